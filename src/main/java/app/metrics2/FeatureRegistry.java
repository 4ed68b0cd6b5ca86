/*
 * Process-wide maps from feature name to feature, filled by the TypedFeature and ProviderFeature
 * constructors; a later feature with the same name replaces the earlier entry.
 */
package app.metrics2;

import java.util.concurrent.ConcurrentHashMap;

public abstract class FeatureRegistry {
  public static final ConcurrentHashMap<String, TypedFeature> serviceFeatures = new ConcurrentHashMap();

  public static final ConcurrentHashMap<String, TypedFeature> treeFeatures = new ConcurrentHashMap();

  public static final ConcurrentHashMap<String, TypedFeature> protoFeatures = new ConcurrentHashMap();

  public static final ConcurrentHashMap<String, ProviderFeature> providerFeatures = new ConcurrentHashMap();

  public static final ConcurrentHashMap<String, TypedFeature> defaultFeatures = new ConcurrentHashMap();
}
