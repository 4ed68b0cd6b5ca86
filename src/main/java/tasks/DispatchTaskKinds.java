/*
 * A runnable that does one small job chosen by taskId, casting target to the type that job needs.
 * run() switches on the kind and either acts inline or calls one of three private helpers: kind 8
 * copies rasterizer results, kind 10 recomputes the renderer's layer flags, and kind 15 builds the
 * session-length report. The jobs cover Glide memory trimming, render slot swaps, RPC timeouts,
 * channel and transport state changes and label text updates. The two final fields are the only
 * state, so a kind paired with a target of another type fails with ClassCastException at its cast.
 */
package tasks;

import android.app.Application;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import app.alerts2.AlertManager;
import alerts.AlertWatcher;
import camera.CameraState;
import channel.ChannelManager;
import channel.ChannelRef;
import channel.InternalChannel;
import channel.LabelState;
import channel.PendingTransport;
import channel.Route;
import channel.RouteStatus;
import channel.ShutdownHandler;
import channel.StatusCallback;
import channel.TransportRef;
import channel.TransportWatcher;
import checks.Checks;
import connection.ConnectionClient;
import app.traffic.convert.RouteConverters;
import collect.ActivityDefaults;
import collect.DefaultState;
import errors.ErrorSink;
import events.PendingEvent;
import flags.FlagFactory;
import future.ResultFuture;
import labels.LabelUpdate;
import map.render.InteractiveLayer;
import logging.LogTag;
import maps.render.MapViewController;
import app.overlay2.TileLayer;
import app.map7.PickListener;
import picking.ListenerHolder;
import pool.MemoryLock;
import render.BaseListener;
import render.DetailsMessage;
import app.render.Holder;
import app.render.MapRenderer;
import app.render.RenderTaskQueue;
import app.render.TileSlot;
import render.ValueSupplier;
import rpc.CallbackHolder;
import rpc.ResultCallback;
import rpc.RpcWorker;
import app.delegate2.ObjectDelegate;
import session.RequestStats;
import session.SampleStats;
import session.SessionLog;
import session.SessionTracker;
import app.mapview2.SettingsBundle;
import snapshot.Snapshot;
import status.ConnState;
import status.EntryList;
import status.FlagWrapper;
import util.Digits;
import work.ChannelTask;
import work.EventHandler;
import app.core2.TypedWorker;

import com.bumptech.glide.Glide;
import com.google.android.libraries.geo.mapcore.internal.model.ac_2;
import com.google.android.libraries.geo.mapcore.renderer.dk_2;
import com.google.android.libraries.geo.mapcore.renderer.u_2;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * tasks.DispatchTask's kinds other than 2, 6, 12 and 14: nothing in the build creates them and their
 * classes are not in the build. Their creators name the hub; each kind's lines go back into it when its
 * classes exist. Out of the build.
 */
