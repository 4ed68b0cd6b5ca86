/*
 * Each holder builds its Endpoint by passing SystemPropertyInitializer's shared INSTANCE to
 * Endpoints.wrap.
 */
package app.config4;

import app.core3.Endpoint;

import app.core3.Endpoints;

public final class InitializerHolder {
  public final Endpoint initializer;

  public InitializerHolder() {
    initializer = Endpoints.wrap(SystemPropertyInitializer.INSTANCE);
  }
}
