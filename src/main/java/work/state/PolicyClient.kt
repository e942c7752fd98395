package work.state

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import app.data.secure.GetConfigurationTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.FileResult
import status.PolicyStatus

/**
 * Client of the platform policy manager, reached as the content provider of AUTHORITY: methods by
 * call(), policy files by key through openFileDescriptor.
 */
class PolicyClient(@JvmField val context: Context) {
    @JvmField
    val tag: String = "[SCPMSDK][1.0.0803][Configuration]"

    fun call(method: String, arg: String, extras: Bundle): Bundle =
        context.contentResolver.call(Uri.parse("content://$AUTHORITY"), method, arg, extras)
            ?: throw IllegalStateException("no reply to $method")

    /** The app's status at the policy manager; rcode 80100000 means it is not registered yet. */
    fun initialize(packageName: String): PolicyStatus = try {
        PolicyStatus.fromBundle(call("getStatus", packageName, Bundle()))
    } catch (e: Exception) {
        PolicyStatus(2, 90000000, "There is an exception, please check  { ${e.message}}")
    }

    fun openPolicy(key: String): ParcelFileDescriptor? =
        context.contentResolver.openFileDescriptor(Uri.parse("content://$AUTHORITY/$key"), "r")

    @Suppress("UNCHECKED_CAST")
    suspend fun getPolicyFile(key: String): FileResult {
        val result = kotlin.jvm.internal.Ref.ObjectRef<FileResult>()
        withContext(Dispatchers.IO, GetConfigurationTask(result, this, key, null) as suspend CoroutineScope.() -> Unit)
        return result.element
    }

    companion object {
        const val AUTHORITY = "com.samsung.android.scpm.policy"
    }
}
