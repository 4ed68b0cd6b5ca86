/*
 * Abstract Runnable with no members of its own; subclasses supply run.
 */
package app.navigation.bridge;

public abstract class TaskRunnable implements Runnable {
}
