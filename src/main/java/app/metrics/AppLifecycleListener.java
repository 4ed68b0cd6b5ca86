/*
 * Saves a loader's pending icon requests into the activity's instance-state Bundle and restores
 * them when the activity is recreated. On save, only the map's values are copied and serialized
 * under one key. On create with a saved bundle, that collection is read back, parsed against the
 * LocationInfo default instance, and each qualifying entry is put back into the map under a
 * (title, size) key rebuilt from its fields. Any other kind throws AssertionError in both of these
 * callbacks, and the remaining lifecycle callbacks do nothing.
 */
package app.metrics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Trace;

import collect.Collector2;
import collect.DefaultState;
import collect.ListCursor;
import app.config7.LocationInfo;
import app.config7.PixelSize;
import core.ValuePair;
import app.navigation.decor.LifecycleAwareLoader;
import app.protos.Metadata;
import app.tracing.TraceSection;
import app.tracing.Tracer;
import com.google.android.libraries.navigation.internal.proto.m1_2;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One callback type for several roles; target must have the type that kind expects, or the casts
 * below throw. Kind 1 (the directions icon manager, LifecycleAwareLoader's) is built here; kinds 0
 * (network stats) and 2 (seen message ids), which nothing in the tree creates, are
 * AppLifecycleListenerKinds'.
 */
public final class AppLifecycleListener implements Application.ActivityLifecycleCallbacks {

  public final Object target;
  // 0: network stats logger, 1: directions icon manager, 2: seen message ids
  public final int kind;

  public AppLifecycleListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    switch (kind) {
      case 1:
        LifecycleAwareLoader loader = (LifecycleAwareLoader) target;
        // Only the values are kept; the keys are dropped here and rebuilt from each entry's title
        // and count on restore.
        DefaultState source =
            DefaultState.copyOf(loader.pendingRequests.values());
        // This key string must match the one read in onActivityCreated, or nothing is restored.
        bundle.putSerializable(
            "DIRECTIONS_ICON_MANAGER_ICON_MAP_ENTRIES_KEY",
            Metadata.toSerialized(source, new Collector2(4)));
        break;
      default: // kinds 0 (network stats logger) and 2 (seen message ids)
        throw new AssertionError("AppLifecycleListener kind " + kind + " waits in AppLifecycleListenerKinds");
    }
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {
    switch (kind) {
      case 1:
        // The bundle is null on a first creation, so there is nothing to restore.
        if (bundle != null) {
          LifecycleAwareLoader loader = (LifecycleAwareLoader) target;
          Collection<? extends LocationInfo> collection =
              (Collection<? extends LocationInfo>) bundle
                  .getSerializable("DIRECTIONS_ICON_MANAGER_ICON_MAP_ENTRIES_KEY");
          // A bundle saved without this key yields null, and the map is left as it is.
          if (collection != null) {
            final LocationInfo defaultInstance = LocationInfo.defaultInstance;
            DefaultState entries =
                Metadata.fromSerialized(
                    DefaultState.copyOf(collection),
                    new Collector2(4),
                    (m1_2) defaultInstance.bo(7, null),
                    defaultInstance);
            // Dereferences the loader, so a null target fails here with NullPointerException
            // before the trace section opens.
            loader.getClass();
            TraceSection section = Tracer.begin("DirectionsIconManagerImpl.registerIcons()");
            try {
              ListCursor cursor = entries.listIterator(0);
              while (cursor.hasNext()) {
                LocationInfo location = (LocationInfo) cursor.next();
                // All three low bits of index must be set: index 15 (binary 1111) passes, while
                // index 5 (binary 101) is skipped.
                if ((location.index & 7) == 7) {
                  PixelSize size = PixelSize.fromNumber(location.count);
                  // A count that maps to no size falls back to PIXEL_15, so the entry is still
                  // registered.
                  if (size == null) {
                    size = PixelSize.PIXEL_15;
                  }
                  ValuePair key = new ValuePair(location.title, size);
                  // An entry with the same title and size replaces the earlier one, so the later
                  // entry in the list wins.
                  loader.pendingRequests.put(key, location);
                }
              }
            } catch (Throwable throwable) {
              if (section != null) {
                try {
                  Trace.endSection();
                } catch (Throwable suppressed) {
                  throwable.addSuppressed(suppressed);
                }
              }
              throw throwable;
            }
            // Ends a section only when Tracer.begin returned one.
            if (section != null) {
              Trace.endSection();
            }
          }
        }
        break;
      default: // kinds 0 (network stats logger) and 2 (seen message ids)
        throw new AssertionError("AppLifecycleListener kind " + kind + " waits in AppLifecycleListenerKinds");
    }
  }

  /**
   * Kind has no effect here: this and the later callbacks are empty.
   */
  @Override
  public final void onActivityStarted(Activity activity) {
  }

  @Override
  public final void onActivityResumed(Activity activity) {
  }

  @Override
  public final void onActivityPaused(Activity activity) {
  }

  @Override
  public final void onActivityStopped(Activity activity) {
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
  }
}
