/*
 * Wraps a posted task so that it can be withdrawn. Calling cancel asks the owner's handler to
 * remove pending callbacks for this exact task object.
 */
package app.service.handler;

import dispatch.Cancelable;
import dispatch.TaskRunnable;

public final class CancelableTask implements Cancelable {
    public final HandlerOwner owner;
    public final TaskRunnable task;

    public CancelableTask(HandlerOwner owner, TaskRunnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void cancel() {
        this.owner.handler.removeCallbacks(this.task);
    }
}
