package gps;

import tormera.BinaryFunction;

import app.map2.PlaceFilter;

import app.messages5.TileType;

/**
 * An R8-merged class: shared instances (FIRST, SECOND, THIRD, instance, lastInstance) plus small
 * implementations of several unrelated interfaces. The interfaces and members whose types are not in
 * the build are in LocationProviderFactoryKinds.
 */
public class LocationProviderFactory implements PlaceFilter, BinaryFunction, app.callout.NameFormatter {
  public static LocationProviderFactory instance;

  public static final LocationProviderFactory FIRST;

  public static final LocationProviderFactory SECOND;

  public static final LocationProviderFactory THIRD;

  public static LocationProviderFactory lastInstance;

  // The filter MapConfig.defaults() starts with; the tree does not declare it or say which instance it is.
  public static final LocationProviderFactory DEFAULT_FILTER = new LocationProviderFactory(0);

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

  @Override
  public boolean accepts(TileType candidate) {
    return true;
  }

  // tormera.Easings pairs this (SCALAR_FUNCTIONS[0]) with RatioFunction mode 0 (FUNCTIONS[0]), its inverse:
  // lerp = evaluateFirst/evaluate and blend = evaluateSecond/evaluate give back the two inputs, as for the four
  // other entries (NavigationSignalHub, UriFileUtils, MapCallbacks, AppHelper), which keep the interface's names.
  /**
   * Always returns 1.0 and ignores both inputs.
   */
  @Override
  public double evaluate(double d1, double d2) {
    return 1.0D;
  }

  @Override
  public double evaluateFirst(double d1, double d2) {
    // Keeps the first operand.
    return d1;
  }

  @Override
  public double evaluateSecond(double d1, double d2) {
    // Keeps the second operand.
    return d2;
  }

  /** The unpaved-road callout's subtitle: its length, abbreviated (LocationProviderFactoryKinds' format over the overlay's formatter). */
  @Override
  public String format(app.callout.OverlayConfig config, app.callout.RouteConfig route) {
    Object[] args = new Object[1];
    args[0] = config.fetcher.formatDistance(route.count, route.route.units, false, true);
    return config.resources.getString(beyondHal2000.hanyan.R.string.DRIVING_DECORATIONS_UNPAVED, args);
  }
}
