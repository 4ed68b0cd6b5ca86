/*
 * Wraps a Subscribe payload in an immutable event; toString always names Subscribe.class, whatever
 * the payload's runtime class.
 */
package event;

import bus.Subscribe;

public final class Event {
  public final Subscribe payload;

  public Event(Subscribe payload) {
    this.payload = payload;
  }


  @Override
  public final String toString() {
    return "Event{" +
            "type: " + Subscribe.class + ", " +
            "payload: " + payload +
            "}";
  }
}
