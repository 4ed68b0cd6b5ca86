/*
 * Unchecked exception carrying a message and, optionally, the cause that triggered it.
 */
package app.di;

public final class InjectionException extends RuntimeException {

  public InjectionException(String message) {
    super(message);
  }

  public InjectionException(String message, Throwable source) {
    super(message, source);
  }
}
