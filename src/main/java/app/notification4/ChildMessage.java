package app.notification4;

/** Work that a task runs; it returns a result or fails with an exception. */
public interface ChildMessage {
    Object call() throws Exception;
}
