/*
 * Executor whose mode picks where a task runs: inline for 0, or through o.a_2.X().c.d.execute for
 * any other mode.
 */
package app.threading;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    public final int mode;

    public TaskExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public void execute(Runnable task) {
        switch (mode) {
            case 0:
                // Mode 0 runs the task on the calling thread.
                task.run();
                break;

            default:
                o.a_2.X().c.d.execute(task);
                break;
        }
    }
}
