package arrival;

import functions.Supplier;

/**
 * Doesn't make things null, it just returns null.
 */
public final class NullSupplier implements Supplier {

  /**
   * Always returns null, so any caller using the result must handle null.
   */
  @Override
  public final Object invoke() {
    return null;
  }
}
