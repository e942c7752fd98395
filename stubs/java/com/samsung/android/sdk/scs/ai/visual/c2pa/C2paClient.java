// Stand-in for the visual SDK's content credentials client (outside the app): it keeps the last finished task.
package com.samsung.android.sdk.scs.ai.visual.c2pa;

import com.samsung.android.sdk.scs.base.tasks.Task;

public final class C2paClient {
    public Task lastTask;

    public static void a(C2paClient c2paClient, Task task) {
        c2paClient.lastTask = task;
    }
}
