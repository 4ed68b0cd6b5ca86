/*
 * Bundles the collaborators and flags for label placement into one immutable value object. The
 * constructor copies its seventeen arguments into public final fields. equals, hashCode and
 * toString all walk those fields in constructor order. Two instances are equal only when every
 * reference field is equal by its own equals and every boolean matches, and equal instances then
 * hash alike.
 */
package app.callout;

import android.content.res.Resources;

import app.plugin.ServiceHolder;
import routing.Router;
import maps.camera.MapController;
import app.format.DistanceFormatter;
import frames.FrameClock;
import app.listener.PickResult;
import app.core2.TypedWorker;
import config.suppliers.ClientParameters;
import navigation.route.DurationCalculator;

public final class NavigationConfig {
  public final OverlayConfig overlayConfig;
  public final Router router;
  public final DistanceFormatter provider;
  public final Resources resources;
  public final MapController mapController;
  public final ServiceHolder serviceHolder;
  public final FrameClock locator;
  public final PickResult pickResult;
  public final TypedWorker worker;

  /**
   * Assigns each argument directly, with no checks and no copies. equals and hashCode call methods
   * on every reference field, so those fields must be non-null for either method to work.
   */
  public NavigationConfig(OverlayConfig overlayConfig,
      Router router,
      DistanceFormatter provider,
      Resources resources,
      MapController mapController,
      ServiceHolder serviceHolder,
      FrameClock locator,
      PickResult pickResult,
      TypedWorker worker,
      boolean enabled,
      DurationCalculator route,
      boolean verbose,
      boolean strict,
      boolean offline,
      ClientParameters clientParameters,
      ConfigFactory configFactory,
      boolean compact) {
    this.overlayConfig = overlayConfig;
    this.router = router;
    this.provider = provider;
    this.resources = resources;
    this.mapController = mapController;
    this.serviceHolder = serviceHolder;
    this.locator = locator;
    this.pickResult = pickResult;
    this.worker = worker;
    this.enabled = enabled;
    this.route = route;
    this.verbose = verbose;
    this.strict = strict;
    this.offline = offline;
    this.clientParameters = clientParameters;
    this.configFactory = configFactory;
    this.compact = compact;
  }

  /**
   * These fields are declared after the constructor, which Java allows; they are still final and
   * are assigned exactly once there.
   */
  public final boolean enabled;
  public final DurationCalculator route;

  public final boolean verbose;

  public final boolean strict;

  public final boolean offline;

  public final ClientParameters clientParameters;
  public final ConfigFactory configFactory;

  public final boolean compact;

  @Override
  public boolean equals(Object o) {
    // The identity check skips the seventeen field comparisons when an instance is compared with
    // itself.
    if (o == this) {
      return true;
    } else if (o instanceof NavigationConfig) {
      NavigationConfig that = (NavigationConfig) o;
      // Reference fields are compared with equals and booleans with ==. The && chain stops at the
      // first mismatch, in constructor order.
      return this.overlayConfig.equals(that.overlayConfig)
          && this.router.equals(that.router)
          && this.provider.equals(that.provider)
          && this.resources.equals(that.resources)
          && this.mapController.equals(that.mapController)
          && this.serviceHolder.equals(that.serviceHolder)
          && this.locator.equals(that.locator)
          && this.pickResult.equals(that.pickResult)
          && this.worker.equals(that.worker)
          && this.enabled == that.enabled
          && this.route.equals(that.route)
          && this.verbose == that.verbose
          && this.strict == that.strict
          && this.offline == that.offline
          && this.clientParameters.equals(that.clientParameters)
          && this.configFactory.equals(that.configFactory)
          && this.compact == that.compact;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each component in turn: multiply by 1000003, letting int overflow wrap, then XOR in
    // the component's hash. Booleans contribute 1231 for true and 1237 for false, the same values
    // Boolean.hashCode uses. For example, enabled=true XORs 1231 where false XORs 1237, so
    // flipping only that flag changes the result.
    int h = 1;
    h *= 1000003;
    h ^= overlayConfig.hashCode();
    h *= 1000003;
    h ^= router.hashCode();
    h *= 1000003;
    h ^= provider.hashCode();
    h *= 1000003;
    h ^= resources.hashCode();
    h *= 1000003;
    h ^= mapController.hashCode();
    h *= 1000003;
    h ^= serviceHolder.hashCode();
    h *= 1000003;
    h ^= locator.hashCode();
    h *= 1000003;
    h ^= pickResult.hashCode();
    h *= 1000003;
    h ^= worker.hashCode();
    h *= 1000003;
    h ^= enabled ? 1231 : 1237;
    h *= 1000003;
    h ^= route.hashCode();
    h *= 1000003;
    h ^= verbose ? 1231 : 1237;
    h *= 1000003;
    h ^= strict ? 1231 : 1237;
    // constant false component
    h *= 1000003;
    // This always XORs 1237, the same for every instance. It shifts all hashes alike and keeps
    // hashCode consistent with equals.
    h ^= false ? 1231 : 1237;
    h *= 1000003;
    h ^= offline ? 1231 : 1237;
    h *= 1000003;
    h ^= clientParameters.hashCode();
    h *= 1000003;
    h ^= configFactory.hashCode();
    // constant null component contributes 0
    h *= 1000003;
    // This multiply starts the compact component. The multiply above stands for the null slot,
    // whose XOR with 0 is left out because it would change nothing.
    h *= 1000003;
    h ^= compact ? 1231 : 1237;
    h *= 1000003;
    // The trailing constant false matches the last entry printed by toString.
    h ^= false ? 1231 : 1237;
    return h;
  }

  @Override
  public String toString() {
    // Prints the fields in the order hashCode folds them, including the literal false and null
    // entries, giving twenty comma-separated positions.
    return "{" +
        overlayConfig + ", " +
        router + ", " +
        provider + ", " +
        resources + ", " +
        mapController + ", " +
        serviceHolder + ", " +
        locator + ", " +
        pickResult + ", " +
        worker + ", " +
        enabled + ", " +
        route + ", " +
        verbose + ", " +
        strict + ", " +
        false + ", " +
        offline + ", " +
        clientParameters + ", " +
        configFactory + ", " +
        null + ", " +
        compact + ", " +
        false +
        "}";
  }
}
