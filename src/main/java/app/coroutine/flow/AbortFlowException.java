/*
 * Cancellation exception that carries the FlowCollector it was raised for, under a fixed message,
 * and clears its stack trace so that creating and throwing it skips the stack walk.
 */
package app.coroutine.flow;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.flow.FlowCollector;

public final class AbortFlowException extends CancellationException {
   /**
    * Transient, so this field is left out when the exception is serialized.
    */
   public final transient FlowCollector collector;

   public AbortFlowException(FlowCollector collector) {
      super("Flow was aborted, no more elements needed");
      this.collector = collector;
   }

   // Leaves the stack trace empty.
   @Override
   public final Throwable fillInStackTrace() {
      this.setStackTrace(new StackTraceElement[0]);
      return this;
   }
}
