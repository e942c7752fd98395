/*
 * Value object for one parsed model answer: caption, title, category, sentiment and three
 * description texts, plus a version, a list of representative content paths and a filter reason.
 * The constructor fills absent arguments from a bit mask, then sets version and filterReason to ""
 * and the path list to an empty list; only suitableRepContentPaths and filterReason can change
 * afterwards. equals, hashCode and toString cover all ten fields in the same order, so any new
 * field must be added to all three.
 */
package app.description;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import app.appsearch.model.ContentCategory;
import app.appsearch.model.SentimentType;
import app.token.TokenUtils;
import kotlin.collections.EmptyList;

public final class ModelResponse {

    public final String imageCaptioning;
    public final String title;
    public final ContentCategory descriptionType;
    public final SentimentType sentimentalType;
    public final String description;
    public final String weeklyDescription;
    public final String listenDescription;
    /**
     * Always "" after construction and final, so every instance carries the same version.
     */
    public final String version;
    /**
     * Starts as Kotlin's shared read-only EmptyList, so new paths are set by assigning a new list
     * rather than adding to this one.
     */
    public List suitableRepContentPaths;
    public String filterReason;

    /**
     * Bit flags in defaultMask pick defaults. Bits 1, 2, 16, 32 and 64 make imageCaptioning, title,
     * description, weeklyDescription and listenDescription "". Bit 4 gives ContentCategory.UNKNOWN
     * and bit 8 gives SentimentType.NONE. Example: defaultMask = 5 blanks imageCaptioning, uses UNKNOWN and
     * keeps the other arguments.
     */
    public ModelResponse(String imageCaptioning, String title, ContentCategory descriptionType, SentimentType sentimentalType, String description, String weeklyDescription, String listenDescription, int defaultMask) {
        imageCaptioning = (defaultMask & 1) != 0 ? "" : imageCaptioning;
        title = (defaultMask & 2) != 0 ? "" : title;
        descriptionType = (defaultMask & 4) != 0 ? ContentCategory.UNKNOWN : descriptionType;
        if ((defaultMask & 8) != 0) {
            sentimentalType = SentimentType.NONE;
        }
        EmptyList empty = EmptyList.INSTANCE;
        // The null checks run after bits 4 and 8 are applied, so a null category or sentiment is
        // accepted when its bit is set. For example, mask 8 with a null sentimentalType stores
        // NONE, but mask 0 with a null sentimentalType throws.
        Intrinsics.checkNotNullParameter(descriptionType, "descriptionType");
        Intrinsics.checkNotNullParameter(sentimentalType, "sentimentalType");
        // The five string fields are never null-checked, so a null passes through unchanged
        // whenever its bit is clear.
        description = (defaultMask & 16) != 0 ? "" : description;
        weeklyDescription = (defaultMask & 32) != 0 ? "" : weeklyDescription;
        listenDescription = (defaultMask & 64) != 0 ? "" : listenDescription;
        this.imageCaptioning = imageCaptioning;
        this.title = title;
        this.descriptionType = descriptionType;
        this.sentimentalType = sentimentalType;
        this.description = description;
        this.weeklyDescription = weeklyDescription;
        this.listenDescription = listenDescription;
        this.version = "";
        this.suitableRepContentPaths = empty;
        this.filterReason = "";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelResponse)) {
            return false;
        }
        ModelResponse modelResponse = (ModelResponse) obj;
        // Categories and sentiments are compared with ==, which is identity for enum constants;
        // the list is compared through its own equals.
        return Intrinsics.areEqual(this.imageCaptioning, modelResponse.imageCaptioning) && Intrinsics.areEqual(this.title, modelResponse.title) && this.descriptionType == modelResponse.descriptionType && this.sentimentalType == modelResponse.sentimentalType && Intrinsics.areEqual(this.description, modelResponse.description) && Intrinsics.areEqual(this.weeklyDescription, modelResponse.weeklyDescription) && Intrinsics.areEqual(this.listenDescription, modelResponse.listenDescription) && Intrinsics.areEqual(this.version, modelResponse.version) && Intrinsics.areEqual(this.suitableRepContentPaths, modelResponse.suitableRepContentPaths) && Intrinsics.areEqual(this.filterReason, modelResponse.filterReason);
    }

    public final int hashCode() {
        String str = this.imageCaptioning;
        // Null strings hash as 0. The two enums are hashed directly because the constructor has
        // already rejected null for them. Each step multiplies the running value by 31 before
        // adding the next field.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.title;
        int hashCode2 = (this.sentimentalType.hashCode() + ((this.descriptionType.hashCode() + ((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31)) * 31)) * 31;
        String str3 = this.description;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.weeklyDescription;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.listenDescription;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.version;
        // The running hash and the multiplier 31 go to TokenUtils.hashCombineList to fold in the
        // path list, and filterReason is added last.
        int c = TokenUtils.hashCombineList(this.suitableRepContentPaths, (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31, 31);
        String str7 = this.filterReason;
        return c + (str7 != null ? str7.hashCode() : 0);
    }

    public final String toString() {
        List list = this.suitableRepContentPaths;
        String str = this.filterReason;
        StringBuilder sb = new StringBuilder("ModelResponse(imageCaptioning=");
        sb.append(this.imageCaptioning);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", descriptionType=");
        sb.append(this.descriptionType);
        sb.append(", sentimentalType=");
        sb.append(this.sentimentalType);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", weeklyDescription=");
        sb.append(this.weeklyDescription);
        sb.append(", listenDescription=");
        sb.append(this.listenDescription);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", suitableRepContentPaths=");
        sb.append(list);
        sb.append(", filterReason=");
        return sb.append(str).append(")").toString();
    }
}
