package app.version;

import app.core3.IntValue;
import app.version2.Version;

/**
 * Version information with an optional timestamp.
 */
public final class ReleaseInfo {
  /** Representation of this version as a {@link IntValue}. */
  public final IntValue payload;

  /** The internal version. */
  public final Version version;

  /** The timestamp. */
  public final Long timestamp;

  /**
   * timestamp is a boxed Long and may be null; the class describes it as optional.
   */
  public ReleaseInfo(IntValue payload, String displayName, Version version, Long timestamp) {
    this.payload = payload;
    this.version = version;
    this.timestamp = timestamp;
  }
}
