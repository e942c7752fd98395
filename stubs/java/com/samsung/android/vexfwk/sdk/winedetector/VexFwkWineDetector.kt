// Stand-in for the device vision framework's wine detector SDK class.
package com.samsung.android.vexfwk.sdk.winedetector

import com.samsung.android.vexfwk.sdk.common.VexFwkSdkBase

class VexFwkWineDetector : VexFwkSdkBase()
