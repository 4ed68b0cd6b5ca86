package app.dispatch;

import runtime.Defaults;
import app.layers.LayersUserPreferencesImpl;
import app.settings.SettingsStore;
import app.threading.FlutterWorkerThreadFactory;

import java.util.EnumSet;

/**
 * One Runnable whose kind picks the action. target and argument are cast per kind on each run, so
 * pairing a kind with the wrong objects fails with ClassCastException only when run() reaches that
 * kind.
 * Kinds 10 (the layer preferences write) and 26 (a Cronet worker thread's body) keep the name; the
 * other kinds moved, as the same lines, to NavigationStateUpdate (13), FutureCallbackRunner (5),
 * RouteStatusRecorder (4), SecondaryListenerFanOut (22), ReferenceReleaseTask (25) and, for the
 * kinds nothing creates, TaskRunnerKinds.
 */
public final class TaskRunner implements Runnable {

  public final int kind;
  public Object target;
  public Object argument;

  @Override
  public final void run() {
    switch (this.kind) {
      case 10: {
        LayersUserPreferencesImpl layersUserPreferencesImpl = (LayersUserPreferencesImpl) this.target;
        SettingsStore store = layersUserPreferencesImpl.settingsStore;

        store.putEnumSet(layersUserPreferencesImpl.enabledLayersKey, layersUserPreferencesImpl.enabledLayers);
        Defaults coordinatorLayoutInsetsHelper = (Defaults) this.argument;

        EnumSet layersCopy = (EnumSet) coordinatorLayoutInsetsHelper.layers;
        store.putEnumSet(layersUserPreferencesImpl.layersExplicitlySetByUserKey, layersCopy);
        return;
      }
      case 26:
        Thread.currentThread().setName("JavaCronetEngine");
        android.os.Process.setThreadPriority(((FlutterWorkerThreadFactory) this.argument).threadCount);
        ((Runnable) this.target).run();
        return;
    }
  }

  public TaskRunner(int kind, Object object1, Object object2) {
        this.kind = kind;
        this.target = object1;
        this.argument = object2;
    }

  // Takes the argument first and the target second
  public TaskRunner(int kind, Object dr, Object listenerMaybe, boolean isListener) {
        this.kind = kind;
        this.argument = dr;
        this.target = listenerMaybe;
    }

}
