/*
 * Checked exception wrapping the failure behind a retry; getCause throws a NullPointerException
 * when no cause was set.
 */
package retry;

import java.util.Objects;

public final class RetryException extends Exception {

  private static final long serialVersionUID = 0;

  @Override
  public final Throwable getCause() {
    return (Exception) Objects.requireNonNull(super.getCause());
  }

  public RetryException(Throwable cause) {
    super(cause);
  }

}
