// Stand-in for the language SDK's writing composer (outside the app): it keeps the last finished
// task.
package com.samsung.android.sdk.scs.ai.language;

import com.samsung.android.sdk.scs.base.tasks.Task;

public final class WritingComposer {
    public Task lastTask;

    public static void b(WritingComposer writingComposer, Task task) {
        writingComposer.lastTask = task;
    }
}
