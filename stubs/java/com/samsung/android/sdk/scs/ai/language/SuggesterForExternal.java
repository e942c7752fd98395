// Stand-in for the language SDK's suggester for other apps (outside the app): it keeps the last
// finished task.
package com.samsung.android.sdk.scs.ai.language;

import com.samsung.android.sdk.scs.base.tasks.Task;

public final class SuggesterForExternal {
    public Task lastTask;

    public static void a(SuggesterForExternal suggesterForExternal, Task task) {
        suggesterForExternal.lastTask = task;
    }
}
