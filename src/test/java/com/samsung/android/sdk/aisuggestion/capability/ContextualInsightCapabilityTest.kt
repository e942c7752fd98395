/*
 * Checks ContextualInsightCapabilityProvider in two ways. The first is overall availability,
 * driven by the AI config version system property. The second is per-schema-type availability,
 * read from Base64 JSON in the meta-data of an installed suggestions package. The property is
 * cleared after each test.
 */
package com.samsung.android.sdk.aisuggestion.capability

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.util.Base64
import com.samsung.android.sdk.aisuggestion.schema.moment.DailyMomentDataDocument
import com.samsung.android.sdk.aisuggestion.schema.moment.MomentSALogDataDocument
import com.samsung.android.sdk.aisuggestion.schema.sbrowser.ReadArticlesDataDocument
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContextualInsightCapabilityTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @After
    fun clearFlags() {
        // Removes the property so later tests in this process do not see the value set here.
        System.clearProperty("SEC_FLOATING_FEATURE_COMMON_CONFIG_AI_VERSION")
    }

    @Test
    fun availableWhenTheAiConfigVersionIsHighEnough() {
        // The flags are read once per process, so only the switched-on device is checked here.
        System.setProperty("SEC_FLOATING_FEATURE_COMMON_CONFIG_AI_VERSION", "20251")
        assertTrue(ContextualInsightCapabilityProvider.getCapability(context).isAvailable)
    }

    @Test
    fun schemaTypesFollowTheSuggestionServiceMetaData() {
        // The JSON lists DailyMoment with versionMin 15 and MomentSALog with versionMin 1 and
        // killSwitch true, and has no entry for read articles.
        val json = """{"version":1,"coreSchemaCapability":{"versionMin":1},"appDomainSchemaCapabilities":{
            "ContextualInsightData:DailyMoment":{"versionMin":15},
            "ContextualInsightData:MomentSALog":{"versionMin":1,"killSwitch":true}}}"""
        val info = PackageInfo().apply {
            packageName = "com.samsung.android.smartsuggestions"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.samsung.android.smartsuggestions"
                metaData = Bundle().apply {
                    // The JSON is Base64-encoded without line wraps and stored in the
                    // application's meta-data under this key.
                    putString("com.samsung.android.smartsuggestions.contextualinsight.document-schema-capability",
                        Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP))
                }
            }
        }
        // Installing the package makes its application info and meta-data visible through the
        // package manager the provider reads.
        shadowOf(context.packageManager).installPackage(info)
        val capability = ContextualInsightCapabilityProvider.getCapability(context)

        assertTrue(capability.isSchemaTypeAvailable(DailyMomentDataDocument::class.java))
        // Adding MomentSALog, whose entry has the kill switch set, turns the answer for
        // DailyMoment false, so the check covers each type passed.
        assertFalse(capability.isSchemaTypeAvailable(DailyMomentDataDocument::class.java, MomentSALogDataDocument::class.java))
        // A type with no entry in the JSON is reported unavailable.
        assertFalse(capability.isSchemaTypeAvailable(ReadArticlesDataDocument::class.java))
    }
}
