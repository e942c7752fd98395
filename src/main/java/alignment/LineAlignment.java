package alignment;

/**
 * Horizontal alignment shared by the lines of a text layout; MIXED when the lines differ.
 */
public enum LineAlignment {
    LEFT, CENTER, RIGHT, MIXED
}
