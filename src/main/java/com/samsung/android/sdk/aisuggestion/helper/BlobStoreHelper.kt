package com.samsung.android.sdk.aisuggestion.helper

import android.app.blob.BlobHandle
import android.app.blob.BlobStoreManager
import android.content.Context
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.os.SemSystemProperties
import android.util.Base64

import com.samsung.android.sdk.aisuggestion.schema.core.BlobStoreHandleDataDocument

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.time.Duration
import java.time.Instant
import java.util.concurrent.Executor

/**
 * Helper for managing interactions with the BlobStore.
 *
 * This class provides utility functions for uploading data to the BlobStore and downloading it. It abstracts the
 * details of creating a blob, writing data to it, and reading it back, making it easier to handle large data
 * objects like Bitmaps.
 *
 * @param context The application's context. It's used to get a reference to the [android.app.blob.BlobStoreManager]
 *   system service and to access application resources.
 */
class BlobStoreHelper(context: Context) {

    /**
     * Applications context instance used to acquire necessary system services (e.g.,
     * [android.app.blob.BlobStoreManager]) and access resources (e.g., Drawables, Bitmaps).
     */
    private val context: Context = context.applicationContext

    /**
     * Uploads a bitmap from a drawable resource ID to the BlobStore.
     *
     * This is a convenience method that first decodes a [Bitmap] from a resource ID, converts it to a byte array, and
     * then uploads it using the primary `uploadToBlobStore` method.
     *
     * @param resId The resource ID of the drawable to be uploaded.
     * @param tag A tag for the blob. This can be used for filtering or organization.
     * @param executor The [Executor] on which the blob commit operation will be executed.
     * @param expiryTimeMillis The expiration time for the uploaded blob, in milliseconds since the epoch. The default
     *   is 24 hours from now.
     * @return A [BlobHandle] representing the uploaded data.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun uploadToBlobStore(
        resId: Int,
        tag: String,
        executor: Executor,
        expiryTimeMillis: Long = Instant.now().plus(Duration.ofDays(1)).toEpochMilli()
    ): BlobHandle {
        // decodeResource returns null for resources it cannot decode as a bitmap, such as vectors;
        // uploadVectorToBlobStore handles those. PNG is lossless, so the quality value 100 has no
        // effect.
        val drawable = BitmapFactory.decodeResource(context.resources, resId)
        val stream = ByteArrayOutputStream()
        drawable.compress(Bitmap.CompressFormat.PNG, 100, stream)

        return uploadToBlobStore(
            input = stream.toByteArray(),
            tag = tag,
            executor = executor,
            expiryTimeMillis = expiryTimeMillis
        )
    }

    /**
     * Uploads a byte array to the BlobStore.
     *
     * This is the core method for writing data. It generates a SHA-256 digest of the input data, creates a
     * [BlobHandle], writes the data to the blob, and commits the session. It also grants access permissions to
     * system packages.
     *
     * @param input The byte array to be uploaded.
     * @param tag A tag for the blob.
     * @param executor The [Executor] on which the blob commit operation will happen.
     * @param expiryTimeMillis The expiration time for the uploaded blob in milliseconds since the epoch.
     * @return The [BlobHandle] for the created blob, which can be used to access the data later.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun uploadToBlobStore(
        input: ByteArray,
        tag: String,
        executor: Executor,
        expiryTimeMillis: Long = Instant.now().plus(Duration.ofDays(1)).toEpochMilli()
    ): BlobHandle {
        // The handle is keyed on the SHA-256 of these exact bytes, the package name as label, the
        // expiry and the tag. Identical bytes with the same expiry and tag give an equal handle,
        // while a different expiry gives a different one.
        val handle = BlobHandle.createWithSha256(
            MessageDigest.getInstance("SHA-256").digest(input),
            context.packageName,
            expiryTimeMillis,
            tag
        )

        val blobStoreManager = context.getSystemService(BlobStoreManager::class.java)!!
        val session = blobStoreManager.openSession(blobStoreManager.createSession(handle))
        return session.use {
            // The write starts at offset 0 and is exactly input.size bytes long, which matches the
            // length the digest was computed over.
            session.openWrite(0, input.size.toLong()).use { descriptor ->
                ParcelFileDescriptor
                    .AutoCloseOutputStream(descriptor)
                    .use { it.write(input) }
            }

            // The accepted signature depends on the build type. Signature parses the hex string
            // into bytes, and the same value is granted to both packages below.
            val sig: String = if (isBuildTypeUser) ALLOW_SIGNATURE_USER else ALLOW_SIGNATURE_ENG
            // Allow other packages to access the image
            session.allowPackageAccess(
                ALLOW_PACKAGE_NAME_SSS,
                Signature(sig).toByteArray()
            )
            session.allowPackageAccess(
                ALLOW_PACKAGE_NAME_SYSTEM_UI,
                Signature(sig).toByteArray()
            )

            // The commit result is not used.
            session.commit(executor, BlobStoreIntegerConsumer() as java.util.function.Consumer<Int>)

            // commit runs asynchronously on the executor, so the handle can be returned before the
            // blob is committed. A reader that opens it right away may not find it yet.
            handle
        }
    }

    /**
     * Downloads a bitmap from the BlobStore using the given [BlobHandle].
     *
     * This function opens the blob identified by the handle, reads the bytes from it, and decodes
     * them into a [Bitmap].
     *
     * @param handle The [BlobHandle] of the blob to download. Can be null.
     * @return The decoded [Bitmap], or null if the handle is null or the data cannot be accessed or decoded.
     */
    @Throws(IOException::class)
    fun downloadBlobBitmap(handle: BlobHandle?): Bitmap? {
        // A null handle returns null without touching BlobStoreManager. Only SecurityException is
        // mapped to null; IOException propagates to the caller.
        return handle?.let {
            val blobStoreManager = context.getSystemService(BlobStoreManager::class.java)!!
            try {
                ParcelFileDescriptor.AutoCloseInputStream(blobStoreManager.openBlob(handle))
                    .use {
                        // available() is only an estimate, so it sizes the initial capacity and
                        // nothing more. For example, 20000 gives a 20000-byte capacity, while 0
                        // falls back to DEFAULT_BUFFER_SIZE (8192).
                        val bufferSize = maxOf(DEFAULT_BUFFER_SIZE, it.available())
                        val inputData: ByteArrayOutputStream = ByteArrayOutputStream(bufferSize)

                        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                        var nRead: Int
                        // read returns -1 at end of stream, which ends the loop. A read of 0
                        // writes nothing and loops again.
                        while (it.read(buffer).also { r -> nRead = r } >= 0) {
                            inputData.write(buffer, 0, nRead)
                        }

                        val blob: ByteArray = inputData.toByteArray()
                        // decodeByteArray returns null for bytes that are not a decodable image,
                        // which gives the documented null result.
                        BitmapFactory.decodeByteArray(blob, 0, blob.size)
                    }
            } catch (_: SecurityException) {
                // Opening or reading the blob was rejected with a SecurityException.
                null
            }
        }
    }

