/*
 * Gives small fixed implementations of several callback interfaces on top of
 * LocationProviderFactory: a Boolean cast, a condition that is never enabled, an empty-list
 * supplier, handler factories that wrap their argument in Adapter or Callback with a kind number,
 * an error listener that does nothing and a distance formatter for unpaved-road text. Its one
 * static method finds the local and remote versions of a certificates module and which of the two
 * to prefer. The class has no fields, so its methods share no state and can be called in any
 * order.
 */
package gps;

import adapters.Adapter;

import android.content.Context;

import availability.ModuleAvailability;

import beyondHal2000.hanyan.R;

import callback.Callback;

import components.ComponentKey;
import components.ComponentScope;

import cu.q;

import errors.ErrorListener;

import app.navigation3.Handler2;

import app.callout.NameFormatter;
import app.callout.RouteConfig;
import formatting.RouteSegment;

import tormera.BinaryFunction;

import handlers.HandlerFactory;
import handlers.HolderHandler;
import handlers.KeyHandler;
import handlers.ScopeHandler;

import app.core3.TypedHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;

import app.support.AppHelper;

import predicates.Condition;

import suppliers.ListSupplier;

import app.proto13.DistanceUnit;

import util.RuntimeFlags;

/**
 * Members of LocationProviderFactory (an R8-merged class: shared instances plus small implementations of
 * the interfaces below) whose types are not in the build yet, kept apart so LocationProviderFactory's
 * instances and constructors can build. Out of the build until those types exist; callers wanting one of
 * these interfaces use new LocationProviderFactoryKinds(), callers of checkCertificatesModule point here.
 */
public class LocationProviderFactoryKinds extends LocationProviderFactory implements HandlerFactory, Handler2, Condition, ListSupplier, BinaryFunction, ErrorListener, NameFormatter {
  public LocationProviderFactoryKinds() {}

  @Override
  public Object apply(Object o) {
    // The cast throws ClassCastException for a non-Boolean argument and passes null through.
    return (Boolean) o;
  }

  @Override
  public boolean isEnabled() {
    return false;
  }

  @Override
  public Object get() {
    // Each call returns a new list, so a caller can change it without affecting others.
    return new ArrayList<>();
  }

  @Override
  public KeyHandler newKeyHandler(ComponentKey key) {
    // Key handlers use Adapter kind 4; newHolderHandler uses kind 3 of the same class.
    return new Adapter(4, key);
  }

  @Override
  public ScopeHandler newScopeHandler(ComponentScope scope) {
    return new Callback(4, scope);
  }

  /**
   * All three results start at 0 and are filled in below.
   */
  public static ModuleAvailability checkCertificatesModule(Context context, AppHelper loader) {
    ModuleAvailability result = new ModuleAvailability();
    result.localVersion = 0;
    result.remoteVersion = 0;
    result.preference = 0;
    Boolean cached = RuntimeFlags.cached;
    int i;
    // The outer catch turns any other reflection failure into local version 0, so the local lookup
    // never throws.
    try {
      try {
        Class<?> clazz = context.getApplicationContext().getClassLoader().loadClass(new StringBuilder(
                "com.google.android.gms.dynamite.descriptors.com.google.android.gms.googlecertificates.ModuleDescriptor"
                ).toString());
        Field declaredField = clazz.getDeclaredField("MODULE_ID");
        Field field = clazz.getDeclaredField("MODULE_VERSION");
        // When q.b rejects MODULE_ID, the local version is 0 and MODULE_VERSION is not read.
        if (!q.b(declaredField.get(null), "com.google.android.gms.googlecertificates")) {
          declaredField.get(null);
          i = 0;
        } else {
          i = field.getInt(null);
        }
      } catch (ClassNotFoundException e) {
        i = 0;
      }
    } catch (Exception e) {
      e.getMessage();
      i = 0;
    }
    result.localVersion = i;
    int j;
    // getRemoteVersion gets true as its second argument only when no local version was found.
    if (i == 0) {
      j = loader.getRemoteVersion(context, true);
      result.remoteVersion = j;
    } else {
      j = loader.getRemoteVersion(context, false);
      result.remoteVersion = j;
    }
    // 0 when neither version is known, -1 when the local one is at least as new, else 1.
    i = result.localVersion;
    if (i == 0 && j == 0) {
      result.preference = 0;
      return result;
    }
    // For example, local 5 and remote 3 give -1, local 4 and remote 4 give -1, and local 0 and
    // remote 4 give 1.
    if (i >= j) {
      result.preference = -1;
      return result;
    }
    result.preference = 1;
    return result;
  }

  @Override
  public String format(RouteConfig config, RouteSegment segment) {
    Object[] args = new Object[1];
    int distance = segment.distance;
    DistanceUnit unit = segment.details.unit;
    // The segment's distance, in its details' unit, becomes the single argument of the
    // unpaved-road string.
    args[0] = config.distanceFormatter.format(distance, unit, false, true);
    return config.context.getString(R.string.DRIVING_DECORATIONS_UNPAVED, args);
  }

  @Override
  public HolderHandler newHolderHandler(TypedHolder holder) {
    return new Adapter(3, holder);
  }

  /**
   * Errors passed here are dropped.
   */
  @Override
  public void onError(Exception exception) {}
}
