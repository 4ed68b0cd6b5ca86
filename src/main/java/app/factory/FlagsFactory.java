/*
 * Feature holding two flags and a ProblemCategory; isEnabled returns the enabled flag.
 */
package app.factory;

import app.feature.Feature;

import app.imaging.ProblemCategory;

public final class FlagsFactory implements Feature {
  public final boolean enabled;
  public final ProblemCategory config;
  public final boolean verbose;

  /**
   * The argument order is enabled, verbose, config; swapping the two booleans still compiles, with
   * no error to catch it.
   */
  public FlagsFactory(boolean enabled, boolean verbose, ProblemCategory config) {
    this.enabled = enabled;
    this.verbose = verbose;
    this.config = config;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }
}
