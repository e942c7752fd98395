/*
 * Immutable record describing one media item by numeric id, media type, path, content URI, capture
 * time and an optional model string. The constructor rejects a null type, path or URI, but model
 * may be null. equals, hashCode and toString all read the same six fields in declaration order, so
 * two records are equal exactly when every field matches. Getters expose every field except model.
 */
package mediastore;

import kotlin.jvm.internal.Intrinsics;
import app.token.TokenUtils;


import app.moments.textutil.ErrorMessages;

public final class MediaStoreMediaData {
    private final long googleMediaId;
    private final MediaType mediaType;
    private final String path;
    private final String contentUri;
    private final long timeTakenAt;
    private final String model;

    /**
     * model is the only reference parameter without a null check, so it is the one field that may
     * hold null.
     */
    public MediaStoreMediaData(long googleMediaId, MediaType mediaType, String path, String contentUri, long timeTakenAt, String model) {
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(contentUri, "contentUri");
        this.googleMediaId = googleMediaId;
        this.mediaType = mediaType;
        this.path = path;
        this.contentUri = contentUri;
        this.timeTakenAt = timeTakenAt;
        this.model = model;
    }

    /**
     * Compares the primitives with != and the enum by identity, and uses areEqual for the strings,
     * so a null model on both sides still counts as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaStoreMediaData)) {
            return false;
        }
        MediaStoreMediaData other = (MediaStoreMediaData) o;
        if (googleMediaId != other.googleMediaId) {
            return false;
        }
        if (mediaType != other.mediaType) {
            return false;
        }
        if (!Intrinsics.areEqual(path, other.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(contentUri, other.contentUri)) {
            return false;
        }
        if (timeTakenAt != other.timeTakenAt) {
            return false;
        }
        if (!Intrinsics.areEqual(model, other.model)) {
            return false;
        }
        return true;
    }

    public final String getContentUri() {
        return contentUri;
    }

    public final long getGoogleMediaId() {
        return googleMediaId;
    }

    public final MediaType getMediaType() {
        return mediaType;
    }

    public final String getPath() {
        return path;
    }

    public final long getTimeTakenAt() {
        return timeTakenAt;
    }

    /**
     * Folds the fields in the same order that equals checks them, using 31 as the multiplier
     * between steps through the helper combiners. A null model adds 0, which keeps the hash
     * consistent with equals when both models are null.
     */
    @Override
    public int hashCode() {
        int i = Long.hashCode(googleMediaId) * 31;
        int withStrings = TokenUtils.hashCombine(TokenUtils.hashCombine((mediaType.hashCode() + i) * 31, 31, path), 31, contentUri);
        int withTime = ErrorMessages.combine(timeTakenAt, withStrings, 31);
        String model = this.model;
        return withTime + (model == null ? 0 : model.hashCode());
    }

    /**
     * Produces data-class style text that begins with "MediaStoreMediaData(googleMediaId=", then
     * gives each field's label and value, and ends with ")".
     */
    @Override
    public String toString() {
        long googleMediaId = this.googleMediaId;
        MediaType mediaType = this.mediaType;
        String path = this.path;
        String contentUri = this.contentUri;
        long timeTakenAt = this.timeTakenAt;
        String model = this.model;
        StringBuilder builder = new StringBuilder("MediaStoreMediaData(googleMediaId=");
        builder.append(googleMediaId);
        builder.append(", mediaType=");
        builder.append(mediaType);
        TokenUtils.appendAll(builder, ", path=", path, ", contentUri=", contentUri);
        return ErrorMessages.appendAndFinish(builder.append(", timeTakenAt=").append(timeTakenAt).append(", model="), model, ")");
    }
}
