// Stand-in for the SCS SDK's asynchronous task (outside the app). The app only passes tasks on to
// the SDK's completion handlers.
package com.samsung.android.sdk.scs.base.tasks;

public abstract class Task<TResult> {
}
