/*
 * Feature that only carries the Incident passed in, exposed as dispatcher.
 */
package app.factory;

import app.feature.Feature;

import app.incident.Incident;

public final class DispatcherFactory implements Feature {
  public final Incident dispatcher;

  public DispatcherFactory(Incident dispatcher) {
    this.dispatcher = dispatcher;
  }
}