    /**
     * Uploads a [Bitmap] object to the BlobStore.
     *
     * The bitmap is first compressed into a PNG byte array and then uploaded.
     *
     * @param bitmap The bitmap to upload.
     * @param tag A tag for the blob.
     * @param executor The [Executor] on which the blob commit operation will happen.
     * @param expiryTimeMillis The expiration time for the uploaded blob in milliseconds since the epoch.
     * @return The [BlobHandle] for the created blob.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun uploadBitmapToBlobStore(
        bitmap: Bitmap,
        tag: String,
        executor: Executor,
        expiryTimeMillis: Long = Instant.now().plus(Duration.ofDays(1)).toEpochMilli()
    ): BlobHandle {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)

        return uploadToBlobStore(
            input = stream.toByteArray(),
            tag = tag,
            executor = executor,
            expiryTimeMillis = expiryTimeMillis
        )
    }

    /**
     * Uploads a vector drawable from a resource ID to the BlobStore.
     *
     * This function handles the conversion of a vector [android.graphics.drawable.Drawable] to a [Bitmap] by drawing it
     * onto a new canvas. The resulting bitmap is then compressed to PNG and uploaded.
     *
     * @param resId The resource ID of the vector drawable.
     * @param tag A tag for the blob.
     * @param executor The [Executor] on which the blob commit operation will happen.
     * @param expiryTimeMillis The expiration time for the uploaded blob in milliseconds since the epoch.
     * @return The [BlobHandle] for the created blob.
     * @throws IllegalStateException If the drawable resource cannot be found.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun uploadVectorToBlobStore(
        resId: Int,
        tag: String,
        executor: Executor,
        expiryTimeMillis: Long = Instant.now().plus(Duration.ofDays(1)).toEpochMilli()
    ): BlobHandle {
        val drawable = context.getDrawable(resId)
            ?: throw IllegalStateException("Failed to upload to the blob store. $tag")
        // createBitmap throws IllegalArgumentException if either size is zero or less. For
        // example, drawables without an intrinsic size report -1.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // A drawable's bounds start empty, so without this call nothing would be drawn onto the
        // canvas.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)

        return uploadToBlobStore(
            input = stream.toByteArray(),
            tag = tag,
            executor = executor,
            expiryTimeMillis = expiryTimeMillis
        )
    }

    companion object {
        /** Receives the commit result of an upload, which is not used. */
        @JvmStatic
        fun handleUploadResult(result: Int) {
        }

