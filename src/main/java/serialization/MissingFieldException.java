/*
 * Exception that keeps the list of missing fields it reports, along with a message and an optional
 * cause of the same type.
 */
package serialization;

import H2.i_2;

import serialization.c_2;

import java.util.ArrayList;

public final class MissingFieldException extends c_2 {
    public final ArrayList missingFields;

    public MissingFieldException(ArrayList missingFields, String str, MissingFieldException missingFieldException) {
        super(str, missingFieldException);
        i_2.f("missingFields", missingFields);
        // Stored by reference, not copied, so later changes to the caller's list show through this
        // field.
        this.missingFields = missingFields;
    }
}
