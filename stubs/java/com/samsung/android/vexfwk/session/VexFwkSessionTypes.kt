// Stand-in for the device vision framework's session types (usecases, stream types and usages).
package com.samsung.android.vexfwk.session

enum class VexFwkUsecase {
    DOCUMENT_DETECTION,
    WINE_DETECTION
}

enum class VexFwkStreamType {
    BUFFER
}

enum class VexFwkStreamUsage {
    IMAGE
}
