/*
 * Parses a JSON capability document into nested data classes. fromJson reads the core block
 * through readCoreSchemaCapability and the per-domain map through readAppDomainSchemaCapabilities,
 * which calls readCapability for each entry. Both capability readers use readLongArray for
 * excluded versions. Missing scalar fields fall back to defaults, but a missing core or domain
 * block makes the whole result null.
 */
package com.samsung.android.sdk.aisuggestion.capability.impl

import org.json.JSONArray
import org.json.JSONObject

object DocumentCapabilityJsonParser {

    private fun readCapability(jsonObject: JSONObject): AppDomainCapability {
        // Absent version fields default to 1, and an absent versionExcluded array becomes an empty
        // list.
        val versionTarget = jsonObject.optLong("versionTarget", 1L)
        val versionMin = jsonObject.optLong("versionMin", 1L)
        val versionExcluded = jsonObject.optJSONArray("versionExcluded")?.let {
            readLongArray(it)
        } ?: emptyList()
        val oneUiVersionMin = jsonObject.optLong("oneUiVersionMin", 70000L)
        // The parser always supplies a non-null killSwitch, false when absent, even though the
        // field type allows null.
        val killSwitch = jsonObject.optBoolean("killSwitch", false)
        return AppDomainCapability(versionTarget, versionMin, versionExcluded, oneUiVersionMin, killSwitch)
    }

    private fun readAppDomainSchemaCapabilities(jsonObject: JSONObject): Map<String, AppDomainCapability> {
        val res = mutableMapOf<String, AppDomainCapability>()
        val it: Iterator<String> = jsonObject.keys()
        while (it.hasNext()) {
            val key = it.next()
            // Keys whose value is not a JSON object are skipped, so an object holding only scalars
            // yields an empty map.
            jsonObject.optJSONObject(key)?.let {
                res[key] = readCapability(it)
            }
        }
        return res
    }

    private fun readLongArray(array: JSONArray): List<Long> {
        val len = array.length()
        val res = mutableListOf<Long>()
        for (i in 0 until len) {
            // getLong throws JSONException for an element it cannot read as a number, which aborts
            // the whole parse.
            res.add(array.getLong(i))
        }
        return res
    }

    private fun readCoreSchemaCapability(jsonObject: JSONObject): CoreSchemaCapability {
        val versionTarget = jsonObject.optLong("versionTarget", 1L)
        val versionMin = jsonObject.optLong("versionMin", 1L)
        val versionExcluded = jsonObject.optJSONArray("versionExcluded")?.let {
            readLongArray(it)
        } ?: emptyList()
        return CoreSchemaCapability(versionTarget, versionMin, versionExcluded)
    }

    fun fromJson(jsonString: String): DocumentCapability? {
        // Malformed text throws JSONException here rather than returning null.
        val jsonObject = JSONObject(jsonString)
        // -1 marks a document without a version field.
        val version = jsonObject.optLong("version", -1L)
        var result: DocumentCapability? = null
        // result is set only when both blocks are objects; {"coreSchemaCapability":{}} alone
        // returns null, while adding "appDomainSchemaCapabilities":{} returns default core values
        // and an empty map.
        jsonObject.optJSONObject("coreSchemaCapability")?.let {
            readCoreSchemaCapability(it)
        }?.also { coreSchemaCapability ->
            jsonObject.optJSONObject("appDomainSchemaCapabilities")?.let {
                readAppDomainSchemaCapabilities(it)
            }?.also { appDomainCapability ->
                result = DocumentCapability(
                    version,
                    coreSchemaCapability,
                    appDomainCapability
                )
            }
        }
        return result
    }

    data class CoreSchemaCapability(
        val versionTarget: Long,
        val versionMin: Long,
        val versionExcluded: List<Long>
    )

    data class AppDomainCapability(
        val versionTarget: Long,
        val versionMin: Long,
        val versionExcluded: List<Long>,
        val oneUiVersionMin: Long,
        val killSwitch: Boolean?
    )

    data class DocumentCapability(
        val version: Long,
        val coreSchemaCapability: CoreSchemaCapability,
        val appDomainCapability: Map<String, AppDomainCapability>
    )

}
