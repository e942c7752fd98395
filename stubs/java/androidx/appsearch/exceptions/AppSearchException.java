// Stand-in for androidx.appsearch.exceptions.AppSearchException (androidx.appsearch is not served here).
package androidx.appsearch.exceptions;

import androidx.appsearch.app.AppSearchResult;

public class AppSearchException extends Exception {
    private final int mResultCode;

    public AppSearchException(int resultCode, String message) {
        super(message);
        mResultCode = resultCode;
    }

    public int getResultCode() {
        return mResultCode;
    }

    public <T> AppSearchResult<T> toAppSearchResult() {
        return AppSearchResult.newFailedResult(mResultCode, getMessage());
    }
}
