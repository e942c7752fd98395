/*
 * Keeps the app's policy documents current through a content-provider-backed policy client.
 * initializeSca gates on a 24-hour window read from app preferences. It then either accepts an
 * existing stored token or falls back to register(), which registers the package, saves the
 * returned token in a private SharedPreferences file and initializes the client again. syncSca
 * fetches one policy file by key under a three-second timeout, reads it as a JSON string and hands
 * it to storePolicyToPreference, which saves it only when its version is newer than the stored
 * one. clearToken resets both the token and the timestamp, so the next initializeSca registers
 * again.
 */
package app.data.secure

import android.content.Context
import android.os.Bundle
import android.util.Log
import app.media.EventLogger
import app.moments.textutil.SharedUtils
import app.util.Logger2
import app.util.TimeUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.samsung.android.app.moments.data.entity.policy.FilteringPolicy
import com.samsung.android.app.moments.data.entity.policy.GenerationPolicy
import com.samsung.android.app.moments.data.entity.policy.VariationMessagePolicy
import fileutil.readAsString
import java.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import repository.AppPreferences
import repository.PolicyRepository
import repository.SyncManager
import result.FileResult
import status.PolicyStatus
import work.state.PolicyClient

/**
 * Every client call builds a fresh PolicyClient from the context, so no client state is held
 * between calls; the state that carries over is the stored token file and the SCA timestamp in
 * appPreferencesRepository.
 */
