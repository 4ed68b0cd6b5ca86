/*
 * Retry policy that allows a fixed three tries with no wait between them, then stops.
 */
package retry;

import java.time.Duration;

import navigation.callout.AnchorCache;

import core.Messages;

public final class NoDelayBackoff extends Backoff {

  public final int maxTries;

  public NoDelayBackoff() {
    maxTries = 3;
  }

  @Override
  public boolean shouldRetry(int tries) {
    if (tries < 0) {
      throw new IllegalArgumentException(Messages.format("%s (%s) must be >= 0", "tries", tries));
    }
    // Tries 0, 1 and 2 are allowed; 3 and above stop.
    return tries < maxTries;
  }

  @Override
  public Duration delayFor(int tries) {
    // Goes through shouldRetry, so a negative try count throws here too.
    return shouldRetry(tries) ? Duration.ZERO : Backoff.stopDelay;
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof NoDelayBackoff other && maxTries == other.maxTries;
  }

  @Override
  public int hashCode() {
    // Hashing on maxTries alone matches equals.
    return maxTries;
  }

  @Override
  public String toString() {
    AnchorCache helper = new AnchorCache("noDelay");
    helper.add(maxTries, "tries");
    return helper.toString();
  }

}
