/*
 * A tagged Runnable that carries a fixed kind plus two untyped slots, target and argument, and on
 * each run() casts those slots to the types that kind expects before acting on them. The
 * constructors only fill the slots. Callers must pair each kind with matching objects themselves.
 * Kinds 6 and 25 clear both slots when they run, while the other kinds leave them set. toString()
 * also branches on kind, so the string form of an instance depends on the same tag as its
 * behaviour.
 */
package app.dispatch;

import android.os.CancellationSignal;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import runtime.Defaults;
import app.dispatch3.ActionConsumer;
import app.failures.FailureSource;
import app.future.BaseFuture;
import app.future.CallbackRegistry;
import app.future.GlyphRasterizer;
import navigation.callout.AnchorCache;
import text.ObjectStrings;
import app.guidance.NavigationState;
import app.navigation.state.IntPairNotifier;
import app.navigation.state.StateHolder;
import app.plugin2.PlatformBridge;
import app.proto4.Config;
import app.proto4.NameValueMessage;
import app.proto4.TripMessage;
import app.traffic.convert.RouteConverters;
import unnamed.RuntimeUtils;
import app.layers.LayersUserPreferencesImpl;
import app.settings.SettingsStore;
import app.threading.FlutterWorkerThreadFactory;

import app.future.ClockSource;
import app.navigation.providers.CompositeNavListener;
import app.navigation.providers.SwitchRunnable;
import app.navlisteners.NavListener;
import app.runner.DispatchRunnable;
import java.util.List;
import nav.actions.NavigationHelper;
import java.util.EnumSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * One Runnable whose kind picks the action. target and argument are cast per kind on each run, so
 * pairing a kind with the wrong objects fails with ClassCastException only when run() reaches that
 * kind.
 * Kinds 5 (a done future's outcome to its callback, with its toString), 6 (a future's hand-off to a
 * BaseFuture), 10 (the layer preferences write), 13 (a new navigation state on a StateHolder), 22 (a
 * started session's secondary listeners, CompositeNavListener's), 23 (a cancelled request's
 * cancellation signal), 25 (drops its two references) and 26 (a Cronet worker thread's body) are
 * here; the other kinds are in TaskRunnerKinds (kind 4: its classes are out of the build; the others:
 * nothing creates them), as is the toString of kinds 7 and 14 (a sequential executor worker's state).
 */
public final class TaskRunner implements Runnable {

  /**
   * Set once and never changed; it selects both the run() branch and the toString() branch, and
   * any kind without a branch makes run() throw AssertionError.
   */
  public final int kind;
  public Object target;
  public Object argument;

  @Override
  public final void run() {
    switch (this.kind) {
      case 6: {
        // The cast requires target to be a bx_2 or null; a null target passes both casts and both
        // tests below, so the run does nothing.
        Future listenableFuture = (bx_2) this.target;
        Future futureReference = (BaseFuture) this.argument;

        // A BaseFuture target takes the argument through setFuture; any other target only
        // propagates its cancellation, via cancel(false), which does not interrupt a running task.
        // An uncancelled target does nothing.
        if (listenableFuture instanceof BaseFuture) {
          ((BaseFuture) listenableFuture).setFuture(futureReference);
        } else if (listenableFuture != null && listenableFuture.isCancelled()) {
          if (futureReference != null) {
            futureReference.cancel(false);
          }
        }

        // Clearing the slots drops both futures after the hand-off, so a second run finds nulls
        // and is a no-op.
        this.target = null;
        this.argument = null;
        return;
      }
      case 10: {
        LayersUserPreferencesImpl layersUserPreferencesImpl = (LayersUserPreferencesImpl) this.target;
        SettingsStore store = layersUserPreferencesImpl.settingsStore;

        // Two separate writes to the same store: first the target's enabled layers, then the
        // argument's layers under the explicitly-set key.
        store.putEnumSet(layersUserPreferencesImpl.enabledLayersKey, layersUserPreferencesImpl.enabledLayers);
        Defaults coordinatorLayoutInsetsHelper = (Defaults) this.argument;

        EnumSet layersCopy = (EnumSet) coordinatorLayoutInsetsHelper.layers;
        store.putEnumSet(layersUserPreferencesImpl.layersExplicitlySetByUserKey, layersCopy);
        return;
      }
      case 5: {
        GlyphRasterizer rasterizer = (GlyphRasterizer) this.argument;
        Future completedFuture = (Future) this.target;

        // A FailureSource that already knows its cause skips the result lookup entirely; a null
        // cause falls through to the normal path.
        if (completedFuture instanceof FailureSource) {
          Throwable error = ((FailureSource) completedFuture).failureCause();
          if (error != null) {
            rasterizer.onFailure(error);
            return;
          }
        }

        Object result;
        try {
            // Only a normal return reaches onSuccess. An ExecutionException passes its cause, and
            // any other Throwable, Errors included, is passed as thrown.
            result = RouteConverters.getDoneFuture(completedFuture);
        } catch (ExecutionException e) {
            // Unwrap the cause from ExecutionException
            rasterizer.onFailure(e.getCause());
            return;
        } catch (Throwable e) {
            rasterizer.onFailure(e);
            return;
        }
        rasterizer.onSuccess(result);
        return;
      }
      case 13: {
        StateHolder stateRelay = (StateHolder) this.target;

        NavigationState newState = (NavigationState) this.argument;
        // The mode is stored before listeners are told, and they are told only on change: moving
        // from 2 to 3 posts IntPairNotifier(2, 3), while 3 to 3 posts nothing.
        int prevMode = stateRelay.mode;
        int newMode = newState.mode;
        if (newMode != prevMode) {
          stateRelay.mode = newMode;
          stateRelay.listeners.post(new IntPairNotifier(prevMode, newMode));
        }

        Config mainConfig = newState.routeData;
        NameValueMessage gl = mainConfig.header;
        // Absent header or options messages fall back to the default instances, so the reads below
        // never dereference null.
        if (gl == null) {
          gl = NameValueMessage.DEFAULT_INSTANCE;
        }
        TripMessage nl = mainConfig.options;
        if (nl == null) {
          nl = TripMessage.DEFAULT_INSTANCE;
        }
        int currentMajorVersion = com.google.android.libraries.navigation.internal.akp.g_2.c(gl.number);
        // Keeps a zero result from reaching g_2.t from this path.
        if (currentMajorVersion == 0) {
          currentMajorVersion = 5;
        }
        com.google.android.libraries.navigation.internal.akp.g_2.t(currentMajorVersion);
        int nlChanges = nl.bitField0;

        RuntimeUtils.checkMode(stateRelay.currentState.mode);
        // An equal state is neither stored nor posted. When both mode and state change, the mode
        // notice is posted before ActionConsumer(2, newState).
        if (!stateRelay.currentState.equals(newState)) {
          stateRelay.currentState = newState;
          stateRelay.listeners.post(new ActionConsumer(2, newState));
        }

        return;
      }
      case 22: {
        CompositeNavListener listenerDispatcher = (CompositeNavListener) this.target;
        List array = listenerDispatcher.secondaryListeners;
        int arraySize = array.size();
        // Each secondary listener gets its own submission on the dispatcher's executor. With an
        // empty list nothing is submitted, and the argument is never cast.
        for (int index = 0; index < arraySize; index++) {
          NavigationHelper navigationStateEvent = (NavigationHelper) this.argument;
          NavListener listener = (NavListener) array.get(index);

          SwitchRunnable switchRunnable = new SwitchRunnable(listener, navigationStateEvent, 0);
          ClockSource executor = listenerDispatcher.executor;
          BaseFuture submitted = RouteConverters.submitRunnable(switchRunnable, executor);

          // The kind-6 DispatchRunnable is attached on the same executor, so it runs once its
          // submission completes.
          submitted.addListener(new DispatchRunnable(6, submitted), executor);
        }
        return;
      }
      case 23: {
        // The argument is read only when the registry reports cancellation; otherwise the run is a
        // no-op.
        if (((CallbackRegistry) this.target).isCancelled()) {
          PlatformBridge requestSatisfactionResult = (PlatformBridge) this.argument;
          CancellationSignal cancellationSignal = (CancellationSignal) requestSatisfactionResult.primary;
          cancellationSignal.cancel();
        }
        return;
      }
      case 25:
        this.target = null;
        this.argument = null;
        return;
      case 26:
        // The name and the priority apply to the calling thread and remain after the target's body
        // returns.
        Thread.currentThread().setName("JavaCronetEngine");
        android.os.Process.setThreadPriority(((FlutterWorkerThreadFactory) this.argument).threadCount);
        ((Runnable) this.target).run();
        return;
      default:
        throw new AssertionError("TaskRunner kind " + this.kind + " waits in TaskRunnerKinds");
    }
  }

  /**
   * Leaves both slots null, so kinds that dereference them, such as 10 or 13, fail with
   * NullPointerException when run.
   */
  public TaskRunner(int kind) {
        this.kind = kind;
    }

  public TaskRunner(int kind, Object object1, Object object2) {
        this.kind = kind;
        this.target = object1;
        this.argument = object2;
    }

  // Takes the argument first and the target second
  public TaskRunner(int kind, Object dr, Object listenerMaybe, boolean isListener) {
        // isListener is never stored; it only makes this overload distinct from the three-object
        // constructor.
        this.kind = kind;
        this.argument = dr;
        this.target = listenerMaybe;
    }


  @Override
  public String toString() {
    String stateName;
    switch (this.kind) {
      case 5: {
        // For kind 5, the string is built from this object with the callback appended as a value.
        AnchorCache builder = ObjectStrings.toStringHelper(this);
        builder.addValue((GlyphRasterizer) this.argument);
        stateName = builder.toString();
        break;
      }
      // Any toString call on these kinds throws, including implicit ones from string
      // concatenation.
      case 7:
      case 14:
        throw new AssertionError("TaskRunner kind " + this.kind + "'s toString waits in TaskRunnerKinds");
      default:
        // The remaining kinds use Object's class-name-and-hash form.
        stateName = super.toString();
    }

    return stateName;
  }
}
