package app.util

import com.samsung.android.feature.SemFloatingFeature

/**
 * The device's common AI version, e.g. "20253", from its floating feature flags; null when the
 * device does not declare one.
 */
object AiVersionProvider {
    fun commonAiVersion(): String? =
        SemFloatingFeature.getInstance().getString("SEC_FLOATING_FEATURE_COMMON_CONFIG_AI_VERSION")
}
