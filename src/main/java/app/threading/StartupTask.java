/*
 * Starts database migration off the calling thread. Mode 0 builds a pool of at most one thread,
 * with no idle keep-alive and an unbounded queue, and hands it a mode-1 copy of itself. Any other
 * mode calls DatabaseMigration.start with the default config and a mode-0 TaskExecutor, so tasks
 * given to that executor run on the current thread.
 */
package app.threading;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupTask implements Runnable {

    public final int mode;
    public final Context context;

    public StartupTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // Re-dispatch the work onto a single background thread.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>())
                        .execute(new StartupTask(context, 1));
                break;

            default:
                TaskExecutor executor = new TaskExecutor(0);
                DatabaseMigration.start(context, executor, DatabaseMigration.DEFAULT_CONFIG, false);
                break;
        }
    }
}
