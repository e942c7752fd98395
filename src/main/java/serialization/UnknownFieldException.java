/*
 * Exception for an unrecognised field. It is built either from a field index, with the message
 * made by ErrorMessages.concat from the index and fixed text, or from a ready message.
 */
package serialization;

import serialization.c_2;

import app.moments.textutil.ErrorMessages;

public class UnknownFieldException extends c_2 {
    public UnknownFieldException(int i) {
        super(ErrorMessages.concat(i, "An unknown field for index "));
    }

    public UnknownFieldException(String str) {
        super(str);
    }
}
