/*
 * Holds one extraction result: an id, the list of items found and a language tag string. Equality
 * and hashing use all three fields, so two results compare by content rather than by identity.
 */
package ocr.entity;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class EntityExtractionResult {
    public final String id;
    public final ArrayList items;
    public final String languageTags;

    public EntityExtractionResult(String id, ArrayList items, String languageTags) {
        // Only id is null-checked; a null items or languageTags is stored as given, but then makes
        // equals and hashCode throw NullPointerException.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.items = items;
        this.languageTags = languageTags;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntityExtractionResult)) {
            return false;
        }
        EntityExtractionResult entityExtractionResult = (EntityExtractionResult) obj;
        return Intrinsics.areEqual(this.id, entityExtractionResult.id) && this.items.equals(entityExtractionResult.items) && this.languageTags.equals(entityExtractionResult.languageTags);
    }

    public final int hashCode() {
        // Folds the fields in order as ((id·31 + items)·31 + languageTags), matching the fields
        // used by equals.
        return this.languageTags.hashCode() + ((this.items.hashCode() + (this.id.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("EntityExtractionResult(id=");
        builder.append(this.id);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(", languageTags=");
        return builder.append(this.languageTags).append(")").toString();
    }
}
