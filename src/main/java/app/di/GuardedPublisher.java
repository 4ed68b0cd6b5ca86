/*
 * Lets an event through to the delegate handler only when the annotation set given at construction
 * contains Subscribe.class, and otherwise throws a RouteException with code 1; the check depends
 * on that set alone, not on the event.
 */
package app.di;

import app.routing2.RouteException;
import bus.Subscribe;
import event.Event;
import event.EventHandler;
import java.util.Set;

public final class GuardedPublisher implements EventHandler {
  public final Set requiredAnnotations;
  public final EventHandler delegate;

  public GuardedPublisher(Set annotations, EventHandler delegate) {
    this.requiredAnnotations = annotations;
    this.delegate = delegate;
  }

  @Override
  public void handle(Event event) {
    if (!requiredAnnotations.contains(Subscribe.class)) {
      throw new RouteException("Attempting to publish an undeclared event " + event + '.', 1);
    }

    delegate.handle(event);
  }
}
