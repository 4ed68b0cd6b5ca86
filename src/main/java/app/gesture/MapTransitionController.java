package app.gesture;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.animation.AnimationUtils;

import app.guidance2.CameraTransition;

import app.camera.CameraConstraints;
import app.camera.CameraFlyAnimator;
import app.camera.CameraListener;
import app.camera.MapCamera;
import app.camera.RotateAnimation;
import app.camera.TileSlotManager;

import app.camera2.CameraPosition;
import app.camera2.CameraPositionBuilder;

import app.mapdata.Settings2;

import inject.SettingsSource;


import app.render.Holder;

import app.channel.TaggedDispatcher;

import app.async.TaskRunner;

import tasks.DispatchTask;

import app.animation.Animation2;
import app.animation.TransitionListener;

import frames.FrameClock;

import mapcontext.MapContext;

import collect.CollectionUtils2;

import java.util.Iterator;
import java.util.Set;

/**
 * Coordinator that runs camera animations each frame through a {@link TileSlotManager}.
 *
 * <p>This compositor owns four sub-animators:
 * <ul>
 *   <li>{@link FlingController} — the fling that consumes zoom velocity.
 *   <li>{@link CameraFlyAnimator} and {@link RotateAnimation} — started together by
 *       {@link #animateTo} and {@link #jumpTo}.
 *   <li>{@link AnimationRequest} — used by {@link #animateZoom}.
 * </ul>
 *
 * <p>The camera position is assembled in {@link #pendingState} each {@link #tick()} and pushed
 * to the {@link MapCamera}.
 */
public final class MapTransitionController implements CameraListener, TransitionListener {
  /**
   * Camera owner passed to each sub-animator.
   */
  public final MapCamera host;

  /**
   * Fling animator.
   */
  public final FlingController flingController;

  /**
   * Duration-based animator started by {@link #animateTo} and {@link #jumpTo}.
   */
  public final CameraFlyAnimator zoomAnimator;

  /**
   * Duration-based animator started alongside {@link #zoomAnimator}.
   */
  public final RotateAnimation rotateAnimator;

  /**
   * Zoom animator used by {@link #animateZoom}.
   */
  public final AnimationRequest panAnimator;

  /**
   * Engine that runs the sub-animators each frame.
   */
  public final TileSlotManager transitionEngine;

  /**
   * Current camera position; assembled each frame in {@link #tick}.
   */
  public CameraPosition current;

  /**
   * Target camera position of the running transition, filled in by {@link #startAnimation}.
   */
  public final CameraPositionBuilder targetState;

  /**
   * Builder into which {@link #tick} assembles the current camera position each frame.
   */
  public final CameraPositionBuilder pendingState;

  /**
   * Value returned by the last {@link TileSlotManager#update} call; {@code 0} when idle.
   */
  public int state;

  /**
   * Result of {@link TileSlotManager#collectTileValues} in the last {@link #startAnimation}.
   */
  public boolean running;

  /**
   * Time (milliseconds) at which the last started animation ends. Exposed via
   * {@link #getPendingTransition()}.
   */
  public long endTime;

  /**
   * Optional listener set registered via {@link #setCallback}.
   */
  public TaggedDispatcher callback;

  /**
   * Optional object notified when an animation starts or the transition completes.
   */
  public Holder executor;

  /**
   * Provides runtime settings that gate animated camera moves.
   */
  public final SettingsSource settings;

  public final FrameClock frameClock;

  /**
   * Publishes whether an animation is running.
   */
  public final TaskRunner stateFlag = new TaskRunner(Boolean.FALSE);

