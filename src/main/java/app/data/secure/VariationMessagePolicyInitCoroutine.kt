/*
 * Loads the variation message policy into the target. When the policy is empty, it logs a warning
 * and sets isEnabled to false; a non-empty policy leaves isEnabled as it was.
 */
package app.data.secure

import app.util.Logger2

internal class VariationMessagePolicyInitCoroutine(
    private val target: VariationMessageClassifier,
) {
    suspend operator fun invoke() {
        target.variationMessagePolicy = target.policyRepository.getVariationMessagePolicy()
        if (target.variationMessagePolicy.isEmpty()) {
            Logger2.logWarning(VariationMessageClassifier.TAG, "initVariationMessagePolicy", "There is no variation message policy. Can not use variant message.")
            target.isEnabled = false
        }
    }
}
