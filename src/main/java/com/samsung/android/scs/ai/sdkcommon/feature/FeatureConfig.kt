/*
 * Holds an app version and a name-to-integer feature map, plus each field's JSON key name.
 */
package com.samsung.android.scs.ai.sdkcommon.feature

import androidx.annotation.Keep

@Keep
data class FeatureConfig (
    val appVersion: String,
    val features: Map<String, Int>
) {
    companion object {
        const val JSON_KEY_APP_VERSION = "app_version"
        const val JSON_KEY_FEATURES = "features"
    }
}