class PolicySyncManager(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    val appPreferencesRepository: AppPreferences,
    private val policyRepository: PolicyRepository,
    private val logger: EventLogger
) : SyncManager {


    /**
     * Returns NOT_READY without touching the client when the last sync is under 24 hours old.
     * Otherwise a stored token together with an initialize rcode other than 80100000 counts as
     * SUCCESS, while a missing token or that rcode sends the call to register(). Any exception
     * from the client or from register() is logged and ends in FAIL.
     */
    override suspend fun initializeSca(): ScaResult {
        // check and get lastsync time
        if (!isTimeToScaSync()) {
            Logger2.logInfo(
                TAG,
                "initializeSca",
                "SCA file is not be synchronized."
            )
            return ScaResult.NOT_READY
        }

        try {
            val policyClient = PolicyClient(context)
            // A null here forces registration even when initialize reported no error.
            val hasToken = SharedUtils.getStoredToken(context)
            val scaResult = policyClient.initialize(packageName = context.packageName)
            if (hasToken != null && scaResult.rcode != 80100000) {
                return ScaResult.SUCCESS
            }

            return register()
        } catch (e: Exception) {
            logger.logError(
                TAG,
                "initializeSca",
                "error when initialize SCA : $e "
            )
        }
        return ScaResult.FAIL
    }

    /**
     * Fetches and stores a single policy by key; errors are logged inside storePolicy and never
     * reach the caller.
     */
    override suspend fun syncSca(key: String) {
        storePolicy(key)
    }

    private suspend fun storePolicy(key: String) {
        val policyClient = PolicyClient(context = context)

        // Declared outside the try so the finally block can close the descriptor on every path; it
        // stays null if the fetch times out or throws.
        var dataSet: FileResult? = null
        try {
            // withTimeout throws TimeoutCancellationException after 3000 ms; being an Exception,
            // it is caught below and logged like any other fetch error.
            dataSet = withTimeout(3000L) {
                policyClient.getPolicyFile(key)
            }
            val result = dataSet

            // Only result codes 2 and 1 are handled; any other code falls through the when without
            // logging or storing anything.
            when (val resultCode = result.resultCode) {
                2 -> logger.logWarning(
                    TAG,
                    "storePolicy",
                    "policyKey : $key, result : $resultCode" +
                            ", rcode : ${result.resultSubCode}, rmsg : ${result.errorMessage}"
                )

                // Code 1 reads the whole descriptor as a string and passes it on; a null
                // descriptor is logged instead.
                1 -> result.descriptor?.let {
                    storePolicyToPreference(key, it.fileDescriptor.readAsString())
                } ?: run {
                    logger.logError(
                        TAG,
                        "storePolicy",
                        "parcelFileDescriptor is null"
                    )
                }
            }
        } catch (e: Exception) {
            logger.logError(
                TAG,
                "storePolicy",
                "error message : $e "
            )
        } finally {
            // Closes the descriptor after success, parse failure or exception alike, since only
            // its text was handed on to storePolicyToPreference.
            dataSet?.descriptor?.close()
        }
    }

    /**
     * With nothing stored, the timestamp defaults to 0, so the gap equals the current epoch
     * milliseconds and the result is true. A sync stored one hour ago gives a gap of 3,600,000,
     * below 86,400,000, so the result is false. A stored time later than now gives a negative gap
     * and also returns false.
     */
    private suspend fun isTimeToScaSync(): Boolean {
        val currentTimeStamp = Instant.now().toEpochMilli()
        val lastSyncTimeStamp =
            appPreferencesRepository.getScaTimeStamp().first() ?: 0L
        Logger2.logInfo(
            TAG,
            "isTimeToScaSync",
            "lastSyncTime : ${
                TimeUtils.getTimeString(
                    lastSyncTimeStamp, "yyyy-MM-dd HH:mm:ss.SSS"
                )
            }"
        )
        if (currentTimeStamp - lastSyncTimeStamp < 86400000L) { // synchronized within one day
            return false
        }
        return true
    }

    /**
     * Proceeds only when a content provider with the policy authority resolves; otherwise it logs
     * and returns FAIL without calling the client. The register response supplies both the token
     * to store and the PolicyStatus that decides the outcome.
     */
    private fun register(): ScaResult {
        val policyClient = PolicyClient(context = context)
        // Resolves the provider once just for the log message; the check below resolves it again
        // to decide.
        val hasScaConfiguration =
            "scaConfiguration is available : ${
                (context.packageManager.resolveContentProvider(
                    "com.samsung.android.scpm.policy",
                    0
                ) != null)
            }"
        Logger2.logInfo(
            TAG,
            "registerSca",
            hasScaConfiguration
        )
        if (context.packageManager.resolveContentProvider(
                "com.samsung.android.scpm.policy",
                0
            ) != null
        ) {
            Log.i("[SCPMSDK][1.0.0803][Configuration]", "register : YOUR_APP_ID")
            // Any exception in the register exchange becomes a status with result 2, so it reaches
            // the FAIL branch below instead of propagating.
            val registerResult: PolicyStatus = try {
                val bundle = Bundle()
                bundle.putString("packageName", context.packageName)
                Bundle()
                val response = policyClient.call("register", "", bundle)
                // A null token passed to putString removes any earlier token, as SharedPreferences
                // treats a null value as a removal.
                val token = response.getString("token")
                Log.d("[SCPMSDK][1.0.0803][Configuration]", "register token received : ${token != null}")
                // Mode 0 is Context.MODE_PRIVATE; clearToken opens the same file name to remove
                // the key, and apply() writes asynchronously.
                context.getSharedPreferences("scpm.token.store", 0).edit()
                    .putString(TOKEN_KEY, token).apply()
                PolicyStatus.fromBundle(response)
            } catch (e: Exception) {
                Log.e("[SCPMSDK][1.0.0803][Configuration]", "cannot register package : ${e.message}")
                PolicyStatus(2, 90000000, "There is an exception, please check  { ${e.message}}")
            }

            // After a successful registration the client is initialized again; only a result of 2
            // from that call counts as failure, and every other result returns SUCCESS.
            if (registerResult.result == 1) {
                Logger2.logInfo(
                    TAG,
                    "registerSca",
                    "sca register success."
                )
                val result = policyClient.initialize(context.packageName)

                if (result.result == 2) {
                    Logger2.logError(
                        TAG,
                        "registerSca",
                        "sca initialize fail. result : ${result.result}, rcode : ${result.rcode}"
                    )

                    return ScaResult.FAIL
                }
                return ScaResult.SUCCESS
            }
            Logger2.logError(
                TAG,
                "registerSca",
                "sca register fail. result : ${registerResult.result}, rcode : ${registerResult.rcode}"
            )
            return ScaResult.FAIL
        }

        Logger2.logError(
            TAG,
            "registerSca",
            "scaConfiguration is unavailable"
        )
        return ScaResult.FAIL
    }

    /**
     * Store policies to preferences data store
     */
    private suspend fun storePolicyToPreference(
        policyKey: String,
        json: String
    ) {
        // Each known key maps to one policy class and one stored version. Within a branch, an
        // up-to-date version returns early and skips the final success log.
        when (policyKey) {
            "momentsfilteringpolicy-4de1" -> {
                try {
                    // Gson returns null for empty input, in which case reading version throws and
                    // the generic catch below logs it.
                    val policy = Gson().fromJson(json, FilteringPolicy::class.java)
                    val storedPolicyVersion =
                        appPreferencesRepository.getFilteringPolicyVersion().first()
                    // With stored version 3, an incoming 3 returns early, while an incoming 4, or
                    // no stored version yet, saves the policy. The compare is strictly greater, so
                    // a lower version never replaces a higher one.
                    if (storedPolicyVersion == null || policy.version > storedPolicyVersion) {
                        policyRepository.saveFilteringPolicy(policy)
                        logger.logInfo(
                            TAG,
                            "storePolicyToPreference",
                            "Moments filtering policy version : ${policy.version}",
                        )
                    } else {
                        Logger2.logInfo(
                            TAG,
                            "storePolicyToPreference",
                            "Filtering policy is up to date."
                        )
                        return
                    }
                } catch (e: JsonParseException) {
                    logger.logError(
                        TAG,
                        "storePolicyToPreference",
                        "Moments filtering policy file Json parse exception : $e"
                    )
                } catch (e: Exception) {
                    logger.logError(
                        TAG,
                        "storePolicyToPreference",
                        "A problem occur while storing the policy. Moments filtering policy is not updated : $e",
                    )
                }
            }

            "momentsgenerationpolicy-39f6" -> {
                try {
                    val policy = Gson().fromJson(json, GenerationPolicy::class.java)
                    // Runs before the version compare, so even a newer file with an empty schedule
                    // leaves the stored generation policy in place.
                    if (policy.syncPolicy.syncSchedule.isEmpty()) {
                        // If sync schedule is empty, do not update the policy
                        Logger2.logError(
                            TAG,
                            "storePolicyToPreference",
                            "Sync schedule must not be empty. Policy will be not updated."
                        )
                        return
                    }
                    val storedPolicyVersion =
                        appPreferencesRepository.getGenerationPolicyVersion().first()
                    // Same strictly-newer rule as the filtering branch, applied to the generation
                    // policy version.
                    if (storedPolicyVersion == null || policy.version > storedPolicyVersion) {
                        policyRepository.saveGenerationPolicy(policy)
                        logger.logInfo(
                            TAG,
                            "storePolicyToPreference",
                            "Moments generation policy version : ${policy.version}",
                        )
                    } else {
                        Logger2.logInfo(
                            TAG,
                            "storePolicyToPreference",
                            "Moments generation policy is up to date."
                        )
                        return
                    }
                } catch (e: JsonParseException) {
                    logger.logError(
                        TAG,
                        "storePolicyToPreference",
                        "Moments generation policy file Json parse exception : $e"
                    )
                } catch (e: Exception) {
                    logger.logError(
                        TAG,
                        "storePolicyToPreference",
                        "A problem occur while storing the policy. Moments generation policy is not updated : $e",
                    )
                }
            }

            "momentsvariationmessagepolicy-e7d3" -> {
                try {
                    val policy = Gson().fromJson(json, VariationMessagePolicy::class.java)
                    val storedPolicyVersion =
                        appPreferencesRepository.getVariationMessagePolicyVersion().first()
                    // Same strictly-newer rule, applied to the variation message policy version.
                    if (storedPolicyVersion == null || policy.version > storedPolicyVersion) {
                        policyRepository.saveVariationMessagePolicy(policy)
                        logger.logInfo(
                            TAG,
                            "storePolicyToPreference",
                            "Moments variation message policy version : ${policy.version}",
                        )
                    } else {
                        Logger2.logInfo(
                            TAG,
                            "storePolicyToPreference",
                            "Variation Message policy is up to date."
                        )
                        return
                    }
                } catch (e: JsonParseException) {
                    logger.logError(
                        TAG,
                        "storePolicyToPreference",
                        "Moments variation message policy file Json parse exception : $e"
                    )
                } catch (e: Exception) {
                    logger.logError(
                        TAG,
                        "storePolicyToPreference",
                        "A problem occur while storing the policy. Moments variation message policy is not updated : $e",
                    )
                }
            }
        }

        // Reached after a save, after a caught exception, or for a key matching no branch, since
        // only the up-to-date and empty-schedule paths return early.
        Logger2.logInfo(
            TAG,
            "storePolicyToPreference",
            "Success to store $policyKey file."
        )
    }

    /**
     * Initializes, then fetches every policy file and stamps the sync time.
     */
    override suspend fun registerSca() {
        SyncPoliciesCoroutine(this).run()
    }

    /**
     * Deletes the stored token and resets the sync time, so the next sync registers again.
     */
    fun clearToken() {
        // Removes only the token key; any other entries in the same file stay.
        context.getSharedPreferences("scpm.token.store", 0).edit().remove(TOKEN_KEY).apply()
        // runBlocking blocks the calling thread until the timestamp write on ioDispatcher
        // finishes, so the reset is done before clearToken returns. A timestamp of 0 makes the
        // next isTimeToScaSync return true.
        runBlocking(ioDispatcher) { appPreferencesRepository.setScaTimeStamp(0L) }
    }

    private companion object {
        /**
         * The class's simple name, used as the log tag for the messages in this class.
         */
        val TAG = PolicySyncManager::class.simpleName

        // The key register() writes the token under, as SharedUtils.getStoredToken reads it.
        const val TOKEN_KEY = "mj8u72u42d_token"
    }
}
