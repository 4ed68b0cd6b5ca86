package features;

/** Shared feature sets. */
public final class FeatureSets {
  /** No feature enabled. */
  public static final FeatureSet EMPTY = new FeatureSet();

  private FeatureSets() {
  }
}
