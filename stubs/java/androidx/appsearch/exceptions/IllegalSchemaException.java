// Stand-in for androidx.appsearch.exceptions.IllegalSchemaException (androidx.appsearch is not served here).
package androidx.appsearch.exceptions;

public class IllegalSchemaException extends IllegalArgumentException {
    public IllegalSchemaException(String message) {
        super(message);
    }
}
