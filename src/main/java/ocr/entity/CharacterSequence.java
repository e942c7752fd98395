/*
 * Pairs a list of data with its text, and compares and hashes by value so two sequences with equal
 * text and equal lists match.
 */
package ocr.entity;

import java.util.ArrayList;

public final class CharacterSequence {
    /**
     * The list is stored by reference, so later changes to it also change the results of equals
     * and hashCode.
     */
    public final ArrayList data;
    public final String text;

    public CharacterSequence(ArrayList data, String text) {
        this.text = text;
        this.data = data;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CharacterSequence)) {
            return false;
        }
        CharacterSequence characterSequence = (CharacterSequence) obj;
        return this.text.equals(characterSequence.text) && this.data.equals(characterSequence.data);
    }

    public final int hashCode() {
        // Uses the same two fields as equals, which keeps equal sequences at equal hashes.
        return this.data.hashCode() + (this.text.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("CharacterSequence(text=");
        builder.append(this.text);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(")");
        return builder.toString();
    }
}
