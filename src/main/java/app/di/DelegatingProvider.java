/*
 * Forwards each get() to whichever provider is held in delegate at call time; delegate must be
 * assigned before the first call, since get() dereferences it without a check.
 */
package app.di;

import app.navigation.bridge.ServiceAdapter;
import app.util7.Provider;

/** Provider that forwards to a delegate provider. */
public final class DelegatingProvider implements Provider {
  public static final ServiceAdapter PLACEHOLDER = new ServiceAdapter(5);
  public static final LocationPipeline IDLE = new LocationPipeline(1);

  /**
   * Volatile, so an assignment made on one thread is seen by get() running on another.
   */
  public volatile Provider delegate;

  public ServiceAdapter delegateKey;

  @Override
  public Object get() {
    return delegate.get();
  }
}
