package http;

/** A step of a request's work (a callback to call, a read to make); may fail with any exception. */
public interface Task {
  void run() throws Exception;
}