public final class DispatchTaskKinds
    implements Runnable {

    /**
     * Selects the branch of run(). Values 2, 6, 12 and 14, and any value above 27, have no case
     * and fall to the default branch, which treats the target as a ConnectionClient.
     */
    public final int taskId;
    /**
     * The object the kind acts on. run() casts it without checking, so its runtime type must be
     * the one its kind's branch expects.
     */
    public final Object target;

    /**
     * Neither argument is checked here. Pairing a kind with a matching target is the caller's job.
     */
    public DispatchTaskKinds(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Kind 8. While no rasterizer is set it returns without touching the snapshot. Otherwise r(),
     * A() and B() go into third, first and second under the supplier's monitor, so code that also
     * locks the supplier never sees a half-filled snapshot.
     */
    private final void copyRouteInfo() {
        ValueSupplier supplier = (ValueSupplier) this.target;
        synchronized (supplier) {
            u_2 rasterizer = supplier.rasterizer;
            if (rasterizer == null) {
                return;
            }
            Snapshot snapshot = supplier.snapshot;
            snapshot.third = rasterizer.r();
            snapshot.first = rasterizer.A();
            snapshot.second = rasterizer.B();
        }
    }

    // Recomputes the renderer's loaded, ready and header flags from its current layers.
    private final void updateStateFlags() {
        MapRenderer renderer = (MapRenderer) this.target;
        SettingsBundle settings = renderer.settings;
        // This first read of the header setting is taken outside renderLock and is re-checked
        // inside it. The watermark flag ends true only if both reads see the header visible and
        // every non-default layer is ready and completed.
        boolean isHeaderVisible = settings != null && settings.isHeaderVisible();
        boolean hasLayers;
        boolean allHidden;
        boolean allLoaded;
        // All three results are computed under renderLock, so the layer list cannot change between
        // the scans.
        synchronized (renderer.renderLock) {
            ArrayList layers = renderer.layers;
            Iterator iterator = layers.iterator();
            // Example: with layers [default, hidden] no layer clears allHidden, so it stays true.
            // With [default, visible and not removed] it turns false at the second layer. With an
            // empty list hasLayers stays false, and all three flags are set false at the end.
            hasLayers = false;
            allHidden = true;
            while (iterator.hasNext()) {
                TileLayer layer = (TileLayer) iterator.next();
                hasLayers = true;
                if (!(MapRenderer.DEFAULT_KEY.type.equals(layer.type) || layer.invisible || layer.removed)) {
                    allHidden = false;
                    break;
                }
            }
            // If the renderer is not ready, allLoaded is false and no layer's load state is read.
            allLoaded = renderer.ready;
            if (allLoaded) {
                for (TileLayer layer : (ArrayList<TileLayer>) layers) {
                    if (!MapRenderer.DEFAULT_KEY.type.equals(layer.type)) {
                        // A non-default layer that is not supported throws
                        // UnsupportedOperationException out of run() before any of the three flags
                        // is set.
                        if (!layer.supported) {
                            throw new UnsupportedOperationException();
                        }
                        boolean loaded;
                        // Invisible or non-cacheable layers count as loaded. The others count only
                        // if they are not disposed, not paused and their loaded flag is set, all
                        // read under the layer's own lock.
                        if (!layer.invisible && layer.cacheable) {
                            synchronized (layer.lock) {
                                loaded = !layer.disposed && !layer.paused && layer.loaded.get();
                            }
                        } else {
                            loaded = true;
                        }
                        if (!loaded) {
                            allLoaded = false;
                            break;
                        }
                    }
                }
            }
            SettingsBundle currentSettings = renderer.settings;
            if (currentSettings != null && currentSettings.isHeaderVisible()) {
                for (TileLayer layer : (ArrayList<TileLayer>) renderer.layers) {
                    if (!MapRenderer.DEFAULT_KEY.type.equals(layer.type)) {
                        boolean completed;
                        // A layer that is not ready makes the header incomplete at once, whatever
                        // its cache state.
                        if (!layer.isReady()) {
                            completed = false;
                        } else if (!layer.invisible && layer.cacheable) {
                            synchronized (layer.lock) {
                                completed = layer.completed;
                            }
                        } else {
                            completed = true;
                        }
                        if (!completed) {
                            isHeaderVisible = false;
                            break;
                        }
                    }
                }
            }
        }
        // The flags are written after renderLock is released. Each one is ANDed with hasLayers, so
        // a renderer with no layers reports none of them.
        renderer.loadedFlag.set(hasLayers && allHidden);
        renderer.readyFlag.set(hasLayers && allLoaded);
        renderer.watermarkFlag.set(hasLayers && isHeaderVisible);
    }

    /**
     * Kind 15. It runs under the tracker's monitor, checks that the tracker has not finished yet
     * and marks it finished at the end, so only the first run per tracker gets past the check.
     */
    private final void reportSessionLength() {
        SessionTracker tracker = (SessionTracker) this.target;
        synchronized (tracker) {
            Checks.checkState(!tracker.finished);
            SessionLog log = tracker.log;
            log.reset();
            StringBuilder builder = new StringBuilder();
            long endTime = tracker.endTime;
            long length;
            // Long.MIN_VALUE marks a missing end time and gives length 0. Example: startTime 5000
            // and endTime 125000 give 120000 ms, written as "session length: 120s".
            if (endTime == Long.MIN_VALUE) {
                length = 0L;
            } else {
                length = endTime - tracker.startTime;
            }
            builder.append("session length: " + TimeUnit.MILLISECONDS.toSeconds(length) + "s");
            log.appendTo(length, builder);
            // Per-source sections are added only for a positive length. The sensor section is
            // always written with zero counts, and then one section follows per samples entry, in
            // the map's iteration order.
            if (length > 0L) {
                RequestStats requests = tracker.requests;
                SessionTracker.appendSection(builder, length, "Location sample", requests.requestCount, requests.totalSerializedSize);
                SessionTracker.appendSection(builder, length, "Client event", tracker.clientEventCount, tracker.clientEventTotal);
                SessionTracker.appendSection(builder, length, "Sensor observation event", 0, 0);
                for (Map.Entry entry : (Set<Map.Entry>) tracker.samples.entrySet()) {
                    SessionTracker.appendSection(builder, length, (String) entry.getKey(),
                            ((SampleStats) entry.getValue()).count, ((SampleStats) entry.getValue()).total);
                }
            }
            tracker.finished = true;
        }
    }

    @Override  // java.lang.Runnable
    public final void run() {
        int id = this.taskId;
        // index is used only by kind 22's scan of its two candidates.
        int index = 0;
        switch (id) {
            case 0:
                {
                    // Kind 0. It notifies the location pipeline's camera state, if one is set.
                    CameraState state = ((LocationPipeline) target).state;
                    if (state != null) {
                        state.notifyChanged();
                    }
                    return;
                }
            case 1:
                // Kind 1. The worker processes while the holder's lock is held.
                synchronized (((CallbackHolder) target).lock) {
                    ((RpcWorker) ((CallbackHolder) target).worker).process();
                }
                return;
            case 3:
                ((AlertWatcher) target).refresh();
                return;
            case 4:
                {
                    // Kind 4. The callback receives a timeout IOException, and the warning is
                    // logged only when handleError returns true.
                    IOException timeout = new IOException("TIMEOUT");
                    if (((ResultCallback) target).handleError(timeout)) {
                        Log.w("Rpc", "No response");
                    }
                    return;
                }
            case 5:
                {
                    Glide glide = Glide.get((Application) ((FlagFactory) target).owner);
                    glide.getClass();
                    char[] digits = Digits.digits;
                    // The main-thread check runs before anything is cleared. Off the main thread
                    // it throws IllegalArgumentException and all of Glide's caches are left as
                    // they were.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalArgumentException("You must call this method on the main thread");
                    }
                    // The memory cache is trimmed to size 0 and the bitmap pool cleared. The array
                    // pool is trimmed to 0 while holding its own lock.
                    glide.memoryCache.trim(0L);
                    glide.bitmapPool.clearMemory();
                    MemoryLock arrayPool = glide.arrayPool;
                    synchronized (arrayPool) {
                        arrayPool.trimTo(0);
                    }
                    return;
                }
            case 7:
                {
                    MapViewController controller = (MapViewController) target;
                    // Kind 7. For each slot whose secondary differs from its tertiary, the
                    // secondary becomes the tertiary, the new layer is stopped and the old one
                    // removed. Slots already equal are skipped, so their layers get no repeated
                    // callbacks.
                    synchronized (controller) {
                        for (TileSlot slot : (ArrayList<TileSlot>) controller.pending) {
                            InteractiveLayer current = slot.tertiary;
                            InteractiveLayer next = slot.secondary;
                            if (current == next) {
                                continue;
                            }
                            slot.tertiary = next;
                            if (next != null) {
                                next.onStop();
                            }
                            if (current != null) {
                                current.onRemove();
                            }
                        }
                        // Each listener is posted to the owner queue, the queue is drained, and
                        // only then is the list cleared and the state flag reset, so each queued
                        // runnable is handed over once.
                        ArrayList listeners = (ArrayList) controller.listeners;
                        for (Runnable runnable : (ArrayList<Runnable>) listeners) {
                            ((RenderTaskQueue) controller.owner).post(runnable);
                        }
                        ((RenderTaskQueue) controller.owner).drain();
                        listeners.clear();
                        ((AtomicBoolean) controller.state).set(false);
                    }
                    return;
                }
            case 8:
                this.copyRouteInfo();
                return;
            case 9:
                ((DetailsMessage) target).process();
                return;
            case 10:
                this.updateStateFlags();
                return;
            case 11:
                ((LogTag) (ac_2) target).logSession();
                return;
            case 13:
                {
                    // Kind 13. running is set false only after dispatchEvents returns.
                    BaseListener listener = (BaseListener) target;
                    listener.dispatchEvents();
                    listener.running.set(false);
                    return;
                }
            case 15:
                this.reportSessionLength();
                return;
            case 16:
                ((ObjectDelegate) target).updateState((short) 6);
                return;
            case 17:
                {
                    ResultFuture future = (ResultFuture) target;
                    // Kinds 17 and 18 read the result of a completed future. An ExecutionException
                    // or CancellationException from it is caught and dropped, so a failed or
                    // cancelled future ends the task quietly.
                    try {
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        RouteConverters.getDoneFuture(future);
                    } catch (ExecutionException e) {
                        e.getCause();
                    } catch (CancellationException e) {
                    }
                    return;
                }
            case 18:
                {
                    bx_2 future = (bx_2) target;
                    PickListener pickListener = ListenerHolder.pickListener;
                    try {
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        RouteConverters.getDoneFuture(future);
                    } catch (ExecutionException e) {
                        e.getCause();
                    } catch (CancellationException e) {
                    }
                    return;
                }
            case 19:
                {
                    LabelUpdate update = (LabelUpdate) target;
                    String text = update.text;
                    TextView view = update.view;
                    // Kind 19. A null text is shown as the empty string.
                    if (text != null) {
                        view.setText(text);
                    } else {
                        view.setText("");
                    }
                    return;
                }
            case 20:
                {
                    RouteStatus routeStatus = (RouteStatus) target;
                    routeStatus.getClass();
                    // Kind 20. The handler's delegate fails with an UNAVAILABLE status that
                    // describes the keepalive failure.
                    FlagWrapper status = FlagWrapper.UNAVAILABLE.withDescription("Keepalive failed. The connection is likely gone");
                    ((ErrorSink) routeStatus.handler.delegate).fail(status);
                    return;
                }
            case 21:
                {
                    InternalChannel channel = (InternalChannel) ((ChannelTask) target).second;
                    // Kind 21. The callback is captured, then the channel's transport and callback
                    // fields are cleared before it is notified, so the notification runs against
                    // an already detached channel.
                    StatusCallback callback = channel.callback;
                    channel.transport = null;
                    channel.callback = null;
                    callback.notifyClosed(FlagWrapper.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
                    return;
                }
            case 22:
                {
                    ChannelManager manager = (ChannelManager) target;
                    // Kind 22 acts only while a transport is active. It marks the manager active,
                    // resets the transport reference, logs and publishes IDLE, then reconnects if
                    // the primary or the transport reference is among the pending callbacks.
                    if (manager.activeTransport != null) {
                        manager.updateActive(true);
                        Object[] candidates = new Object[2];
                        TransportRef transportRef = manager.transportRef;
                        transportRef.reset(null);
                        manager.logger.log(2, "Entering IDLE state");
                        manager.stateListener.setState(EntryList.IDLE);
                        LabelState pendingCallbacks = manager.pendingCallbacks;
                        candidates[0] = manager.primary;
                        candidates[1] = transportRef;
                        for (; index < 2; index++) {
                            Object candidate = candidates[index];
                            // The first candidate found reconnects and returns, so reconnect runs
                            // at most once even if both candidates are pending.
                            if (pendingCallbacks.items.contains(candidate)) {
                                manager.reconnect();
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
            case 23:
                {
                    ChannelManager manager = ((ChannelRef) target).channel;
                    // Kind 23. The resolver is always refreshed, and the pending handler is
                    // flushed only when the manager has pending work.
                    manager.resolver.refresh();
                    if (manager.hasPending) {
                        manager.pendingHandler.flush();
                    }
                    return;
                }
            case 24:
                {
                    InternalChannel channel = ((Route) target).channel;
                    FlagWrapper status = ChannelManager.SHUTDOWN_STATUS;
                    // Kind 24 shuts nothing down itself. It queues a kind-23 ChannelTask carrying
                    // SHUTDOWN_STATUS on the channel's own executor.
                    ChannelTask task = new ChannelTask(23, channel, status, false);
                    channel.executor.execute(task);
                    return;
                }
            case 25:
                ((ShutdownHandler) target).close();
                return;
            case 26:
                {
                    PendingTransport pendingTransport = (PendingTransport) target;
                    FlagFactory factory = pendingTransport.factory;
                    if (factory != null) {
                        ConnState state = (ConnState) factory.owner;
                        // Kind 26. The factory's request is disposed only when the owning
                        // connection state is neither closed nor stale. The current transport is
                        // cleared in every case, including when there is no factory.
                        if (!state.closed && !state.stale) {
                            factory.disposeRequest();
                        }
                    }
                    pendingTransport.current = null;
                    return;
                }
            case 27:
                ((TransportWatcher) target).setReady(false);
                return;
            default:
                {
                    ConnectionClient client = (ConnectionClient) target;
                    // The default branch runs under the client's lock and delivers the pending
                    // event only when both a handler and an event are present.
                    synchronized (client.lock) {
                        EventHandler handler = (EventHandler) client.channelState.handler;
                        if (handler != null) {
                            PendingEvent event = client.pendingEvent;
                            if (event != null) {
                                handler.deliver(event);
                            }
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Builds a kind-15 task, the session-length report, over the given tracker.
     */
    public DispatchTaskKinds(SessionTracker tracker, Runnable runnable) {
        this.taskId = 15;
        this.target = tracker;
    }

    public DispatchTaskKinds(ShutdownHandler handler) {
        this.taskId = 25;
        // A null handler is rejected here, so kind 25's close() never runs on a null target.
        Objects.requireNonNull(handler);
        this.target = handler;
    }
}
