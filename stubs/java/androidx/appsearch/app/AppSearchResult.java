// Stand-in for androidx.appsearch.app.AppSearchResult (androidx.appsearch is not served here): a value or a failure code and message.
package androidx.appsearch.app;

public final class AppSearchResult<ValueType> {
    public static final int RESULT_OK = 0;
    public static final int RESULT_INTERNAL_ERROR = 2;
    public static final int RESULT_INVALID_ARGUMENT = 3;
    public static final int RESULT_NOT_FOUND = 6;
    public static final int RESULT_INVALID_SCHEMA = 7;

    private final int mResultCode;
    private final ValueType mResultValue;
    private final String mErrorMessage;

    private AppSearchResult(int resultCode, ValueType resultValue, String errorMessage) {
        mResultCode = resultCode;
        mResultValue = resultValue;
        mErrorMessage = errorMessage;
    }

    public static <ValueType> AppSearchResult<ValueType> newSuccessfulResult(ValueType value) {
        return new AppSearchResult<>(RESULT_OK, value, null);
    }

    public static <ValueType> AppSearchResult<ValueType> newFailedResult(int resultCode, String errorMessage) {
        return new AppSearchResult<>(resultCode, null, errorMessage);
    }

    /** A failure carrying the throwable's message; an AppSearchException keeps its own code. */
    public static <ValueType> AppSearchResult<ValueType> throwableToFailedResult(Throwable t) {
        if (t instanceof androidx.appsearch.exceptions.AppSearchException) {
            return ((androidx.appsearch.exceptions.AppSearchException) t).toAppSearchResult();
        }
        // Every throwable other than IllegalArgumentException gets RESULT_INTERNAL_ERROR in this
        // stub; the library also picks I/O, security and unknown-error codes, which this stub does
        // not define.
        int code = t instanceof IllegalArgumentException ? RESULT_INVALID_ARGUMENT : RESULT_INTERNAL_ERROR;
        return newFailedResult(code, t.getClass().getSimpleName() + ": " + t.getMessage());
    }

    public boolean isSuccess() { return mResultCode == RESULT_OK; }
    public int getResultCode() { return mResultCode; }
    public ValueType getResultValue() { return mResultValue; }
    public String getErrorMessage() { return mErrorMessage; }

    @Override
    public String toString() {
        return isSuccess() ? "[SUCCESS]: " + mResultValue : "[FAILURE(" + mResultCode + ")]: " + mErrorMessage;
    }
}
