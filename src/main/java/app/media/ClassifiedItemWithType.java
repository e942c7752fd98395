/*
 * Value holder that tags a ClassifiedItem with an int type; equals and hashCode cover both, so the
 * same item under two types gives two unequal values.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class ClassifiedItemWithType {
    public final ClassifiedItem item;
    public final int type;

    public ClassifiedItemWithType(int type, ClassifiedItem item) {
        this.type = type;
        this.item = item;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassifiedItemWithType)) {
            return false;
        }
        ClassifiedItemWithType classifiedItemWithType = (ClassifiedItemWithType) obj;
        return this.type == classifiedItemWithType.type && Intrinsics.areEqual(this.item, classifiedItemWithType.item);
    }

    @Override
    public final int hashCode() {
        // The type contributes type*31; for example, type 2 adds 62 to the item's hash.
        return this.item.hashCode() + (Integer.hashCode(this.type) * 31);
    }

    @Override
    public final String toString() {
        return "ClassifiedItemWithType(type=" + this.type + ", item=" + this.item + ")";
    }
}