  /**
   * Creates a new {@link MapTransitionController}.
   *
   * <p>Initial camera position is captured from {@code transformSystem} via
   * {@link MapCamera#getCamera()} and set as the starting point for both
   * {@link #current} and {@link #pendingState}.
   *
   * @param context Android context forwarded to {@link FlingController}.
   * @param transformSystem Camera owner; supplies the initial camera position.
   * @param transitionEngine Engine that runs the sub-animators.
   * @param mapContext Shared context forwarded to all sub-animators.
   * @param settings Runtime settings provider; queried in {@link #animateTo}.
   * @param frameClock Frame clock.
   */
  public MapTransitionController(Context context, MapCamera transformSystem, TileSlotManager transitionEngine, MapContext mapContext, SettingsSource settings, FrameClock frameClock) {
    this.targetState = new CameraPositionBuilder();
    this.pendingState = new CameraPositionBuilder();
    this.host = transformSystem;
    this.settings = settings;
    this.frameClock = frameClock;
    // current and pendingState start equal, so a tick with no animation pushes back the same
    // camera.
    this.pendingState.setFrom(this.current = transformSystem.getPosition());
    // All sub-animators drive the same MapCamera passed in here.
    this.flingController = new FlingController(context, transformSystem, mapContext);
    this.zoomAnimator = new CameraFlyAnimator(mapContext, transformSystem);
    this.rotateAnimator = new RotateAnimation(mapContext, 0);
    this.panAnimator = new AnimationRequest(mapContext, transformSystem);
    this.transitionEngine = transitionEngine;
  }

  /**
   * Returns a {@link CameraTransition} describing the running transition, or {@code null}
   * if {@link #running} is {@code false}.
   *
   * <p>The returned segment's target is {@link #targetState} and its end-time is
   * {@link #endTime}.
   *
   * @return The pending transition segment, or {@code null}.
   */
  @Override
  public CameraTransition getPendingTransition() {
    // running reflects only the collectTileValues result of the most recent startAnimation.
    if (running) {
      return new CameraTransition(targetState.build(), endTime);
    }
    return null;
  }

  /**
   * Advances animation by one frame, assembling the current camera position.
   *
   * <p>Steps:
   * <ol>
   *   <li>Calls {@link TileSlotManager#update} with the current animation time and
   *       stores the result in {@link #state}.
   *   <li>Assembles {@link #current} from {@link #pendingState} and pushes it to the host.
   *   <li>If the transition just completed, checks the {@link #callback} listeners
   *       and hands a task to the {@link #executor}.
   *   <li>Calls {@link #notifyAll()}.
   * </ol>
   *
   * @return The current {@link #state}, or {@code 0} when all animations have finished.
   */
  @Override
  public synchronized int tick() {
    TileSlotManager slotManager = this.transitionEngine;
    slotManager.hasLoadingTiles();
    int prevState = this.state;
    long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
    // update writes the animated properties into pendingState. Properties that no slot touches
    // keep their previous values.
    this.state = slotManager.update(currentAnimationTimeMillis, this.pendingState);
    stateFlag.publishIfChanged(this.state != 0);
    this.current = this.pendingState.build();
    this.host.setPosition(this.current);
    // Completion is detected only on the non-zero to zero transition, so listeners and the
    // executor fire once per transition, not on every idle frame.
    if (prevState != 0 && this.state == 0) {
      TaggedDispatcher listeners = this.callback;
      if (listeners != null) {
        Set targets = (Set) listeners.target;
        CollectionUtils2 snapshot;
        // The set is copied under its own lock, and the iteration runs on the copy outside it.
        synchronized (targets) {
          snapshot = CollectionUtils2.snapshot(targets);
        }
        Iterator iterator = snapshot.iterator();
        if (iterator.hasNext()) {
          // No registered entry is accepted: null fails with NullPointerException, anything else with ClassCastException.
          if (iterator.next() == null) {
            throw new NullPointerException();
          }
          throw new ClassCastException();
        }
      }
      Holder worker = this.executor;
      if (worker != null) {
        DispatchTask task = new DispatchTask(14, worker);
        worker.executor.execute(task);
      }
    }
    // Wakes any thread waiting on this controller; this runs every frame, not only on completion.
    this.notifyAll();
    return this.state;
  }

  @Override
  public synchronized boolean hasLoadingTiles() {
    return transitionEngine.hasLoadingTiles();
  }

