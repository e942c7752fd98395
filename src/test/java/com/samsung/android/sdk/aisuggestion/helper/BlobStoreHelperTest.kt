/*
 * Checks BlobStoreHelper's extension conversions. A BlobHandle turned into a handle document, and
 * from there into a URI, converts back to an equal handle by either route. A URI string of another
 * shape gives null.
 */
package com.samsung.android.sdk.aisuggestion.helper

import android.app.Application
import android.app.blob.BlobHandle
import com.samsung.android.sdk.aisuggestion.helper.BlobStoreHelper.Companion.toBlobHandle
import com.samsung.android.sdk.aisuggestion.helper.BlobStoreHelper.Companion.toBlobStoreHandleDocument
import com.samsung.android.sdk.aisuggestion.helper.BlobStoreHelper.Companion.toUri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlobStoreHelperTest {
    @Test
    fun handleRoundTripsThroughDocumentAndUri() {
        // createWithSha256 takes a SHA-256 digest, so one is computed over three arbitrary bytes.
        val digest = MessageDigest.getInstance("SHA-256").digest(byteArrayOf(1, 2, 3))
        // Label, expiry of 5000 and tag are fixed values passed after the digest.
        val handle = BlobHandle.createWithSha256(digest, "com.example", 5_000L, "moment-image")

        // The URI is made from the document, so the next two assertions cover both the document
        // and the URI route back to a handle.
        val uri = handle.toBlobStoreHandleDocument().toUri()
        assertEquals(handle, handle.toBlobStoreHandleDocument().toBlobHandle())
        assertEquals(handle, uri.toBlobHandle())
        // A URI with this other path and query converts to null rather than throwing.
        assertNull("contextualinsight://blobstore/other?tag=x".toBlobHandle())
    }
}
