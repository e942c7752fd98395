/*
 * Holds one video or audio entry as an immutable value. The constructor throws when path or
 * contentUri is null, and the getters return the fields exactly as given. equals, hashCode and
 * toString all cover the same five fields, so two entries for the same file, media id, time and
 * size act as one key in a set or map.
 */
package app.appsearch.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * One video or audio entry of a provider reply: file path, content uri, media id, time taken and
 * file size in bytes.
 */
public final class MomentsProviderMediaData {
    private final String path;
    private final String contentUri;
    /**
     * The only string field left unchecked, so it may be null.
     */
    private final String secMediaId;
    private final long timeTakenAt;
    private final long fileSize;

    public MomentsProviderMediaData(String path, String contentUri, String secMediaId, long timeTakenAt, long fileSize) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(contentUri, "contentUri");
        this.path = path;
        this.contentUri = contentUri;
        this.secMediaId = secMediaId;
        this.timeTakenAt = timeTakenAt;
        this.fileSize = fileSize;
    }

    public final String getPath() { return path; }
    public final String getContentUri() { return contentUri; }
    public final String getSecMediaId() { return secMediaId; }
    public final long getTimeTakenAt() { return timeTakenAt; }
    public final long getFileSize() { return fileSize; }

    @Override
    public boolean equals(Object other) {
        // A null argument fails this instanceof test, so it gives false rather than throwing.
        if (!(other instanceof MomentsProviderMediaData)) {
            return false;
        }
        MomentsProviderMediaData o = (MomentsProviderMediaData) other;
        // path and contentUri are compared directly because the constructor rules out null for
        // them. secMediaId goes through Objects.equals, so two null ids count as equal.
        return path.equals(o.path) && contentUri.equals(o.contentUri) && Objects.equals(secMediaId, o.secMediaId)
                && timeTakenAt == o.timeTakenAt && fileSize == o.fileSize;
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal entries get equal hashes.
        return Objects.hash(path, contentUri, secMediaId, timeTakenAt, fileSize);
    }

    @Override
    public String toString() {
        return "MomentsProviderMediaData(path=" + path + ", contentUri=" + contentUri + ", secMediaId=" + secMediaId
                + ", timeTakenAt=" + timeTakenAt + ", fileSize=" + fileSize + ")";
    }
}
