package arrival;

import kotlin.jvm.functions.Function0;

/**
 * Doesn't make things null, it just returns null.
 */
public final class NullSupplier implements Function0 {

  /**
   * Always returns null, so any caller using the result must handle null.
   */
  @Override
  public final Object invoke() {
    return null;
  }
}
