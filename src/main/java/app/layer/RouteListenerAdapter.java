/*
 * Wraps a NavigationReporter as a guidance Callback, keeping it in a public final delegate field.
 */
package app.layer;

import app.guidance.Callback;

public final class RouteListenerAdapter implements Callback {
  public final NavigationReporter delegate;

  public RouteListenerAdapter(NavigationReporter delegate) {
    this.delegate = delegate;
  }
}
