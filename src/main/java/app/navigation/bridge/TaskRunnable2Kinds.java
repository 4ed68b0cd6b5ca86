/*
 * Runs one of many small posted actions, chosen by the int type and applied to the Object payload,
 * which each case casts to the class it needs. Most kinds make a single call or field change on
 * the payload, while three carry real logic. Kind 5 drains a QueueRunner's queue one task per run
 * and resubmits itself to the runner's executor while tasks remain. Kind 12 advances every spring
 * animation in a registry by one frame and reposts the registry's frame callback while any spring
 * is still active. Kind 13 builds emoji font metadata for a FontLoader and passes either the
 * result or the failure to the loader's callback under its lock.
 */
package app.navigation.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.future.MultiTask;
import app.plugin.ServiceHolder;
import app.recorder.RecordPlugin;
import app.recorder.ServiceIntent;
import app.recorder.Subscriber;
import app.dispatch.FontInfo;
import app.render2.FontLoader;
import app.core2.TypedWorker;
import app.collect.Flags;
import app.delegate.MiscUtils;
import app.util4.TaggedHolder;
import maps.render.MapViewController;
import pelverio.NavUtils;
import event.Event;
import app.task.TaskHolder;
import app.concurrent.QueueRunner;
import app.release.Releaser;
import ci.Wrapper;
import app.scheduler.TaskDispatcher;
import app.fonts.FontManagerHost;
import app.spring.AnimationRegistry;
import app.spring.SpringAnimation;
import app.spring.SpringForce;
import app.motion.SpringState;
import app.animation.AnimationListener;
import app.callback.FrameCallback;
import app.frame.FlagFactory;
import app.typeface.TypefaceLoader;
import app.sheet.PendingSheetOp;
import app.drag.DragHelper;
import app.dropdown.DropdownListener;
import app.dropdown.PopupState;
import app.heading.Heading;
import app.geometry.Distance2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * app.navigation.bridge.TaskRunnable2's kinds other than 11 and 15: nothing in the build creates them and
 * their classes are not in the build. Their creators (app/di/EventBus for type 2) name the hub; each
 * kind's lines go back into it when its classes exist. Out of the build.
 */
/** Runnable that performs one of several posted actions, selected by {@code type}. */
public final class TaskRunnable2Kinds implements Runnable {

  /** Selects which action {@link #run} performs. */
  public final int type;

  /**
   * The case chosen by type casts this to its own class, so a type and payload that do not match
   * throw ClassCastException only when run is called.
   */
  public final Object payload;

