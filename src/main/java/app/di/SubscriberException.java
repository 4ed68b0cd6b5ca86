/*
 * RouteException subtype that carries a message and an int code.
 */
package app.di;

import app.routing2.RouteException;

public final class SubscriberException extends RouteException {

  public SubscriberException(String message, int code) {
    super(message, code);
  }
}
