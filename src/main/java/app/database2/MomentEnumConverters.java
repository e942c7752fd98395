/*
 * Turns stored strings back into the app's enum values without throwing. Each converter sends the
 * string to that enum's Companion.get. A null input, an exception from the lookup or a null lookup
 * result all give a fallback constant instead. Only a failed lookup is logged, except in
 * generationTypeFromString, which also logs the null cases.
 */
package app.database2;


import kotlin.jvm.internal.Reflection;
import app.appsearch.model.ContentCategory;
import app.appsearch.model.MomentType;
import app.appsearch.model.PlaceCategory;
import app.appsearch.model.SentimentType;
import app.token.TokenUtils;
import app.util.Logger2;

public final class MomentEnumConverters {
    /**
     * All converters are static, so calls do not need this instance.
     */
    public static final MomentEnumConverters INSTANCE = new MomentEnumConverters();
    public static final String TAG = Reflection.getOrCreateKotlinClass(MomentEnumConverters.class).getSimpleName();

    /**
     * Null input returns NONE without logging. An unknown value is logged and also maps to NONE.
     */
    public static SentimentType descriptionSentimentalTypeFromString(String inText) {
        SentimentType res;
        if (inText != null) {
            // Any exception from the lookup counts as an unknown value, whatever its cause.
            try {
                res = SentimentType.Companion.get(inText);
            } catch (Exception unused) {
                String otherInText = TokenUtils.concatThree(
                        "unknown value: ", inText, ". Therefore set NONE");
                Logger2.logError(TAG, "descriptionSentimentalTypeFromString", otherInText);
                res = SentimentType.NONE;
            }
            // A lookup that returns null falls through to the fallback below.
            if (res != null) {
                return res;
            }
        }
        return SentimentType.NONE;
    }

    /**
     * Falls back to UNKNOWN the same way, logging only when the lookup throws.
     */
    public static ContentCategory descriptionTypeFromString(String str) {
        ContentCategory res;
        if (str != null) {
            try {
                res = ContentCategory.Companion.get(str);
            } catch (Exception unused) {
                String concatThree = TokenUtils.concatThree(
                        "unknown value: ", str, ". Therefore set UNKNOWN");
                Logger2.logError(TAG, "descriptionTypeFromString", concatThree);
                res = ContentCategory.UNKNOWN;
            }
            if (res != null) {
                return res;
            }
        }
        return ContentCategory.UNKNOWN;
    }

    /**
     * Builds the log text by direct concatenation, unlike the other converters.
     */
    public static MomentType generationTypeFromString(String str) {
        MomentType res;
        if (str != null) {
            try {
                res = MomentType.Companion.get(str);
            } catch (Exception unused) {
                Logger2.logError(TAG, "generationTypeFromString", "unknown value: " + str + ". Therefore set UNKNOWN");
                res = MomentType.UNKNOWN;
            }
            if (res != null) {
                return res;
            }
        }
        // Reached only for null input or a null lookup result, since a thrown lookup already set
        // res to UNKNOWN.
        Logger2.logError(TAG, "generationTypeFromString", "empty value. Therefore set UNKNOWN");
        return MomentType.UNKNOWN;
    }

    /**
     * Falls back to UNKNOWN the same way, logging only when the lookup throws.
     */
    public static PlaceCategory momentCategoryFromString(String str) {
        PlaceCategory res;
        if (str != null) {
            try {
                res = PlaceCategory.Companion.get(str);
            } catch (Exception unused) {
                String concatThree = TokenUtils.concatThree(
                        "unknown value: ", str, ". Therefore set UNKNOWN");
                Logger2.logError(TAG, "momentCategoryFromString", concatThree);
                res = PlaceCategory.UNKNOWN;
            }
            if (res != null) {
                return res;
            }
        }
        return PlaceCategory.UNKNOWN;
    }
}
