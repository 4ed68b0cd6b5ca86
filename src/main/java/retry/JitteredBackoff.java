/*
 * Decorates another Backoff by passing each delay it yields through Backoff.randomize, with a
 * fixed randomization of 0.5.
 */
package retry;

import java.time.Duration;
import java.util.Objects;

public final class JitteredBackoff extends Backoff {

  public final Backoff delegate;

  public JitteredBackoff(Backoff delegate) {
    this.delegate = delegate;
  }

  @Override
  public Duration delayFor(int tries) {
    // Since randomize keeps negative delays as they are, the inherited shouldRetry agrees with the
    // delegate's stop decisions.
    Duration randomized = delegate.delayFor(tries);
    return Backoff.randomize(randomized);
  }

  @Override
  public Duration delayForOrStop(int tries, Duration stopIfExceeds) {
    // The delegate compares against the limit before jitter is applied, so the returned delay can
    // differ from the one it compared.
    Duration randomized = delegate.delayForOrStop(tries, stopIfExceeds);
    return Backoff.randomize(randomized);
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof JitteredBackoff other && delegate.equals(other.delegate);
  }

  @Override
  public int hashCode() {
    // The constant is hashed alongside the delegate, which stays consistent with equals comparing
    // only the delegate.
    double randomization = 0.5;
    return Objects.hash(delegate, randomization);
  }

  @Override
  public String toString() {
    String delegateString = delegate.toString();
    StringBuilder builder = new StringBuilder(
        delegateString.length() + (".withRandomization(").length() + String.valueOf(0.5).length() + 1);
    builder.append(delegateString);
    builder.append(".withRandomization(").append(0.5).append(')');
    return builder.toString();
  }

}
