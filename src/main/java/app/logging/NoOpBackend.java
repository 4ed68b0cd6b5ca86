/*
 * LogBackend singleton that keeps all inherited defaults and only overrides toString to name
 * itself.
 */
package app.logging;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NoOpBackend extends LogBackend {
  public static final NoOpBackend INSTANCE;

  static {
    NoOpBackend instance = new NoOpBackend();
    new AtomicBoolean();
    INSTANCE = instance;
  }

  @Override
  public final String toString() {
    return "No-op Provider";
  }
}
