/*
 * Checks on the UI thread whether the media router's selected route differs from its default
 * route, so callers know a route fallback is needed. The check runs only when the feature flag is
 * on and the skip setting is explicitly false, and it reports a difference only while state is 1.
 * A static selector for the live-audio control category is built once at class load.
 */
package app.alert;

import app.navigation.bridge.RouteRecord;
import app.navigation.bridge.MediaRouter;
import app.navigation.bridge.MediaRouteSelector;
import android.os.Bundle;
import app.config.FeatureFlags;
import app.settings.AppSettings;
import app.settings.SettingKeys;
import app.settings.SettingsStore;
import threading.ThreadExecutors;
import java.util.ArrayList;
import java.util.Objects;

public final class RouteController implements RouteFallbackCheck {
  public final AppSettings router;
  public final MediaRouter mediaRouter;
  public AlertController pendingRoute;
  public AlertController activeRoute;
  public RouteRecord selectedRoute;
  public int state;
  /** The route check's lock (AppComponentProvider mode 1 reads it as it makes the tracker). */
  public static final Object LOCK = new Object();
  public static final MediaRouteSelector LIVE_AUDIO_FILTER;

  static {
    // The contains check keeps the category list free of duplicates; the same list goes into the
    // bundle under "controlCategories" and into the selector.
    final ArrayList<String> categories = new ArrayList<>();
    final String category = "android.media.intent.category.LIVE_AUDIO";
    if (!categories.contains(category))
      categories.add(category);
    final Bundle bundle = new Bundle();
    bundle.putStringArrayList("controlCategories",
                              categories);
    LIVE_AUDIO_FILTER = new MediaRouteSelector(bundle, categories);
  }

  public RouteController(final AppSettings router, final MediaRouter mediaRouter) {
    // Construction must happen on the UI thread; state starts at 1, the only value for which
    // needsRouteFallback can return true.
    ThreadExecutors.UI_THREAD.verify(true);
    Objects.requireNonNull(router);
    this.router = router;
    this.mediaRouter = mediaRouter;
    state = 1;
  }

  /**
   * Returns true when the selected media route differs from the default one.
   */
  public final boolean needsRouteFallback() {
    ThreadExecutors.UI_THREAD.verify(true);
    // skipRouteCheck defaults to true when unset, so the route check runs only if that setting was
    // stored as false.
    if (FeatureFlags.routeCheckEnabled
            && !((SettingsStore) router).getBoolean(SettingKeys.skipRouteCheck, true)) {
      // getClass throws NullPointerException if mediaRouter is null, which acts as a null check
      // before the static router calls.
      this.mediaRouter.getClass();
      MediaRouter.a();
      // Reading routes before the router is initialized throws IllegalStateException rather than
      // returning false.
      RouteRecord routeRecord = MediaRouter.b().r;
      if (routeRecord == null) {
        throw new IllegalStateException(
            "There is no currently selected route."
                + "  The media router has not yet been fully initialized.");
      } else {
        final String selectedId = routeRecord.uniqueId;
        MediaRouter.a();
        routeRecord = MediaRouter.b().p;
        if (routeRecord == null) {
          throw new IllegalStateException(
              "There is no default "
                  + "route.  The media router has not yet been fully"
                  + " initialized.");
        } else if (!selectedId.equals(routeRecord.uniqueId) && state == 1) {
          return true;
        }
      }
    }
    return false;
  }
}
