package navsupport;

import app.core3.Endpoint;
import app.core3.Endpoints; // Join: Preconditions.memoize = app.core3.Endpoints.wrap (the tree's one memoizing wrapper of an Endpoint: asks once, then keeps the value)
import app.map2.DetailsMessage;
import providers.IndexedSupplier;
import app.util7.Provider;

public final class FeatureGate {
  public final Endpoint enabledFlag;

  public FeatureGate(Provider source) {
    // Only the supplier for index 3 is kept, and isEnabled reads it on every call.
    this.enabledFlag = Endpoints.wrap(new IndexedSupplier(source, 3)); // Join: see the import
    // The other memoized values are created but not kept.
    Endpoints.wrap(new IndexedSupplier(source, 2)); // Join: see the import
    Endpoints.wrap(DetailsMessage.TRUE_7); // Join: memoize = Endpoints.wrap; TRUE_ALT = TRUE_7, DetailsMessage's other Boolean.TRUE constant besides TRUE_0 (the value is not kept)
  }

  public boolean isEnabled() {
    // Unboxing throws if the flag yields null.
    if (!(Boolean) this.enabledFlag.get()) return false;
    return true;
  }
}
