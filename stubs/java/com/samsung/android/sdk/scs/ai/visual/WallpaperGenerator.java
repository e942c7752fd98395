// Stand-in for the visual SDK's wallpaper generator (outside the app): it keeps the last finished task.
package com.samsung.android.sdk.scs.ai.visual;

import com.samsung.android.sdk.scs.base.tasks.Task;

public final class WallpaperGenerator {
    public Task lastTask;

    public static void a(WallpaperGenerator wallpaperGenerator, Task task) {
        wallpaperGenerator.lastTask = task;
    }
}
