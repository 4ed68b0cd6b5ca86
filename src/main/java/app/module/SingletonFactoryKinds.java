/*
 * Maps an integer kind to a product through one static switch. Some kinds hand back a shared
 * constant, such as an INSTANCE field or the gesture defaults; the rest allocate a new object on
 * each call. Kinds without a case get a new HostRegistry.
 */
package app.module;

import app.async.DeferredFuture;
import app.async.ValueHolder;
import app.basics.StaticResource;
import app.bindings.DefaultBinding;
import app.bridge.BridgeModule;
import app.builds.BuildDefaults;
import app.checks.Heading;
import collect.CollectionUtils2;
import app.config7.BuildVariant;
import app.display.DisplaySettings;
import app.events.EventRegistry;
import threading.ThreadExecutors;
import app.extensions.ExtensionSet;
import app.filters.FilterChain;
import app.gestures.GestureDefaults;
import app.graphics.GraphicsOptions;
import app.hosts.HostRegistry;
import config.MigrationProvider;
import app.core3.Preconditions;
import app.jobs.JobConfig;
import app.locks.SharedLock;
import app.map2.ChildMessage;
import app.navigation.state.DataSource;
import app.notification4.AvailabilityNotifier;
import app.session.SessionHolder;
import app.signing.SigningDefaults;
import app.sqlite.DatabaseHelper;
import app.version.ModeState;
import com.google.android.apps.gmm.jni.util.NativeHelper;
import com.google.android.libraries.geo.navcore.decoration.jni.DecorationCppInstance;

/**
 * SingletonFactory's kinds that no file in the build creates: their products' classes are not in the
 * build. Out of the build. Kinds 13 and 24 are SingletonFactory's (their classes are in the build).
 */
final class SingletonFactoryKinds {
  /**
   * The private constructor leaves the static create as the sole entry point.
   */
  private SingletonFactoryKinds() {}

  static Object create(int kind) {
    switch (kind) {
      case 1:
        return SigningDefaults.INSTANCE;
      case 18:
        return new ChildMessage();
      // Although default sits between the cases, Java takes it only when no label matches. Kinds
      // 0, 2 to 7, 13, 22, 24, 27, 29 and above, and negatives each get a new HostRegistry, while
      // 14 and the later labels still reach their own case.
      default:
        return new HostRegistry();
      case 14:
        JobConfig jobConfig = new JobConfig();
        Boolean disabled = Boolean.FALSE;
        // The JobConfig is built first but returned only after both checks return; if a cast or a
        // check throws, the caller gets no JobConfig.
        Preconditions.checkValueNotNull("of(...)", (DeferredFuture) new ValueHolder(disabled).value);
        Preconditions.checkValueNotNull("of(...)", (DeferredFuture) new ValueHolder(disabled).value);
        return jobConfig;
      case 15:
        return new DisplaySettings();
      case 17:
        return new SharedLock();
      case 8:
        // Kinds 8 and 9 each build a new holder of FALSE per call, so two results are never the
        // same object.
        return new ValueHolder(Boolean.FALSE);
      case 9:
        return new ValueHolder(Boolean.FALSE);
      case 10:
        return StaticResource.INSTANCE;
      case 11:
        return DefaultBinding.INSTANCE;
      case 12:
        return new BridgeModule();
      case 23:
        return new ModeState();
      case 25:
        return new GraphicsOptions();
      case 26:
        CollectionUtils2 defaultValues = GestureDefaults.DEFAULT_VALUES;
        // The shared defaults pass through Heading.requireNonNull before being returned, and the
        // same object, not a copy, goes back to every caller.
        Heading.requireNonNull(defaultValues);
        return defaultValues;
      case 19:
        return new EventRegistry();
      case 16:
        return BuildDefaults.INSTANCE;
      case 21:
        return new FilterChain();
      case 20:
        return new ExtensionSet();
      case 28:
        return new DatabaseHelper();
    }
  }
}
