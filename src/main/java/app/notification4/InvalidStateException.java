/*
 * Unchecked IllegalStateException subtype that only takes a message.
 */
package app.notification4;

public final class InvalidStateException extends IllegalStateException {
  public InvalidStateException(String str) {
    super(str);
  }

}
