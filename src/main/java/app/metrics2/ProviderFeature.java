/*
 * Feature whose resolve gets a counter from the cache by name, passing its LongTransform. Each
 * instance registers itself by name in FeatureRegistry.providerFeatures.
 */
package app.metrics2;

import app.clearcut.MetricCache;
import app.identity.scope.LongTransform;

public final class ProviderFeature extends Feature {
  public final LongTransform provider;

  public ProviderFeature(String name, FeatureType type) {
    // The shorter constructors use the shared small-size range as the transform.
    this(name, type, MetricLimits.smallSizeRange, 0);
  }

  public ProviderFeature(String name, FeatureType type, int unused) {
    this(name, type, MetricLimits.smallSizeRange, 0);
  }

  public ProviderFeature(String name, FeatureType type, LongTransform provider, int unused) {
    super(name, type);
    this.provider = provider;
    FeatureRegistry.providerFeatures.put(name, this);
  }

  @Override
  public final Object resolve(MetricCache cache) {
    return cache.getOrCreateCounter((String) name, provider);
  }
}
