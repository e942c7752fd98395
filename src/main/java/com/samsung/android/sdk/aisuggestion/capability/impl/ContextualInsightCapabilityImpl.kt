/*
 * Decides whether schema document classes can be used by checking each class's static type and
 * version against a capability description read from another installed package's manifest
 * metadata. The public isSchemaTypeAvailable reads each class through getAppDomainSchemaInfo and
 * passes the results to a private overload. That overload gets the capability from
 * getDocumentCapabilityMetadata, then fails the whole set on the first failed check. isAvailable
 * is separate and reports only the Rune flag.
 */
package com.samsung.android.sdk.aisuggestion.capability.impl

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64

import com.samsung.android.sdk.aisuggestion.capability.ContextualInsightCapability
import com.samsung.android.sdk.aisuggestion.logger.LibLogger
import com.samsung.android.sdk.aisuggestion.schema.core.CoreSchemaVersion

internal class ContextualInsightCapabilityImpl(private val context: Context) : ContextualInsightCapability {

    override fun isAvailable(): Boolean
        = if (!Rune.INSTANCE.getAI_SUGGESTION_AVAILABLE()) {
            LibLogger.w(TAG, "isAvailable, Returning false because AI_SUGGESTION_AVAILABLE is false.")
            false
        } else {
            LibLogger.i(TAG, "isAvailable, Returning true.")
            true
        }

    override fun isSchemaTypeAvailable(vararg documentClasses: Class<*>): Boolean {
        return try {
            // Unreadable classes become null and are dropped, and distinct removes repeats. An
            // empty result, from no arguments or none readable, gives false without reading
            // metadata, and any throwable also gives false.
            documentClasses.mapNotNull { getAppDomainSchemaInfo(it) }
                .distinct()
                .takeIf { it.isNotEmpty() }
                ?.let { isSchemaTypeAvailable(it) } ?: false
        } catch (ignore: Throwable) {
            false
        }
    }

    /**
     * All-or-nothing: the first entry that fails returns false, so later entries are neither
     * checked nor logged.
     */
    private fun isSchemaTypeAvailable(adsInfoList: List<AppDomainSchemaInfo>): Boolean {
        LibLogger.i(TAG, "isSchemaTypeAvailable, core: ${CoreSchemaVersion.CURRENT_VERSION}, adsInfoList: $adsInfoList")
        val documentCapability = getDocumentCapabilityMetadata() ?: run {
            LibLogger.w(TAG, "isSchemaTypeAvailable, " +
                    "Failed to get document capability from SSS. Returning false.")
            return false
        }

        LibLogger.d(TAG, "isSchemaTypeAvailable. documentCapability: $documentCapability")

        // The core check runs before any per-type check. With a CURRENT_VERSION of 2 and a
        // versionMin of 3, every type is rejected.
        if (CoreSchemaVersion.CURRENT_VERSION < documentCapability.coreSchemaCapability.versionMin) {
            LibLogger.e(TAG, "isSchemaTypeAvailable, " +
                    "core version(${CoreSchemaVersion.CURRENT_VERSION}) is lower than min supported version(${documentCapability.coreSchemaCapability.versionMin}). Returning false.")
            return false
        }

        adsInfoList.forEach { adsInfo ->
            val capability = documentCapability.appDomainCapability[adsInfo.schemaType] ?: run {
                LibLogger.e(TAG, "isSchemaTypeAvailable, " +
                        "schema type(${adsInfo.schemaType}) is not supported by SSS. Returning false.")
                return false
            }

            // Only an explicit true disables the type; any other value lets the checks continue.
            if (capability.killSwitch == true) {
                LibLogger.e(TAG, "isSchemaTypeAvailable, " +
                        "schema type(${adsInfo.schemaType}) is disabled by kill switch. Returning false.")
                return false
            }

            // Exclusion is checked before the minimum, so an excluded version fails even above
            // versionMin. For example, version 5 fails when versionExcluded holds 5 and versionMin
            // is 3.
            val isVersionExcluded = capability.versionExcluded.contains(adsInfo.schemaTypeVersion)
            if (isVersionExcluded) {
                LibLogger.e(TAG, "isSchemaTypeAvailable, " +
                        "schema type(${adsInfo.schemaType}) version(${adsInfo.schemaTypeVersion}) is excluded by SSS. Returning false.")
                return false
            }

            // Strict comparison: version 3 against a minimum of 3 passes, while 2 against 3 fails.
            if (adsInfo.schemaTypeVersion < capability.versionMin) {
                LibLogger.e(TAG, "isSchemaTypeAvailable, " +
                        "schema type(${adsInfo.schemaType}) version(${adsInfo.schemaTypeVersion}) is lower than min supported version(${capability.versionMin}). Returning false.")
                return false
            }

            LibLogger.i(TAG, "isSchemaTypeAvailable, " +
                    "schema type(${adsInfo.schemaType}) version(${adsInfo.schemaTypeVersion}) is available.")
        }

        LibLogger.i(TAG, "isSchemaTypeAvailable, All schema types are available. Returning true.")
        return true
    }

