package app.module;

import app.checks.Heading;
import threading.ThreadExecutors;
import config.MigrationProvider;
import app.navigation.state.DataSource;
import app.session.SessionHolder;

import com.google.android.apps.gmm.jni.util.NativeHelper;
import com.google.android.libraries.geo.navcore.decoration.jni.DecorationCppInstance;
import app.config7.BuildVariant;
import app.notification4.AvailabilityNotifier;

// Provider for dependencies that need no inputs; the kind selects which one is built. Kinds that no
// file in the build creates (their products' classes are not in the build) are in
// SingletonFactoryKinds (out of the build).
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
      case 24:
        return BuildVariant.RELEASE;
      case 13:
        return AvailabilityNotifier.INSTANCE;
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
      case 27:
        return new DataSource();
      case 22:
        return new SessionHolder();
      // The other kinds (and the original default, HostRegistry) are SingletonFactoryKinds'.
      default:
        throw new AssertionError(this.kind);
    }
  }
}
