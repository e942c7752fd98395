/*
 * DataStore uses this serializer to turn its stored PolicyMessage into protobuf bytes and back. A
 * read that fails to parse is rethrown as CorruptionException, the exception DataStore's
 * corruption handling reacts to.
 */
package preferences

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.di.PolicyMessage
import app.policy.store.DefaultPolicyProvider
import com.google.protobuf.InvalidProtocolBufferException
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * Reads and writes the stored PolicyMessage; with nothing stored yet it holds the default policies.
 */
class PreferencesSerializer : Serializer<PolicyMessage> {
    /**
     * Built afresh on every access; DataStore uses it when no file has been written yet.
     */
    override val defaultValue: PolicyMessage
        get() = DefaultPolicyProvider.buildDefaultPolicies()

    override suspend fun readFrom(input: InputStream): PolicyMessage {
        try {
            return PolicyMessage.parseFrom(input as FileInputStream)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", e)
        }
    }

    override suspend fun writeTo(t: PolicyMessage, output: OutputStream) = t.writeTo(output)
}
