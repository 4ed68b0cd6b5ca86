package app.dispatch;

import runtime.Defaults;
import app.layers.LayersUserPreferencesImpl;
import app.settings.SettingsStore;

import java.util.EnumSet;

/**
 * One Runnable whose kind picks the action. target and argument are cast per kind on each run, so
 * pairing a kind with the wrong objects fails with ClassCastException only when run() reaches that
 * kind.
 * Kind 10 (the layer preferences write) keeps the name; the other kinds moved, as the same lines,
 * to NavigationStateUpdate (13), FutureCallbackRunner (5), RouteStatusRecorder (4),
 * SecondaryListenerFanOut (22), ReferenceReleaseTask (25), CronetThreadBody (26) and, for the kinds
 * nothing creates, TaskRunnerKinds.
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
    }
  }

  public TaskRunner(int kind, Object object1, Object object2) {
        this.kind = kind;
        this.target = object1;
        this.argument = object2;
    }

}
