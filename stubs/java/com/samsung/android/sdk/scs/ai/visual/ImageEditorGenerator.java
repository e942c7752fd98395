// Stand-in for the visual SDK's image editor generator (outside the app): it keeps the last finished task.
package com.samsung.android.sdk.scs.ai.visual;

import com.samsung.android.sdk.scs.base.tasks.Task;

public final class ImageEditorGenerator {
    public Task lastTask;

    public static void a(ImageEditorGenerator imageEditorGenerator, Task task) {
        imageEditorGenerator.lastTask = task;
    }
}