    /**
     * Returns null when the read throws, for example when the package is missing or has no
     * metadata bundle. It returns an empty string when the key is absent, so only null stops the
     * caller early.
     */
    private fun getMetaData(): String? {
        return try {
            context.packageManager.getApplicationInfo(PACKAGE_NAME_SSS, PackageManager.GET_META_DATA)
                .metaData.getString(META_NAME_DOCUMENT_SCHEMA) ?: ""
        } catch (e: Throwable) {
            // Falls back to the exception's class name when the message is null or empty.
            LibLogger.e(TAG, e.message?.takeIf { it.isNotEmpty() } ?: e::class.simpleName.toString())
            null
        }
    }

    /**
     * Both fields are read with a null receiver, so they must be accessible static fields declared
     * on this class itself. A non-String type, or a value getLong cannot widen, gives null.
     * appName strips the package prefix and the simple name, then removes dots: prefix plus
     * foo.bar.Baz becomes foobar.
     */
    fun getAppDomainSchemaInfo(appDomainClass: Class<*>): AppDomainSchemaInfo? {
        return try {
            val type = appDomainClass.getDeclaredField(FIELD_SCHEMA_TYPE).get(null) as String
            val version = appDomainClass.getDeclaredField(FIELD_SCHEMA_TYPE_VERSION).getLong(null)

            AppDomainSchemaInfo(
                schemaType = type,
                schemaTypeVersion = version,
                classSimpleName = appDomainClass.simpleName,
                appName = appDomainClass.name.replace("com.samsung.android.sdk.aisuggestion.schema.", "").substringBeforeLast(".").replace(".", "")
            )
        } catch (ignore: Throwable) {
            null
        }
    }

    /**
     * Each stage returns null on failure: read, Base64 decode (malformed input throws inside
     * runCatching), then JSON parse. The decoded bytes become a String in the platform default
     * charset.
     */
    fun getDocumentCapabilityMetadata(): DocumentCapabilityJsonParser.DocumentCapability? {
        val metaDataString = getMetaData() ?: run {
            LibLogger.w(TAG, "getDocumentCapabilityMetadata, " +
                    "Failed to get metadata from SSS. Returning false.")
            return null
        }

        val documentCapabilityJson = runCatching {
            String(Base64.decode(metaDataString.toByteArray(charset("UTF-8")), Base64.NO_WRAP))
        }.getOrNull() ?: run {
            LibLogger.w(TAG, "getDocumentCapabilityMetadata, " +
                    "Failed to decode metadata from SSS. Returning false.")
            return null
        }

        return DocumentCapabilityJsonParser.fromJson(documentCapabilityJson) ?: run {
            LibLogger.w(TAG, "getDocumentCapabilityMetadata, " +
                    "Failed to parse document capability. Returning false.")
            return null
        }
    }

    /**
     * distinct relies on data-class equality over all four fields.
     */
    data class AppDomainSchemaInfo(
        val schemaType: String,
        val schemaTypeVersion: Long,
        val classSimpleName: String,
        val appName: String,
    )

    private companion object {
        private const val TAG = "ContextualInsightCapabilityImpl"
        private const val PACKAGE_NAME_SSS: String = "com.samsung.android.smartsuggestions"
        private const val META_NAME_DOCUMENT_SCHEMA = "com.samsung.android.smartsuggestions.contextualinsight.document-schema-capability"
        private const val FIELD_SCHEMA_TYPE = "SCHEMA_TYPE"
        private const val FIELD_SCHEMA_TYPE_VERSION = "SCHEMA_TYPE_VERSION"
    }
}
