/*
 * Describes one detected entity: its type, the matched text, its geometry as rectangle, polygon
 * and underline lists, a confidence score and a list of actions. Equality checks every field and
 * compares type by identity, which is enough for an enum.
 */
package ocr.entity;

import app.token.TokenUtils;

import java.util.ArrayList;
import java.util.List;

public final class EntityItem {
    public final ArrayList actions;
    public final List polyList;
    public final List rectList;
    public final float score;
    public final String text;
    public final List underlines;
    public final EntityType type;

    public EntityItem(EntityType type, String text, List rectList, List polyList, List underlines, float score, ArrayList actions) {
        this.type = type;
        this.text = text;
        this.rectList = rectList;
        this.polyList = polyList;
        this.underlines = underlines;
        this.score = score;
        this.actions = actions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntityItem)) {
            return false;
        }
        EntityItem entityItem = (EntityItem) obj;
        // Float.compare makes a NaN score equal to another NaN, and makes 0.0 differ from -0.0,
        // unlike ==.
        return this.type == entityItem.type && this.text.equals(entityItem.text) && this.rectList.equals(entityItem.rectList) && this.polyList.equals(entityItem.polyList) && this.underlines.equals(entityItem.underlines) && Float.compare(this.score, entityItem.score) == 0 && this.actions.equals(entityItem.actions);
    }

    public final int hashCode() {
        // Passes type, text, rectList, polyList and underlines through the TokenUtils helpers in
        // that order, with 31 as the multiplier. Score and actions are added last, and
        // Float.hashCode agrees with the Float.compare test in equals.
        return this.actions.hashCode() + ((Float.hashCode(this.score) + TokenUtils.hashCombineList(this.underlines, TokenUtils.hashCombineList(this.polyList, TokenUtils.hashCombineList(this.rectList, TokenUtils.hashCombine(this.type.hashCode() * 31, 31, this.text), 31), 31), 31)) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("EntityItem(type=");
        builder.append(this.type);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", rectList=");
        builder.append(this.rectList);
        builder.append(", polyList=");
        builder.append(this.polyList);
        builder.append(", underlines=");
        builder.append(this.underlines);
        builder.append(", score=");
        builder.append(this.score);
        builder.append(", actions=");
        builder.append(this.actions);
        builder.append(")");
        return builder.toString();
    }
}
