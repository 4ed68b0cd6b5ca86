package app.tasks;

/** A task whose outcome arrives later; continuations read it once it is complete. */
public class TaskHandle {
}
