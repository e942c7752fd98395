/*
 * Collects the distinct type ids given to one piece of text, keeping them in insertion order in a
 * LinkedHashSet. When more than one id is present, each add also writes the whole set to the debug
 * log.
 */
package ocr.entity;

import kotlin.jvm.internal.Intrinsics;
import app.token.TokenUtils;


import android.util.Log;

import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;

public final class EntityTypeSet {
    public final String text;
    public final LinkedHashSet types;

    public EntityTypeSet(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.types = new LinkedHashSet();
    }

    /**
     * A duplicate id leaves the set unchanged but still reaches the size check. So once two ids
     * are present, every later call logs again, duplicate or not.
     */
    public final void addEntityTypeId(String typeId) {
        LinkedHashSet linkedHashSet = this.types;
        linkedHashSet.add(typeId);
        if (linkedHashSet.size() > 1) {
            StringBuilder builder = new StringBuilder("addEntityTypeId, types: ");
            builder.append(CollectionsKt.joinToString(linkedHashSet, ",", "", "", -1, "...", null));
            builder.append(", ");
            String text = this.text;
            // Logs the text's hashCode and length rather than the text itself.
            builder.append(TokenUtils.concatWithInts("text hash: ", text.hashCode(), text.length(), ", len: "));
            String message = builder.toString();
            Intrinsics.checkNotNullParameter(message, "message");
            Log.d("dslte[7.0.24]@".concat("OcrEntityExtractor"), message);
        }
    }
}
