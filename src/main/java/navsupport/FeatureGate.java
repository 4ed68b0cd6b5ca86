package navsupport;

import app.core3.Endpoint;
import app.core3.Preconditions;
import app.map2.DetailsMessage;
import app.suppliers.IndexedSupplier;
import app.util7.Provider;

public final class FeatureGate {
  public final Endpoint enabledFlag;

  public FeatureGate(Provider source) {
    // Only the supplier for index 3 is kept, and isEnabled reads it on every call.
    this.enabledFlag = Preconditions.memoize(new IndexedSupplier(source, 3));
    // The other memoized values are created but not kept.
    Preconditions.memoize(new IndexedSupplier(source, 2));
    Preconditions.memoize(DetailsMessage.TRUE_ALT);
  }

  public boolean isEnabled() {
    // Unboxing throws if the flag yields null.
    if (!(Boolean) this.enabledFlag.get()) return false;
    return true;
  }
}