  @Override
  public synchronized boolean hasVisibleTiles() {
    return transitionEngine.hasVisibleTiles();
  }

  /**
   * Starts a duration-based camera animation towards {@code provide2}.
   *
   * <p>Jumps immediately via {@link #jumpTo} when animations are disabled in {@link #settings},
   * when the duration is zero, or when {@code provide2} equals the current position.
   *
   * <p>Otherwise starts the {@link CameraFlyAnimator} and {@link RotateAnimation} via
   * {@link #startAnimation}.
   *
   * @param provide2 Destination camera position.
   * @param durationMs Duration in milliseconds, or {@code -1} to keep the animators' duration.
   * @param interpolator Timing interpolator for both animators, or {@code null} to keep theirs.
   */
  public synchronized void animateTo(CameraPosition provide2, int durationMs, TimeInterpolator interpolator) {
    // Constraining first means a target that constrains to the current camera takes the jumpTo
    // path.
    provide2 = this.host.constraints.constrain(provide2);
    // The running state is published before either path, so even a jump reports as active until
    // the next tick sees update return 0.
    this.state = 6;
    stateFlag.publishIfChanged(Boolean.TRUE);
    if (!((Settings2) this.settings.get()).animationsEnabled || durationMs == 0 || this.current.equals(provide2)) {
      this.jumpTo(provide2);
      return;
    }

    CameraPosition provide1 = this.current;
    CameraFlyAnimator cameraFlyAnimator = this.zoomAnimator;
    // Both animators get the same start and end cameras and are handed to the engine separately.
    cameraFlyAnimator.replaceCamera(provide1, provide2);

    // -1 keeps each animator's existing duration; any other value replaces it.
    if (durationMs != -1) {
      cameraFlyAnimator.setDuration(durationMs);
    }
    if (interpolator != null) {
      cameraFlyAnimator.setInterpolator(interpolator);
    }
    this.startAnimation(cameraFlyAnimator);
    RotateAnimation rotateAnimation = this.rotateAnimator;
    rotateAnimation.replaceCamera(provide1, provide2);
    if (durationMs != -1) {
      rotateAnimation.setDuration(durationMs);
    }
    if (interpolator != null) {
      rotateAnimation.setInterpolator(interpolator);
    }
    this.startAnimation(rotateAnimation);
  }

  /**
   * Hands {@code animation} to the {@link TileSlotManager}.
   *
   * <p>If the host's controller is not this compositor, clears {@link #state} and returns.
   * Otherwise, when the animation is accepted, fills {@link #targetState}, computes
   * {@link #endTime} from the longest slot and calls {@link #notifyAll()}.
   *
   * @param animation The sub-animator to start.
   */
  public synchronized void startAnimation(Animation2 animation) {
    // If the host is driven by a controller that is not a MapTransitionController, nothing is
    // attached and the running state is cleared.
    if (!(this.host.controller instanceof MapTransitionController)) {
      this.state = 0;
      stateFlag.publishIfChanged(Boolean.FALSE);
      return;
    }
    TileSlotManager slotManager = this.transitionEngine;
    if (slotManager.attachTile(animation) != 0) {
      this.host.requestRender();
      // targetState is seeded from current, so properties no slot covers keep their current
      // values.
      this.targetState.setFrom(this.current);
      this.running = slotManager.collectTileValues(this.targetState);
      long currAnimTime = AnimationUtils.currentAnimationTimeMillis();
      long maxSlotEndTimeOffset;
      synchronized (slotManager) {
        maxSlotEndTimeOffset = -1L;
        int i2 = 0;
        // endTime is now plus the largest getDurationMillis among the occupied slots. With no occupied
        // slot, the offset stays -1.
        while (i2 < CameraPosition.PROPERTY_COUNT) {
          Animation2 animation2 = slotManager.slots[i2];
          if (animation2 != null) {
            maxSlotEndTimeOffset = Math.max(maxSlotEndTimeOffset, animation2.getDurationMillis());
          }
          i2++;
        }
      }
      this.endTime = currAnimTime + maxSlotEndTimeOffset;
      this.notifyAll();
      // The executor hears about the start only for animations other than zoomAnimator, and only
      // while zoomAnimator lacks mode flag 1.
      if (animation != this.zoomAnimator && !this.zoomAnimator.hasModeFlag(1)) {
        Holder worker = this.executor;
        if (worker != null) {
          synchronized (worker) {
            worker.onAnimationStarted();
            return;
          }
        }
      }
    }
  }

