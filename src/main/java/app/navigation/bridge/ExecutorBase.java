/*
 * Abstract Executor with no members of its own; subclasses supply execute.
 */
package app.navigation.bridge;

import java.util.concurrent.Executor;

public abstract class ExecutorBase implements Executor {
}