        /**
         * Converts a [BlobHandle] to a [BlobStoreHandleDataDocument].
         *
         * This method creates a data document containing all relevant information from the `BlobHandle`, encoding the
         * digest into a Base64 string for storage.
         */
        @JvmStatic
        fun BlobHandle.toBlobStoreHandleDocument(): BlobStoreHandleDataDocument {
            // NO_WRAP keeps the Base64 digest on one line; a 32-byte digest becomes 44 characters.
            // Decoding uses the same flag. The same encoded digest fills two fields.
            val encodedDigest = Base64.encodeToString(this.sha256Digest, Base64.NO_WRAP)
            return BlobStoreHandleDataDocument(
                "",
                encodedDigest,
                encodedDigest,
                this.label.toString(),
                System.currentTimeMillis(),
                this.expiryTimeMillis,
                this.tag
            )
        }

        /**
         * Converts a [BlobStoreHandleDataDocument] to a [BlobHandle].
         *
         * Decodes the Base64 digest and reconstructs the [BlobHandle].
         */
        @JvmStatic
        fun BlobStoreHandleDataDocument.toBlobHandle(): BlobHandle = BlobHandle.createWithSha256(
            Base64.decode(this.resourceDigest, Base64.NO_WRAP),
            this.publisherLabel,
            this.expiryTimeMillis,
            this.tag
        )

