package app.fenvorio;

/** Something that can be started and stopped. */
public interface Lifecycle2 {
  /**
   * The implementations shown register a listener in start and remove it in stop.
   */
  void start();

  void stop();
}
