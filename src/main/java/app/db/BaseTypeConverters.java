/*
 * Abstract ContextElement exposing one static ExecutorConfig, created once when the class loads.
 */
package app.db;

import context.ContextElement;
import executor.ExecutorConfig;

public abstract class BaseTypeConverters implements ContextElement {
   public static final ExecutorConfig EXECUTOR_CONFIG = new ExecutorConfig();
}
