/*
 * One-method contract receiving a Completion task and an int delay.
 */
package dispatch;

import util.Completion;

public interface TaskConsumer {

    void resume(Completion task, int delay);
}
