/*
 * Exposes one shared TaskExecutor, created once when the class initializes.
 */
package app.maps3;

import app.notify.TaskExecutor;

public abstract class ExecutorHolder {

    public static final TaskExecutor DEFAULT_EXECUTOR = new TaskExecutor(6);
}
