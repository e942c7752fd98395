/*
 * Holds one media record: a long googleMediaId, a required secMediaId and path, a type, a long
 * timeTakenAt, and optional tags, address, coordinates, OCR text and content URI. The constructor
 * rejects a null secMediaId or path and stores the other fields as given. The fields are not
 * final, but no member here reassigns them. equals compares all eleven fields, and hashCode folds
 * the same eleven in the same order with the multiplier 31, partly through helper calls in
 * TokenUtils and ErrorMessages. toString prints all eleven fields.
 */
package app.db.entity;

import kotlin.jvm.internal.Intrinsics;
import app.moments.textutil.ErrorMessages;
import app.token.TokenUtils;

public final class SubMediaEntity {
    private long googleMediaId;
    private String secMediaId;
    private model.MediaType type;
    private long timeTakenAt;
    private String path;
    private String tags;
    private String addr;
    private Double latitude;
    private Double longitude;
    private String ocrList;
    private String contentUri;

    /**
     * secMediaId and path are passed to Intrinsics.checkNotNullParameter under their field names before any field is
     * assigned. The other nine arguments are stored as given.
     */
    public SubMediaEntity(long googleMediaId, String secMediaId, model.MediaType type, long timeTakenAt, String path, String tags, String addr, Double latitude, Double longitude, String ocrList, String contentUri) {
        Intrinsics.checkNotNullParameter(secMediaId, "secMediaId");
        Intrinsics.checkNotNullParameter(path, "path");
        this.googleMediaId = googleMediaId;
        this.secMediaId = secMediaId;
        this.type = type;
        this.timeTakenAt = timeTakenAt;
        this.path = path;
        this.tags = tags;
        this.addr = addr;
        this.latitude = latitude;
        this.longitude = longitude;
        this.ocrList = ocrList;
        this.contentUri = contentUri;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubMediaEntity)) {
            return false;
        }
        SubMediaEntity subMediaEntity = (SubMediaEntity) obj;
        // The two long fields and type are compared with ==, so type matches only when both sides
        // hold the same object or both are null; the rest use the null-aware Intrinsics.areEqual.
        // Latitude and longitude compare through Double.equals, so two NaN values count as equal
        // while 0.0 and -0.0 do not.
        return this.googleMediaId == subMediaEntity.googleMediaId && Intrinsics.areEqual(this.secMediaId, subMediaEntity.secMediaId) && this.type == subMediaEntity.type && this.timeTakenAt == subMediaEntity.timeTakenAt && Intrinsics.areEqual(this.path, subMediaEntity.path) && Intrinsics.areEqual(this.tags, subMediaEntity.tags) && Intrinsics.areEqual(this.addr, subMediaEntity.addr) && Intrinsics.areEqual(this.latitude, subMediaEntity.latitude) && Intrinsics.areEqual(this.longitude, subMediaEntity.longitude) && Intrinsics.areEqual(this.ocrList, subMediaEntity.ocrList) && Intrinsics.areEqual(this.contentUri, subMediaEntity.contentUri);
    }

    public final String getAddr() {
        return this.addr;
    }

    public final String getContentUri() {
        return this.contentUri;
    }

    public final long getGoogleMediaId() {
        return this.googleMediaId;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final String getOcrList() {
        return this.ocrList;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getSecMediaId() {
        return this.secMediaId;
    }

    public final String getTags() {
        return this.tags;
    }

    public final long getTimeTakenAt() {
        return this.timeTakenAt;
    }

    public final model.MediaType getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // The first four fields go through helper calls rather than inline arithmetic.
        // googleMediaId's Long.hashCode times 31 is passed with secMediaId to
        // TokenUtils.hashCombine. Type's hash (0 if null) is then added and the sum multiplied by
        // 31 before ErrorMessages.combine takes timeTakenAt, and that result goes with path to
        // hashCombine again. Example: googleMediaId = 5 gives a Long.hashCode of 5, so 155 is the
        // first argument.
        int hashSecMediaId = TokenUtils.hashCombine(Long.hashCode(this.googleMediaId) * 31, 31, this.secMediaId);
        model.MediaType type = this.type;
        int hashPath = TokenUtils.hashCombine(ErrorMessages.combine(this.timeTakenAt, (hashSecMediaId + (type == null ? 0 : type.hashCode())) * 31, 31), 31, this.path);
        String tags = this.tags;
        // From tags on, each nullable field adds its hash, or 0 when null, and the sum is
        // multiplied by 31; contentUri is added last with no multiply.
        int hashTags = (hashPath + (tags == null ? 0 : tags.hashCode())) * 31;
        String addr = this.addr;
        int hashAddr = (hashTags + (addr == null ? 0 : addr.hashCode())) * 31;
        Double latitude = this.latitude;
        int hashLatitude = (hashAddr + (latitude == null ? 0 : latitude.hashCode())) * 31;
        Double longitude = this.longitude;
        int hashLongitude = (hashLatitude + (longitude == null ? 0 : longitude.hashCode())) * 31;
        String ocrList = this.ocrList;
        int hashOcrList = (hashLongitude + (ocrList == null ? 0 : ocrList.hashCode())) * 31;
        String contentUri = this.contentUri;
        return hashOcrList + (contentUri != null ? contentUri.hashCode() : 0);
    }

    @Override
    public String toString() {
        long googleMediaId = this.googleMediaId;
        String secMediaId = this.secMediaId;
        model.MediaType type = this.type;
        long timeTakenAt = this.timeTakenAt;
        String path = this.path;
        String tags = this.tags;
        String addr = this.addr;
        Double latitude = this.latitude;
        Double longitude = this.longitude;
        String ocrList = this.ocrList;
        String contentUri = this.contentUri;
        StringBuilder sb = new StringBuilder("SubMediaDBEntity(googleMediaId=");
        sb.append(googleMediaId);
        sb.append(", secMediaId=");
        sb.append(secMediaId);
        sb.append(", type=");
        sb.append(type);
        sb.append(", timeTakenAt=");
        sb.append(timeTakenAt);
        sb.append(", path=");
        sb.append(path);
        // tags and addr, and later ocrList and contentUri, are written together with their labels
        // through TokenUtils.appendAll instead of separate append calls.
        TokenUtils.appendAll(sb, ", tags=", tags, ", addr=", addr);
        sb.append(", latitude=");
        sb.append(latitude);
        sb.append(", longitude=");
        sb.append(longitude);
        TokenUtils.appendAll(sb, ", ocrList=", ocrList, ", contentUri=", contentUri);
        sb.append(")");
        return sb.toString();
    }
}