  /**
   * Stores the kind and its object with no checks; the pairing is only tested by the cast inside
   * run.
   */
  public TaskRunnable2Kinds(int typeId, Object data) {
    this.type = typeId;
    this.payload = data;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0: // LocationPipeline
        {
          LocationPipeline locationPipeline = (LocationPipeline) payload;
          // Only pendingIndex is reset to -1; the pipeline's other state is left as it is.
          locationPipeline.pendingIndex = -1;
          return;
        }
      case 1: // CurveSegment
        {
          CurveSegment curveSegment = (CurveSegment) payload;
          curveSegment.reset();
          return;
        }
      case 2: // Subscriber entry, only when auto-init is enabled
        {
          // The payload is a map entry whose key is the Subscriber; the entry's value is never
          // read.
          Subscriber controller = (Subscriber) ((Map.Entry) payload).getKey();
          MapViewController adapter = controller.controller;
          // The FirebaseMessaging call is made only when auto-init is enabled; otherwise the run
          // does nothing, and the controller's owner must be a FirebaseMessaging instance.
          if (adapter.isAutoInitEnabled()) {
            FirebaseMessaging firebaseMessaging = (FirebaseMessaging) adapter.owner;
            TaggedHolder holder = FirebaseMessaging.l;
            firebaseMessaging.k();
          }
          return;
        }
      case 3: // TaskHolder
        {
          TaskHolder taskHolder = (TaskHolder) payload;
          // The action is cleared only after it returns normally, so if it throws, the holder
          // keeps it and a later run calls it again.
          Runnable action = taskHolder.action;
          if (action != null) {
            action.run();
            taskHolder.action = null;
            return;
          }
          return;
        }
      case 4: // MaterialButton
        MaterialButton.a((MaterialButton) payload);
        return;
      case 5: // QueueRunner runs one queued task and reschedules itself while tasks remain.
        {
          final QueueRunner queueRunner = (QueueRunner) payload;
          Executor executor = queueRunner.executor;
          ConcurrentLinkedQueue queue = queueRunner.queue;
          AtomicBoolean atomicBoolean = queueRunner.running;
          // compareAndSet lets only one run hold the running flag at a time; a run that finds it
          // already set returns at once and leaves rescheduling to the run that holds it.
          if (atomicBoolean.compareAndSet(false, true)) {
            try {
              // Each run takes at most one task from the head of the queue, so tasks run one at a
              // time in the order they were queued.
              final Runnable runnable = (Runnable) queue.poll();
              if (runnable != null) {
                runnable.run();
              }
            } finally {
              // Clearing the flag and checking the queue both sit in finally, so a task that
              // throws still frees the flag and the rest stay scheduled. Example: with three tasks
              // queued, this run executes the first and submits a new kind-5 runnable, which runs
              // the second, and so on until the queue is empty.
              atomicBoolean.set(false);
              if (!queue.isEmpty()) {
                executor.execute(new TaskRunnable2Kinds(5, queueRunner));
              }
            }
          }
          return;
        }
      // Calls release on the payload's next link rather than on the payload, so next must itself
      // be a Releaser.
      case 6: // Releaser
        ((Releaser) ((Releaser) payload).next).release();
        return;
      case 7: // RecordPlugin
        {
          final RecordPlugin recordPlugin = (RecordPlugin) payload;
          // fourth is cast both to Wrapper and to TaskDispatcher, and the work is posted through
          // it as a kind-22 FloorAdapter wrapping the plugin rather than being done here.
          Wrapper recordSession = (Wrapper) recordPlugin.fourth;
          var floorAdapter = new FloorAdapter(22, recordPlugin);
          ((TaskDispatcher) recordSession).post(floorAdapter);
          return;
        }
      case 8: // CarouselLayoutManager
        ((CarouselLayoutManager) payload).o0();
        return;
      case 9: // Flutter platform class
        ((io.flutter.plugin.platform.t_2) payload).f(false);
        return;
      case 10: // MultiTask
        {
          MultiTask multiTask = (MultiTask) payload;
          ((FontManagerHost) multiTask.first).fontManager.prefetchDefaultFontManager();
          return;
        }
      case 12: // AnimationRegistry
        {
          // The registry that gets stepped is the one reached through the payload's holder, not
          // the payload object itself.
          AnimationRegistry registry =
              (AnimationRegistry) ((AnimationRegistry) payload).holder.registry;

          // uptimeMillis becomes each spring's new lastTime, while the second reading is compared
          // with the stored per-spring times.
          long uptimeMillis = SystemClock.uptimeMillis();
          ArrayList items = registry.items;
          long uptimeMillis1 = SystemClock.uptimeMillis();

          // The size is read again on every pass, and finished springs become null instead of
          // being removed, so indices stay valid during the loop.
          for (int i = 0; i < items.size(); i++) {
            SpringAnimation spring = (SpringAnimation) items.get(i);
            if (spring != null) {
              Flags mEndTimes = registry.timestamps;
              Long l = (Long) mEndTimes.get(spring);
              if (l != null) {
                // A spring whose stored time is at or after now is skipped for this frame; once
                // that time has passed, its entry is removed and it is stepped.
                if (l >= uptimeMillis1) {
                  continue;
                }
                mEndTimes.remove(spring);
              }
              long j = spring.lastTime;
              // A lastTime of zero, also set when a spring finishes, means that frame only records
              // the time and reports the current value, with no integration.
              if (j == 0) {
                spring.lastTime = uptimeMillis;
                spring.notifyListeners(spring.value);
              } else {
                spring.lastTime = uptimeMillis;
                float timeMultiplier = SpringAnimation.getRegistry().scale;
                // Elapsed time is divided by the registry's scale, and a scale of 0 uses
                // Integer.MAX_VALUE milliseconds instead. Example: 32 ms elapsed with a scale of
                // 2.0 integrates over 16 ms.
                long j2 =
                    timeMultiplier == 0.0f
                        ? 2147483647L
                        : (long) ((uptimeMillis - j) / timeMultiplier);
                float f2 = spring.pendingEnd;
                boolean canBeCancelled = true;
                // snapToEnd first adopts any pending end, then puts the spring on its final
                // position with zero velocity; canBeCancelled stays true, so the spring finishes
                // this frame.
                if (spring.snapToEnd) {
                  if (f2 != Float.MAX_VALUE) {
                    spring.force.finalPosition = f2;
                    spring.pendingEnd = Float.MAX_VALUE;
                  }
                  spring.value = (float) spring.force.finalPosition;
                  spring.velocity = 0.0f;
                  spring.snapToEnd = false;
                } else {
                  // Float.MAX_VALUE means no pending end. When one is set, the step is split in
                  // two: half the time moves toward the old final position, then the new end is
                  // adopted and the second half runs from that state. Example: j2 = 16 gives two
                  // steps of 8 ms.
                  if (spring.pendingEnd != Float.MAX_VALUE) {
                    SpringForce springForce = spring.force;
                    float f3 = spring.value;
                    double d3 = spring.velocity;
                    long j5 = j2 / 2;
                    SpringState springState = springForce.integrate(f3, d3, j5);
                    SpringForce springForce2 = spring.force;
                    float f4 = spring.pendingEnd;
                    springForce2.finalPosition = f4;
                    spring.pendingEnd = Float.MAX_VALUE;
                    SpringState springState2 =
                        springForce2.integrate(springState.position, springState.velocity, j5);
                    spring.value = springState2.position;
                    spring.velocity = springState2.velocity;
                  } else {
                    SpringState springState3 =
                        spring.force.integrate(spring.value, spring.velocity, j2);
                    spring.value = springState3.position;
                    spring.velocity = springState3.velocity;
                  }
                  // The value is clamped into minValue..maxValue before the rest test, so that
                  // test uses the clamped value.
                  float max = Math.max(spring.value, spring.minValue);
                  spring.value = max;
                  float min = Math.min(max, spring.maxValue);
                  spring.value = min;
                  float f5 = spring.velocity;
                  SpringForce springForce3 = spring.force;
                  // The spring is at rest only when its speed is below velocityThreshold and its
                  // distance to finalPosition is below displacementThreshold. It then snaps
                  // exactly to the end with zero velocity; if either test fails, it keeps running.
                  if (!(Math.abs(f5) < springForce3.velocityThreshold)
                      || !(Math.abs(min - ((float) springForce3.finalPosition))
                          < springForce3.displacementThreshold)) {
                    canBeCancelled = false;
                  } else {
                    spring.value = (float) spring.force.finalPosition;
                    spring.velocity = 0.0f;
                  }
                }
                // Clamped once more after every branch, because the snap paths take value straight
                // from finalPosition.
                float min2 = Math.min(spring.value, spring.maxValue);
                spring.value = min2;
                float max2 = Math.max(min2, spring.minValue);
                spring.value = max2;
                // Listeners get the clamped value on every frame, the finishing frame included.
                spring.notifyListeners(max2);
                // A finished spring leaves the shared registry: its time entry is dropped and its
                // slot set to null with dirty raised, so the sweep after the loop removes it
                // without shifting indices mid-loop.
                if (canBeCancelled) {
                  ArrayList arrayList5 = spring.listeners;
                  spring.queued = false;
                  AnimationRegistry registry2 = SpringAnimation.getRegistry();
                  registry2.timestamps.remove(spring);
                  ArrayList arrayList6 = registry2.items;
                  int indexOf = arrayList6.indexOf(spring);
                  if (indexOf >= 0) {
                    arrayList6.set(indexOf, null);
                    registry2.dirty = true;
                  }
                  // Resetting lastTime to 0 sends the spring's next stepped frame through the
                  // first-frame path above.
                  spring.lastTime = 0L;
                  spring.active = false;
                  // Each non-null listener gets onAnimationUpdate with the final value; nulls are
                  // then removed from the back so removals do not shift entries not yet visited.
                  for (int i5 = 0; i5 < arrayList5.size(); i5++) {
                    if (arrayList5.get(i5) != null) {
                      ((AnimationListener) arrayList5.get(i5)).onAnimationUpdate(spring.value);
                    }
                  }
                  for (int i6 = arrayList5.size() - 1; i6 >= 0; i6--) {
                    if (arrayList5.get(i6) == null) {
                      arrayList5.remove(i6);
                    }
                  }
                }
              }
            }
          }
          // Nulls are removed only when dirty is set; on API 33 or later, a list left empty also
          // runs the sweeper.
          if (registry.dirty) {
            for (int i = items.size() - 1; i >= 0; i--) {
              if (items.get(i) == null) {
                items.remove(i);
              }
            }
            if (items.size() == 0 && Build.VERSION.SDK_INT >= 33) {
              registry.sweeper.sweep();
            }
            registry.dirty = false;
          }
          // While any spring remains, the registry's frame callback is posted to the choreographer
          // for the next frame; an empty list ends the frame loop.
          if (items.size() > 0) {
            FlagFactory dispatcher = registry.choreographer;
            TaskRunnable2 callback = registry.frameCallback;
            ((Choreographer) dispatcher.choreographer).postFrameCallback(new FrameCallback(callback));
          }
          return;
        }
      case 13: // FontLoader
        {
          FontLoader fontLoader = (FontLoader) payload;
          // A loader with no callback is skipped, and every read of callback here is done under
          // the same lock.
          synchronized (fontLoader.lock) {
            if (fontLoader.callback == null) {
              return;
            }
          }
          Throwable localThrowable = null;
          try {
            FontInfo fontInfoArray = fontLoader.fetchFonts();
            int resultCode = fontInfoArray.statusCode;
            if (resultCode == 2) {
              synchronized (fontLoader.lock) {
              }
            }
            // Any status other than 0 becomes an exception, which the catch below passes to
            // handleError.
            if (resultCode != 0) {
              throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }

            TypedWorker metadata;
            try {
              // Each beginSection has its endSection in a finally, so the nested sections close in
              // reverse order even when creating the typeface or opening the file throws.
              Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
              Context context = fontLoader.context;
              Distance2 DistanceD = TypefaceLoader.instance;
              Trace.beginSection(
                  android.support.v4.media.session.b_2.W("TypefaceCompat.createFromFontInfo"));

              Typeface typeface;
              try {
                typeface = TypefaceLoader.instance.createTypeface(context, new FontInfo[] {fontInfoArray}, 0);
              } finally {
                Trace.endSection();
              }
              MappedByteBuffer fontBuffer =
                  Heading.openFile(fontLoader.context, fontInfoArray.id);
              // Both the mapped font file and the typeface are required, and a null for either one
              // leads to the error path.
              if (fontBuffer == null || typeface == null) {
                throw new RuntimeException("Unable to open file.");
              }
              try {
                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                metadata = new TypedWorker(typeface, NavUtils.findMetadataBlock(fontBuffer));
              } finally {
                Trace.endSection();
              }
            } finally {
              Trace.endSection();
            }

            // The metadata is handed over under the lock and only if a callback is still set;
            // finish runs afterwards, outside the lock.
            synchronized (fontLoader.lock) {
              MiscUtils metadataLoaderCallback = fontLoader.callback;
              if (metadataLoaderCallback != null) {
                metadataLoaderCallback.handleEvent(metadata);
              }
            }
            fontLoader.finish();
            return;
          } catch (Throwable throwable) {
            localThrowable = throwable;
          }
          synchronized (fontLoader.lock) {
            MiscUtils callback = fontLoader.callback;
            if (callback != null) {
              callback.handleError(localThrowable);
            }
          }
          fontLoader.finish();
          return;
        }
      case 14: // PendingSheetOp
        {
          PendingSheetOp pendingSheetOp = (PendingSheetOp) payload;
          // posted is cleared before either branch acts.
          pendingSheetOp.posted = false;
          SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) pendingSheetOp.sheet;
          DragHelper dragHelper = sideSheetBehavior.i;
          // While the drag helper reports dragging, the target state goes back to the op through
          // applyState; otherwise it is applied to the sheet only when h equals 2.
          if (dragHelper != null && dragHelper.isDragging()) {
            pendingSheetOp.applyState(pendingSheetOp.targetState);
            return;
          }
          if (sideSheetBehavior.h == 2) {
            sideSheetBehavior.r(pendingSheetOp.targetState);
          }
          return;
        }
      case 16: // ServiceIntent
        // Logs a warning that names the intent's action, then completes the completion source with
        // null.
        ServiceIntent serviceIntent = (ServiceIntent) payload;
        Log.w(
            "FirebaseMessaging",
            "Service took too long to process intent: "
                + serviceIntent.intent.getAction()
                + " finishing.");
        serviceIntent.completionSource.complete(null);
        return;
      case 17: // DropdownListener
        ((DropdownListener) payload).setPopupShowing(true);
        return;
      case 18: // PopupState
        {
          PopupState popupState = (PopupState) payload;
          // The current showing state is applied first and then stored as lastShowing.
          boolean popupShowing = popupState.dropdown.isPopupShowing();
          popupState.applyPopupState(popupShowing);
          popupState.lastShowing = popupShowing;
          return;
        }
      // Every type without its own case, including 11, 15 and any value above 18, comes here and
      // casts payload to TextInputLayout.
      default: // TextInputLayout
        ((TextInputLayout) payload).e.requestLayout();
        return;
    }
  }

  /**
   * Builds a kind-2 runnable that holds only the entry; the event argument is not kept.
   */
  public TaskRunnable2Kinds(Map.Entry entry, Event event) {
    this.type = 2;
    this.payload = entry;
  }

}
