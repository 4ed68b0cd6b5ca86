package app.tasks;

/**
 * The result of a finished task as app.camera4.ResultCallback's kind 0 (its one reader) receives it
 * from a future: it casts the value to this type and reads no member of it.
 */
public final class TaskResult {
}
