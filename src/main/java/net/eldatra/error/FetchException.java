/*
 * Checked exception carrying a FetchError, with the error's toString as its message.
 */
package net.eldatra.error;

public final class FetchException extends Exception {

  public final FetchError error;

  public FetchException(FetchError error) {
    super(error.toString());
    this.error = error;
  }
}
