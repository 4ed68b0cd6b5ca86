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

// Provider for dependencies that need no inputs; the kind selects which one is built
public final class SingletonFactory implements MigrationProvider {

  // Keeps track of which case to execute in the factory method
  public final int kind;

  public SingletonFactory(int kind) {
    this.kind = kind;
  }

  // Main factory method that creates a different object for each 'kind',
  // covering the JNI instance, thread executor types and plain instances
  @Override
  public final Object create() {
    // Based on the 'kind' value, create different types of instances
    switch (this.kind) {
      // Create a DecorationCppInstance with native library initialization
      case 0:
        DecorationCppInstance decorationCppInstance = new DecorationCppInstance();
        decorationCppInstance.b = 0L;
        // The native library has to be loaded before nativeAllocate() is called. If loading
        // throws, no instance is returned.
        NativeHelper.ensureLoaded(DecorationCppInstance.a);
        // ModuleFactory kind 0 passes this b value to nativeAllocateAndSubscribe.
        decorationCppInstance.b = decorationCppInstance.nativeAllocate();
        return decorationCppInstance;
      case 1:
        return SigningDefaults.INSTANCE;
      case 18:
        return new ChildMessage();
      // default sits among the cases, but Java matches labels regardless of order. Every kind from
      // 0 to 28 has its own label, so only values outside that range reach HostRegistry.
      default:
        return new HostRegistry();
      case 2:
        ThreadExecutors sharedThread = ThreadExecutors.SHARED_THREAD;
        Heading.requireNonNull(sharedThread);
        return sharedThread;
      case 3:
        ThreadExecutors sharedThreadpool = ThreadExecutors.SHARED_THREADPOOL;
        Heading.requireNonNull(sharedThreadpool);
        return sharedThreadpool;
      case 4:
        ThreadExecutors locationSensors = ThreadExecutors.LOCATION_SENSORS;
        Heading.requireNonNull(locationSensors);
        return locationSensors;
      case 5:
        ThreadExecutors uiThread = ThreadExecutors.UI_THREAD;
        Heading.requireNonNull(uiThread);
        return uiThread;
      case 6:
        ThreadExecutors gmmPicker = ThreadExecutors.GMM_PICKER;
        Heading.requireNonNull(gmmPicker);
        return gmmPicker;
      case 7:
        ThreadExecutors tilePrepThreadpool = ThreadExecutors.TILE_PREP_THREADPOOL;
        Heading.requireNonNull(tilePrepThreadpool);
        return tilePrepThreadpool;
      case 14:
        JobConfig jobConfig = new JobConfig();
        Boolean disabled = Boolean.FALSE;
        Preconditions.checkValueNotNull("of(...)", (DeferredFuture) new ValueHolder(disabled).value);
        Preconditions.checkValueNotNull("of(...)", (DeferredFuture) new ValueHolder(disabled).value);
        return jobConfig;
      case 15:
        return new DisplaySettings();
      case 17:
        return new SharedLock();
      case 8:
        return new ValueHolder(Boolean.FALSE);
      case 9:
        return new ValueHolder(Boolean.FALSE);
      case 10:
        return StaticResource.INSTANCE;
      case 11:
        return DefaultBinding.INSTANCE;
      case 12:
        return new BridgeModule();
      case 27:
        return new DataSource();
      case 23:
        return new ModeState();
      case 24:
        return BuildVariant.RELEASE;
      case 25:
        return new GraphicsOptions();
      case 26:
        CollectionUtils2 defaultValues = GestureDefaults.DEFAULT_VALUES;
        Heading.requireNonNull(defaultValues);
        return defaultValues;
      case 19:
        return new EventRegistry();
      case 16:
        return BuildDefaults.INSTANCE;
      case 22:
        return new SessionHolder();
      case 21:
        return new FilterChain();
      case 13:
        return AvailabilityNotifier.INSTANCE;
      case 20:
        return new ExtensionSet();
      case 28:
        return new DatabaseHelper();
    }
  }
}
