package com.samsung.android.sdk.aisuggestion.helper

import android.content.Intent
import android.net.Uri

/**
 * A helper object for parsing contextual insight URIs used to trigger actions.
 *
 * This object provides utility functions to identify and parse different types of action URIs, such as broadcast
 * actions and standard intent schemes.
 */
object PotentialActionHelper {
    private const val URI_SCHEME = "contextualinsight"
    /**
     * This uses the same scheme as BlobStoreHelper's URIs but a different authority, so the two
     * kinds are told apart by their prefix.
     */
    private const val URI_AUTHORITY = "invoke.broadcast"
    private const val PARAM_KEY_INTENT = "intent"
    private const val PARAM_KEY_RECEIVER_PERMISSION = "receiverPermission"

    /**
     * Checks if the URI is a broadcast action URI.
     */
    @JvmStatic
    fun isBroadcastActionUri(uri: String): Boolean =
        uri.startsWith("$URI_SCHEME://$URI_AUTHORITY")

    /**
     * Checks if the URI is an intent scheme URI.
     */
    @JvmStatic
    fun isIntentSchemeUri(uri: String): Boolean = uri.startsWith("intent:")

    /**
     * Extracts the receiver permission from a broadcast action URI. This permission should be required by the
     * application receiving the broadcast.
     *
     * @param uri The contextual insight URI for a broadcast action.
     * @return The required receiver permission as a String, or null if not present.
     */
    @JvmStatic
    fun parseReceiverPermission(uri: String): String? {
        // A parse failure or an absent parameter both give null.
        return runCatching {
            Uri.parse(uri).getQueryParameter(PARAM_KEY_RECEIVER_PERMISSION)
        }.getOrNull()
    }

    /**
     * Converts an [Intent] object into a broadcast action URI.
     */
    @JvmStatic
    fun toBroadcastActionUri(intent: Intent, receiverPermission: String = ""): String {
        // The intent: form contains '#' and ';'. Passed as a query value, it is percent-encoded,
        // so these characters do not end the outer URI.
        val intentUri = intent.toUri(Intent.URI_INTENT_SCHEME)
        return Uri.Builder()
            .scheme(URI_SCHEME)
            .authority(URI_AUTHORITY)
            .appendQueryParameter(PARAM_KEY_INTENT, intentUri)
            .apply {
                // An empty permission is omitted entirely, and parseReceiverPermission then
                // returns null rather than "".
                if (receiverPermission.isNotEmpty()) {
                    appendQueryParameter(PARAM_KEY_RECEIVER_PERMISSION, receiverPermission)
                }
            }
            .build()
            .toString()
    }

    /**
     * Parses a broadcast action URI and creates an [Intent] object.
     *
     * This function is safe to call for any URI and will filter for broadcast actions.
     *
     * @param uri The URI string to parse.
     * @return The [Intent] object representing the broadcast action, or null if the URI is not a valid broadcast
     *   action URI.
     */
    @JvmStatic
    fun toBroadcastIntent(uri: String): Intent? = runCatching {
        // Non-broadcast URIs return null before parsing. A missing intent parameter also gives
        // null, and URISyntaxException from parseUri is caught and turned into null.
        if (isBroadcastActionUri(uri).not()) return null

        Uri.parse(uri).getQueryParameter(PARAM_KEY_INTENT)?.let {
            Intent.parseUri(it, Intent.URI_INTENT_SCHEME)
        }
    }.getOrNull()
}
