/*
 * Holds one image resource for a contextual insight: an image URL, a BlobStore handle, raw bitmap
 * bytes, dark-mode variants and an optional auto-tint flag. Every field is final, so an instance
 * does not change after construction. Instances come from the full constructor or from the nested
 * Builder. The Builder's setter overloads set a main value together with its dark-mode or tint
 * companion. Both paths fix the namespace to ContextualInsightData.
 */
package com.samsung.android.sdk.aisuggestion.schema.core;

import java.util.Objects;

public class ImageResourceDataDocument {

    public ImageResourceDataDocument(String namespace, String id, String url, BlobStoreHandleDataDocument blobStoreImage, byte[] bitmapByteArray, String darkModeUrl, byte[] darkModeBitmapByteArray, Boolean autoTintEnabled) {
        // The given namespace is ignored; the namespace is always fixed.
        this.namespace = "ContextualInsightData";
        // The full constructor rejects a null id with NullPointerException, while every other
        // field may be null.
        this.id = Objects.requireNonNull(id);
        this.url = url;
        this.blobStoreImage = blobStoreImage;
        this.bitmapByteArray = bitmapByteArray;
        this.darkModeUrl = darkModeUrl;
        this.darkModeBitmapByteArray = darkModeBitmapByteArray;
        this.autoTintEnabled = autoTintEnabled;
    }

    /**
     * The builder path copies the builder's fields as they are and, unlike the public constructor,
     * does not null-check id.
     */
    private ImageResourceDataDocument(Builder builder) {

        this.namespace = "ContextualInsightData";
        id = builder.mId;
        url = builder.mUrl;
        blobStoreImage = builder.mBlobStoreImage;
        bitmapByteArray = builder.mBitmapByteArray;
        darkModeUrl = builder.mDarkModeUrl;
        darkModeBitmapByteArray = builder.mDarkModeBitmapByteArray;
        autoTintEnabled = builder.mAutoTintEnabled;
    }

    /**
     * Namespace
     *
     */
    final String namespace;

    final String id;

    /**
     * Image Url
     *
     */
    final String url;

    /**
     * Image Id in BlobStore
     *
     */
    final BlobStoreHandleDataDocument blobStoreImage;

    /**
     * Image byteArray
     *
     */
    final byte[] bitmapByteArray;

    /**
     * Dark Mode Image Url
     *
     */
    final String darkModeUrl;

    /**
     * Dark Mode Image byteArray
     *
     */
    final byte[] darkModeBitmapByteArray;

    /**
     * Whether auto tint is enabled
     *
     */
    final Boolean autoTintEnabled;

    public String getNamespace() {
        return this.namespace;
    }

    public String getId() {
        return this.id;
    }

    public String getUrl() {
        return this.url;
    }

    public BlobStoreHandleDataDocument getBlobStoreImage() {
        return this.blobStoreImage;
    }

    /**
     * Returns the stored array itself, so a caller that writes into it also changes this
     * document's bytes.
     */
    public byte[] getBitmapByteArray() {
        return this.bitmapByteArray;
    }

    public String getDarkModeUrl() {
        return this.darkModeUrl;
    }

    public byte[] getDarkModeBitmapByteArray() {
        return this.darkModeBitmapByteArray;
    }

    /**
     * Returns the boxed flag, which stays null unless the constructor or a builder overload taking
     * a boolean sets it.
     */
    public Boolean isAutoTintEnabled() {
        return this.autoTintEnabled;
    }

    /**
     * Builder for {@link ImageResourceDataDocument}
     *
     */
    public static final class Builder {
        private final String mNamespace;
        private String mId;
        private String mUrl;
        private BlobStoreHandleDataDocument mBlobStoreImage;
        private byte[] mBitmapByteArray;
        private String mDarkModeUrl;
        private byte[] mDarkModeBitmapByteArray;
        private Boolean mAutoTintEnabled;

        /**
         * mId starts with a non-null default, so calling build without setId still gives a
         * non-null id.
         */
        public Builder() {
            mNamespace = "ContextualInsightData";
            mId = "";
        }

        public Builder setId(String id) {
            mId = id;
            return this;
        }

        public Builder setUrl(String url) {
            mUrl = url;
            return this;
        }

        public Builder setBlobStoreImage(BlobStoreHandleDataDocument blobStoreImageId) {
            mBlobStoreImage = blobStoreImageId;
            return this;
        }

        public Builder setBitmapByteArray(byte[] bitmapByteArray) {
            mBitmapByteArray = bitmapByteArray;
            return this;
        }

        /**
         * The overloads overwrite shared fields, so the last call wins: setUrl("a", "b") followed
         * by setUrl("c", true) leaves url c, darkModeUrl b and autoTint true.
         */
        public Builder setUrl(String url, String darkModeUrl) {
            mUrl = url;
            mDarkModeUrl = darkModeUrl;
            return this;
        }

        public Builder setBitmapByteArray(byte[] bitmapByteArray, byte[] darkModeBitmapByteArray) {
            mBitmapByteArray = bitmapByteArray;
            mDarkModeBitmapByteArray = darkModeBitmapByteArray;
            return this;
        }

        public Builder setUrl(String url, boolean isAutoTintEnabled) {
            mUrl = url;
            mAutoTintEnabled = isAutoTintEnabled;
            return this;
        }

        /**
         * Like the setUrl pairs, this overwrites any bitmap bytes set earlier but keeps
         * darkModeBitmapByteArray.
         */
        public Builder setBitmapByteArray(byte[] bitmapByteArray, boolean isAutoTintEnabled) {
            mBitmapByteArray = bitmapByteArray;
            mAutoTintEnabled = isAutoTintEnabled;
            return this;
        }

        public ImageResourceDataDocument build() {
            return new ImageResourceDataDocument(this);
        }
    }
}
