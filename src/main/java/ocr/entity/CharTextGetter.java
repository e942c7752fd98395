/*
 * Function object that returns the charText of the OcrCharacter it is given, shared through the
 * single INSTANCE.
 */
package ocr.entity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CharTextGetter extends Lambda implements Function1 {
    public static final CharTextGetter INSTANCE = new CharTextGetter(1);

    @Override
    public final Object invoke(Object obj) {
        // The cast runs before the null check, so a non-OcrCharacter argument throws
        // ClassCastException.
        OcrCharacter ocrCharacter = (OcrCharacter) obj;
        Intrinsics.checkNotNullParameter(ocrCharacter, "it");
        return ocrCharacter.charText;
    }

    public CharTextGetter(int arity) {
        super(arity);
    }
}
