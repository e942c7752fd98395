/*
 * Immutable pairing of a SwitchingProvider and a field number; the constructor takes the provider
 * first.
 */
package app.di;

public final class FieldSpec {
    public final int fieldNumber;
    public final SwitchingProvider descriptor;

    public FieldSpec(SwitchingProvider descriptor, int fieldNumber) {
        this.fieldNumber = fieldNumber;
        this.descriptor = descriptor;
    }
}
