package encoding;

/**
 * Marker of the encoders that SharedUtils stands for; it declares no members of its own.
 */
public interface ValueEncoder {
}
