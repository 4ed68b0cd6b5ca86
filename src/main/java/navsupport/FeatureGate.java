/*
 * Reports whether a flag read from the provider at index 3 is true, wrapping it through Endpoints
 * at construction.
 */
package navsupport;

import app.core3.Endpoint;
import app.core3.Endpoints;
import app.map2.DetailsMessage;
import providers.IndexedSupplier;
import app.util7.Provider;

public final class FeatureGate {
  public final Endpoint enabledFlag;

  public FeatureGate(Provider source) {
    this.enabledFlag = Endpoints.wrap(new IndexedSupplier(source, 3));
    // The other memoized values are created but not kept.
    Endpoints.wrap(new IndexedSupplier(source, 2));
    Endpoints.wrap(DetailsMessage.TRUE_7);
  }

  public boolean isEnabled() {
    // The value is unboxed, so a null would throw NullPointerException.
    if (!(Boolean) this.enabledFlag.get()) return false;
    return true;
  }
}
