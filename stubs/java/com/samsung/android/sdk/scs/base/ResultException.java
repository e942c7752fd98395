// Stand-in for the AI service SDK's failure (com.samsung.android.sdk.scs.base.ResultException): an
// exception carrying the service's result code.
package com.samsung.android.sdk.scs.base;

public class ResultException extends Exception {
    private final int mResultCode;

    public ResultException(int resultCode, String message) {
        super(message);
        mResultCode = resultCode;
    }

    public int getResultCode() {
        return mResultCode;
    }
}
