package ocr.entity;

import G2.Function1;

import H2.Intrinsics;
import H2.Lambda;

/**
 * Single-argument function mapping an OcrCharacter to its charText. Any other argument type makes
 * the cast fail.
 */
public final class CharTextGetter extends Lambda implements Function1 {
    public static final CharTextGetter INSTANCE = new CharTextGetter(1);

    @Override
    public final Object invoke(Object obj) {
        OcrCharacter ocrCharacter = (OcrCharacter) obj;
        Intrinsics.f("it", ocrCharacter);
        return ocrCharacter.charText;
    }

    public CharTextGetter(int arity) {
        super(arity);
    }
}