        /**
         * Parses a URI string into a [BlobHandle].
         *
         * This is the inverse of the `toUri` function. It extracts all necessary parameters from the URI to reconstruct
         * the [BlobHandle].
         *
         * @receiver The URI string to parse.
         * @return The reconstructed [BlobHandle], or null if the URI is invalid or missing required parameters.
         */
        @JvmStatic
        fun String.toBlobHandle(): BlobHandle? = runCatching {
            // The raw string is checked by prefix before parsing, so URIs with an appended path
            // such as handle/drawable are accepted. The literal parameter names must match the
            // PARAM_KEY_* values used by toUri. creationTimestamp is not read back.
            if (this.startsWith("${URI_SCHEME}://$URI_AUTHORITY/$URI_PATH_HANDLE").not()) return null
            val uri = Uri.parse(this)
            val resourceDigest = uri.getQueryParameter("resourceDigest") ?: return null
            val publisherLabel = uri.getQueryParameter("publisherLabel") ?: return null
            // A missing or non-numeric expiry yields null. NumberFormatException and bad Base64
            // are caught by runCatching.
            val expiryTimeMillis = uri.getQueryParameter("expiryTimeMillis")?.toLong()
                ?: return null
            val tag = uri.getQueryParameter("tag") ?: return null

            BlobHandle.createWithSha256(
                Base64.decode(resourceDigest, Base64.NO_WRAP),
                publisherLabel,
                expiryTimeMillis,
                tag
            )
        }.getOrNull()

        /**
         * Converts a [BlobStoreHandleDataDocument] to a URI string.
         *
         * This serializes the document's information into a structured URI, which can be used to pass blob handle
         * information through intents or as a content identifier.
         *
         * @param path An optional path segment to append to the URI (e.g., "drawable" or
         *   "animatedimage").
         * @return The URI string representing the blob handle document.
         */
        @JvmStatic
        fun BlobStoreHandleDataDocument.toUri(path: String? = URI_PATH_DRAWABLE): String {
            return Uri.Builder()
                .scheme(URI_SCHEME)
                .authority(URI_AUTHORITY)
                .path(URI_PATH_HANDLE)
                .apply {
                    // A null or empty path adds no segment after "handle".
                    if (path.isNullOrEmpty().not()) {
                        appendPath(path)
                    }
                }
                .appendQueryParameter(PARAM_KEY_RESOURCE_DIGEST, this@toUri.resourceDigest)
                .appendQueryParameter(PARAM_KEY_PUBLISHER_LABEL, this@toUri.publisherLabel)
                .appendQueryParameter(
                    PARAM_KEY_CREATION_TIMESTAMP,
                    this@toUri.creationTimestamp.toString()
                )
                .appendQueryParameter(
                    PARAM_KEY_EXPIRY_TIME_MILLIS,
                    this@toUri.expiryTimeMillis.toString()
                )
                .appendQueryParameter(PARAM_KEY_TAG, this@toUri.tag)
                .build()
                .toString()
        }

        private const val URI_SCHEME = "contextualinsight"
        private const val URI_AUTHORITY = "blobstore"
        private const val URI_PATH_HANDLE = "handle"
        /**
         * These are public so callers can choose the path segment passed to toUri.
         */
        const val URI_PATH_DRAWABLE = "drawable"
        const val URI_PATH_ANIMATED_IMAGE = "animatedimage"

        private const val PARAM_KEY_RESOURCE_DIGEST = "resourceDigest"
        private const val PARAM_KEY_PUBLISHER_LABEL = "publisherLabel"
        private const val PARAM_KEY_CREATION_TIMESTAMP = "creationTimestamp"
        private const val PARAM_KEY_EXPIRY_TIME_MILLIS = "expiryTimeMillis"
        private const val PARAM_KEY_TAG = "tag"

        private const val ALLOW_PACKAGE_NAME_SSS =
            "com.samsung.android.smartsuggestions"
        private const val ALLOW_PACKAGE_NAME_SYSTEM_UI = "com.android.systemui"
        private const val ALLOW_SIGNATURE_USER =
            "34DF0E7A9F1CF1892E45C056B4973CD81CCF148A4050D11AEA4AC5A65F900A42"
        private const val ALLOW_SIGNATURE_ENG =
            "C8A2E9BCCF597C2FB6DC66BEE293FC13F2FC47EC77BC6B2B0D52C11F51192AB8"

        /**
         * Read once per process. If ro.build.type is absent, it defaults to "user".
         */
        private val isBuildTypeUser by lazy {
            "user" == SemSystemProperties.get("ro.build.type", "user")
        }
    }
}
