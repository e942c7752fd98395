// Stand-in for the SCS SDK's task completion listener (outside the app).
package com.samsung.android.sdk.scs.base.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
