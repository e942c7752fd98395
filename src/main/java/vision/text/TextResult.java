/*
 * Top-level Parcelable recognition result: a list of TextBlock, a list of DetectedText and a
 * language tag string. The parcel order is block list, detected-text list, then tag string, and
 * writeToParcel and the Parcel constructor share it. The one-argument constructor fills the tags
 * with "" and the detected texts with an empty list.
 */
package vision.text;

import kotlin.jvm.internal.Intrinsics;
import creators.CreatorSelector;

public final class TextResult implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<TextResult> CREATOR;
    public final java.util.List detectedTexts;
    /**
     * Declared as Object, but writeToParcel always casts it to List, so it must hold a List of
     * TextBlock for parcelling.
     */
    public final Object textBlocks;
    public final java.lang.String languageTags;

    static {
        CreatorSelector creator = new CreatorSelector(5);
        CREATOR = creator;
    }

    public TextResult(java.util.List textBlocks) {
        this("", textBlocks, new java.util.ArrayList());
    }

    public TextResult(java.lang.String languageTags, java.util.List textBlocks,
                      java.util.List detectedTexts) {
        // textBlocks is not null-checked, unlike the other two arguments.
        Intrinsics.checkNotNullParameter(detectedTexts, "entityInfoList");
        Intrinsics.checkNotNullParameter(languageTags, "languageTags");
        this.textBlocks = textBlocks;
        this.detectedTexts = detectedTexts;
        this.languageTags = languageTags;
    }

    public TextResult(android.os.Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "in");
        java.util.ArrayList arrayList = new java.util.ArrayList();
        this.textBlocks = arrayList;
        parcel.readTypedList((java.util.List) this.textBlocks, TextBlock.CREATOR);
        java.util.ArrayList arrayList2 = new java.util.ArrayList();
        this.detectedTexts = arrayList2;
        parcel.readTypedList(arrayList2, DetectedText.CREATOR);
        java.lang.String str = parcel.readString();
        // A null tag string reads back as "", so languageTags is non-null after reading.
        if (str == null) {
            str = "";
        }
        this.languageTags = str;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(android.os.Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeTypedList((java.util.List) this.textBlocks);
        parcel.writeTypedList(this.detectedTexts);
        parcel.writeString(this.languageTags);
    }
}
