/*
 * Routes layer changes, camera updates and animations either into the navigation camera state or
 * straight to the map controller. Each Listener method first calls isReady, which reads whether
 * navigation is enabled in mapView's settings. When it is, work goes through the pending layer
 * sets or through the CurvePoints reached from navigator; otherwise it goes through
 * context.controller. Camera updates arriving off the main thread are wrapped in a DispatchTask
 * and run on the executor held by navigatorHolder. lock guards the flushing choice, and sinkLock
 * guards pendingAdds.
 */
package app.navigation6;

import android.os.Looper;
import android.view.View;

import app.animation.Animation2;
import app.async.TaskRunner;
import app.camera3.Camera;
import app.camera3.CameraSetup;
import app.camera5.CameraPosition;
import app.camera5.CameraPositionBuilder;
import app.camerastate.CameraTarget;
import app.collect.CollectionUtils;
import app.lane.Lane2;
import app.layers.LayerHandle;
import app.lazy.Deferred;
import logging.NativeLoader;
import app.mapcore.CameraHost;
import maps.camera.MapController;
import app.mapcore.Renderer;
import app.mapview.MapContext;
import app.mapview.MapViewHolder;
import app.render.GlRenderer;
import app.render.LayerTracker;
import app.update.CameraUpdate;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class NavigationManager
        implements Listener {
    static {
        NativeLoader.load(
                "com.google.android.libraries.navigation.internal.pm.f");
    }

    public final MapContext context;
    public final MapViewHolder viewProvider;
    public final MapViewHolder mapView;
    public final DetailsMessage navigator;
    public final DetailsMessage navigatorHolder;
    /**
     * Read only by dispatch: while navigation is enabled but this is false, camera updates are
     * discarded.
     */
    public final AtomicBoolean ready;
    /**
     * Selects which pending set add and remove use while navigation is enabled.
     */
    public final AtomicBoolean flushing;

    public final Object lock = new Object();
    public final Object sinkLock = new Object();
    /**
     * Layer handles collected while flushing is set; guarded by sinkLock.
     */
    public final Set pendingAdds = CollectionUtils.newSet();
    /**
     * Used by add and remove while flushing is clear; guarded by lock.
     */
    public final Set pendingRemoves = CollectionUtils.newSet();

    public NavigationManager(
            MapContext context,
            DetailsMessage navigator,
            MapViewHolder mapView,
            MapViewHolder viewProvider,
            DetailsMessage navigatorHolder) {
        CollectionUtils.newSet();
        this.context = context;
        this.navigator = navigator;
        this.mapView = mapView;
        this.viewProvider = viewProvider;
        this.navigatorHolder = navigatorHolder;
        this.ready = new AtomicBoolean(false);
        this.flushing = new AtomicBoolean(false);
    }


    @Override
    public final void remove(LayerHandle layerId) {
        // While navigation is enabled, the layer is only taken out of a pending set under lock.
        // Otherwise it is removed from the controller's pending layers, or, when those are null,
        // from the renderer's layer tracker.
        boolean hasPendingWork = this.isReady();
        if (hasPendingWork) {
            synchronized (this.lock) {
                if (this.flushing.get()) {
                    synchronized (this.sinkLock) {
                        Set adds = this.pendingAdds;
                        // An empty pendingAdds makes the method return at once, skipping
                        // checkPending.
                        if (adds.isEmpty()) {
                            return;
                        }
                        adds.remove(layerId);
                    }
                    this.checkPending();
                } else {
                    this.pendingRemoves.remove(layerId);
                }
                return;
            }
        }
        MapController controller = this.context.controller;
        synchronized (controller.layerLock) {
            HashSet pending = controller.pendingLayers;
            if (pending == null) {
                Renderer renderer = controller.renderer();
                // The renderer is cast to GlRenderer, so any other Renderer type throws
                // ClassCastException; nothing is removed unless its id flag is set.
                if (((GlRenderer) renderer).id) {
                    LayerTracker tracker = ((GlRenderer) renderer).layerTracker;
                    if (tracker != null) {
                        synchronized (tracker) {
                            HashSet layers = tracker.layers;
                            if (layers == null) {
                                return;
                            }
                            layers.remove(layerId);
                            // An emptied set is replaced by null, which the null check above then
                            // treats as no tracked layers. refresh runs only after the tracker's
                            // monitor is released.
                            if (tracker.layers.isEmpty()) {
                                tracker.layers = null;
                            }
                        }
                        tracker.refresh();
                    }
                }
            } else {
                pending.remove(layerId);
            }
        }
    }

    @Override
    public final void add(final LayerHandle layerId) {
        // Mirrors remove: with navigation enabled the layer goes into a pending set, otherwise it
        // goes straight to the controller through addLayer.
        boolean isReady = this.isReady();
        if (isReady) {
            synchronized (this.lock) {
                if (this.flushing.get()) {
                    boolean added = false;
                    synchronized (this.sinkLock) {
                        // Set.add returns false for a handle that is already pending, so a
                        // duplicate add does not call checkPending.
                        added = pendingAdds.add(layerId);
                    }
                    if (added) {
                        this.checkPending();
                    }
                } else {
                    this.pendingRemoves.add(layerId);
                }
            }
        } else {
            MapContext shared = this.context;
            shared.controller.addLayer(layerId);
            return;
        }
    }

    @Override
    public final void dispatch(final CameraUpdate event) {
        boolean isActive = this.isReady();
        if (isActive) {
            // When ready is false the update is discarded; the method still waits for lock before
            // returning.
            boolean isReadyFlag = this.ready.get();
            if (!isReadyFlag) {
                synchronized (this.lock) {
                    return;
                }
            }
            MapViewHolder holder = this.mapView;
            View view = holder.host.view();
            // A view that is not laid out yet (zero width or height) defers the update to a
            // Condition2 layout listener built from this manager and the event.
            if (view.getWidth() > 0 && view.getHeight() > 0) {
                this.postUpdate(event);
            } else {
                View target = holder.host.view();
                Condition2 condition = new Condition2(this, event);
                target.addOnLayoutChangeListener(condition);
            }
            return;
        }
        // Without navigation, the camera is moved directly on the main thread; from any other
        // thread the move is posted as a mode 1 DispatchTask.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            DispatchTask task = new DispatchTask(this, event, 1);
            Executor executor = (Executor) this.navigatorHolder.value;
            executor.execute(task);
        } else {
            MapContext context = this.context;
            context.controller.moveCamera(event);
            return;
        }
    }

    /**
     * First applies the slotted animations to the current camera, then moves toward the update's
     * target. If no target resolves, the method returns after the first step. Otherwise the target
     * is clamped to the viewport and is either animated over durationMs or jumped to.
     */
    public final void processUpdate(CameraUpdate update) {
        synchronized (this.sinkLock) {
            this.checkPending();
        }
        synchronized (this.sinkLock) {
        }
        this.checkPending();
        Camera camera = this.mapView.host.cameraManager().current();
        CameraPosition currentPosition = camera.toCameraState();
        CameraPositionBuilder builder = new CameraPositionBuilder(currentPosition);
        DetailsMessage navigator = this.navigator;
        // The SlotRegistry is reached through navigator's Lane2 and its CurvePoints; each cast
        // throws ClassCastException if a holder carries another type.
        SlotRegistry registry = (SlotRegistry) ((DetailsMessage) ((CurvePoints) ((Lane2) navigator.value).points).registryHolder).value;
        boolean changed;
        // SlotRegistry methods synchronize on the instance, so holding its monitor keeps register
        // and unregister from changing slots during this read.
        synchronized (registry) {
            changed = false;
            // Let every slotted animation contribute its value to the camera position.
            for (int index = 0; index < 7; index++) {
                // order holds 1-based slot numbers, so the array index is the slot minus one.
                int slot = registry.order[index];
                Animation2[] slots = registry.slots;
                int slotIndex = slot - 1;
                if (slot == 0) {
                    throw null;  // force NPE
                }
                Animation2 animation = slots[slotIndex];
                if (animation != null) {
                    Object value = animation.getStartValue(slot);
                    if (value != null) {
                        CameraTarget.apply(slot, builder, value);
                        changed = true;
                    }
                }
            }
        }
        // The camera is rewritten only when at least one animation supplied a non-null start
        // value.
        if (changed) {
            camera.setPosition(builder.build());
        }

        CameraPosition target = null;
        CameraTarget updateTarget = update.target;
        if (updateTarget != null) {
            target = CameraTarget.resolve(updateTarget);
        }

        if (target == null) {
            return;
        }
        Lane2 lane = (Lane2) navigator.value;
        Duration duration = Duration.ofMillis(update.durationMs);
        CurvePoints curvePoints = (CurvePoints) lane.points;
        long millis = duration.toMillis();
        synchronized (curvePoints) {
            // The target is constrained to the viewport first, so the equality check below
            // compares against the clamped position.
            CameraPosition clamped = ((CameraSetup) ((DetailsMessage) curvePoints.setupHolder).value).viewport().constrain(target);
            ((TaskRunner) curvePoints.activeFlag).publishIfChanged(Boolean.TRUE);
            // The two animations run only when animations are enabled, durationMs is not 0 and the
            // clamped target differs from the current position; in every other case the camera
            // jumps. For example, durationMs 0 jumps, 500 animates both for 500 ms, and -1
            // animates both without overriding their durations.
            if (((AvoidSpec) curvePoints.spec).config.snapshot().animationsEnabled && millis != 0L) {
                AtomicReference current = (AtomicReference) curvePoints.currentPosition;
                if (!((CameraPosition) current.get()).equals(clamped)) {
                    CameraPosition start = (CameraPosition) current.get();
                    Deferred first = (Deferred) curvePoints.firstAnimation;
                    ((LocationPipeline) first.get()).setEndpoints(start, clamped);
                    if (millis != -1L) {
                        ((LocationPipeline) first.get()).setDuration(millis);
                    }
                    curvePoints.start((Animation2) first.get());
                    Deferred second = (Deferred) curvePoints.secondAnimation;
                    ((Mode) second.get()).setRange(start, clamped);
                    if (millis != -1L) {
                        ((Mode) second.get()).setDurationMillis(millis);
                    }
                    curvePoints.start((Animation2) second.get());
                    return;
                }
            }

            curvePoints.jumpTo(clamped);
        }
    }

    /**
     * Runs processUpdate at once on the main thread; from other threads it posts a mode 0
     * DispatchTask, which calls processUpdate from the executor.
     */
    public final void postUpdate(CameraUpdate event) {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            DispatchTask task = new DispatchTask(this, event, 0);
            Executor executor = (Executor) this.navigatorHolder.value;
            executor.execute(task);
        } else {
            this.processUpdate(event);
            return;
        }
    }

    public final void checkPending() {
        synchronized (this.sinkLock) {
            this.pendingAdds.isEmpty();
        }

    }


    @Override
    public final void submit(Animation2 observer) {
        // With navigation enabled, the animation starts on the navigation CurvePoints; otherwise
        // it is queued on the animator of the renderer that the controller provides.
        boolean isReady = this.isReady();
        if (isReady) {
            Lane2 lane = (Lane2) this.navigator.value;
            CurvePoints curvePoints = (CurvePoints) lane.points;
            curvePoints.start(observer);
        } else {
            ((CameraHost) this.context.controller.rendererProvider.get()).animator().enqueue(observer);
        }
    }

    public final boolean isReady() {
        // getClass throws NullPointerException if viewProvider's settings are null; only mapView's
        // settings decide the result.
        this.viewProvider.host.settings().getClass();
        return this.mapView.host.settings().isNavigationEnabled();
    }
}
