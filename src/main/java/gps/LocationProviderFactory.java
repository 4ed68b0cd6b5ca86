package gps;

/**
 * An R8-merged class: shared instances (FIRST, SECOND, THIRD, instance, lastInstance) plus small
 * implementations of several unrelated interfaces. The interfaces and members whose types are not in
 * the build yet sit (same lines) in LocationProviderFactoryKinds (the merged-helper split).
 */
public class LocationProviderFactory {
  public static LocationProviderFactory instance;

  public static final LocationProviderFactory FIRST;

  public static final LocationProviderFactory SECOND;

  public static final LocationProviderFactory THIRD;

  public static LocationProviderFactory lastInstance;

  public LocationProviderFactory() {}

  /**
   * The variant argument is ignored.
   */
  public LocationProviderFactory(int variant) {}

  static {
        // These are three distinct instances that share no state with each other.
        FIRST = new LocationProviderFactory(0);
        SECOND = new LocationProviderFactory(0);
        THIRD = new LocationProviderFactory(0);
  }
}