  /**
   * Registers the listener set checked when {@link #tick()} detects that the transition has
   * completed.
   *
   * @param listener Listener set, or {@code null} to deregister.
   */
  public synchronized void setCallback(TaggedDispatcher listener) {
    this.callback = listener;
  }

  /**
   * Jumps to {@code provide2} by starting {@link #zoomAnimator} and {@link #rotateAnimator}
   * with a duration of {@code 0}.
   *
   * @param provide2 Destination camera position.
   */
  public synchronized void jumpTo(CameraPosition provide2) {
    CameraPosition provide1 = this.current;
    // current and pendingState take the constrained target at once. Both animators then run from
    // the previous camera with zero duration.
    this.pendingState.setFrom(provide2);
    this.host.constraints.applyConstraints(this.pendingState);
    this.current = this.pendingState.build();
    CameraFlyAnimator cameraFlyAnimator = this.zoomAnimator;
    cameraFlyAnimator.replaceCamera(provide1, this.current);
    cameraFlyAnimator.setDuration(0L);
    this.startAnimation((Animation2)cameraFlyAnimator);
    RotateAnimation rotateAnimation = this.rotateAnimator;
    rotateAnimation.replaceCamera(provide1, this.current);
    rotateAnimation.setDuration(0L);
    this.startAnimation((Animation2)rotateAnimation);
  }

  /**
   * Adds {@code accumulateThis} to the fling zoom velocity and returns the resulting
   * zoom level, clamped by {@link CameraConstraints#clampZoomRange}.
   *
   * <p>A non-zero amount also clears {@link FlingController#rotateAboutPivot}.
   *
   * @param accumulateThis Amount of zoom to add.
   * @return The resulting zoom level, clamped to the valid zoom range.
   */
  public synchronized float scrollBy(float accumulateThis) {
    FlingController fling = this.flingController;
    // The fling is resynced to the on-screen camera before accumulating, so the returned zoom adds
    // to the zoom the user sees.
    fling.replaceCamera(this.current, null);
    float zoom;
    synchronized (fling) {
      fling.zoomVelocity = fling.zoomVelocity + accumulateThis;
      if (accumulateThis != 0.0f) {
        // A non-zero amount switches zoom to the camera center; a zero amount leaves the pivot
        // setting unchanged.
        fling.rotateAboutPivot = false;
      }
      // The returned value predicts the end zoom: camera zoom plus all pending velocity, clamped.
      // The fling may not have applied it yet.
      zoom = CameraConstraints.clampZoomRange(fling.camera.zoom + fling.zoomVelocity);
    }
    this.startAnimation(fling);
    return zoom;
  }

  /**
   * Starts a 330 ms zoom animation via {@link #panAnimator}.
   *
   * @param d Zoom level delta.
   * @return Target zoom level, clamped to the valid zoom range.
   */
  public float animateZoom(float d) {
    synchronized (this) {
      // The request receives the unclamped target; only the return value is clamped.
      float currentZoom = this.current.zoom + d;
      synchronized (this) {
        AnimationRequest animationRequest = this.panAnimator;
        animationRequest.startCamera = this.current;
        animationRequest.hasFocus = false;
        animationRequest.targetZoom = currentZoom;
        animationRequest.focusPoint = null;
        animationRequest.durationMs = 330L;
        this.startAnimation(animationRequest);
        d = CameraConstraints.clampZoomRange(currentZoom);
        return d;
      }
    }
  }
}
