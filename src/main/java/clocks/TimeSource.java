package clocks;

/**
 * The time source of timed requests: now() (app.time.TimeSource) and the timeout the requests it
 * times get, in milliseconds.
 */
public interface TimeSource extends app.time.TimeSource {
  long timeoutMillis();
}
