/*
 * Render callback that does one of two jobs, chosen by kind. Kind 0 snapshots an EventDispatcher's
 * layer states, runs each layer's filter against the current camera, and attaches, detaches and
 * anchors layers by the result. Any other kind drains a TileUpdateScheduler: it runs queued tasks,
 * drops destroyed layers, and asks the rest to update their tiles when the region changed or the
 * scheduler was marked dirty. In both cases the shared lists are swapped or copied under the
 * owner's lock, and the slower work runs outside it.
 */
package nav.events;

import app.camera3.Camera;
import app.core4.ServiceHolder;
import app.delegate.MultiDelegate;
import app.mapping.support.LabelHelper;
import app.messages4.Anchor;
import app.navigation6.TileUpdateScheduler;
import app.render.AsyncRenderTask;
import app.render.PickableLayer;
import app.render.Session2;
import app.values2.LongId;
import com.google.android.libraries.geo.mapcore.internal.model.au_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import collect.ActivityMap;
import collect.ProviderFactory;
import app.queue.ItemAdapter;
import labels.PrimaryLabelRenderer;
import labels.RendererHolder;
import map.render.RenderCallback;
import navigation.callout.CalloutAnchor;
import sorting.EntryOrdering;
import tracing.Tracing;
import app.camera.MapCamera;
import app.camera5.CameraPosition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TileUpdateListener implements RenderCallback {
  public final int kind;
  public final Object payload;

  public TileUpdateListener(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public void onRender(MapCamera cam, au_2 region) {
    switch (kind) {
      case 0:
        refreshTiles(cam, region);
        break;
      default:
        safeRender(cam, region);
    }
  }

  private void refreshTiles(MapCamera cam, au_2 region) {
    EventDispatcher dispatcher;
    Tracing.instance.record();
    ItemAdapter render = (ItemAdapter) payload;

    dispatcher = (EventDispatcher) render.owner;
    // The dispatcher map is copied into the adapter's reusable list under the lock, and the loop
    // below works on this copy without holding the lock.
    synchronized (dispatcher.lock) {
      ArrayList caches = (ArrayList) render.items;
      caches.clear();
      caches.addAll(dispatcher.listeners.entrySet());
    }
    render = (ItemAdapter) payload;
    ArrayList entries = (ArrayList) render.items;
    ActivityMap staging = ProviderFactory.newBuilder(entries.size());
    for (Iterator it = entries.iterator(); it.hasNext(); ) {
      Map.Entry entry = (Map.Entry) it.next();
      PickableLayer layer = (PickableLayer) entry.getKey();
      // Every layer's bounds are collected by its bounds source before any filter runs, so each
      // filter sees the bounds of all layers in the same map.
      staging.put(layer.boundsSource, layer.buildBounds());
    }
    MultiDelegate tileBounds = new MultiDelegate(18, staging.build(false));
    EventDispatcher d = (EventDispatcher) render.owner;
    // The shared queue is emptied once per pass, so entries from the previous frame do not carry
    // over.
    ItemAdapter queue = d.pendingQueue;
    ((ArrayList) queue.lines).clear();
    ((ArrayList) queue.pointLists).clear();
    ((EnumMap) queue.regions).clear();
    // Sorting happens after the bounds map is built, so only the dispatch order depends on
    // EntryOrdering.
    Collections.sort(entries, EntryOrdering.COMPARATOR);
    CameraPosition capiPos = app.camera2.CameraPosition.toCameraPosition(cam.getPosition());
    int width = cam.getWidth();
    int height = cam.getHeight();
    float density = cam.getScale(); // the tilt is already in capiPos
    Camera cs = new Camera(capiPos, width, height, density);
    for (Iterator it = entries.iterator(); it.hasNext(); ) {
      Map.Entry entry = (Map.Entry) it.next();
      PickableLayer layer = (PickableLayer) entry.getKey();
      LayerState snapshot = (LayerState) entry.getValue();
      RendererHolder holder = layer.tileSlot;
      synchronized (holder.lock) {
        PrimaryLabelRenderer renderer = holder.renderer;
        if (renderer != null) {
          // The layer's renderer, if any, is invalidated under its holder's lock before the filter
          // runs.
          renderer.invalidate();
        }
      }
      // The context is created once and reused for every layer.
      EventContext ec = (EventContext) render.context;
      if (ec == null) {
        n0_2 bv = snapshot.hasLastPoint ? snapshot.lastPoint : null;
        ec = new EventContext(snapshot.policy, bv, null, snapshot.anchor, cs, queue, tileBounds,
            snapshot.params, d.tracker);
        render.context = ec;
      } else {
        ec.type = snapshot.policy;
        n0_2 bv = snapshot.hasLastPoint ? snapshot.lastPoint : null;
        // A layer with no last point clears hasExtras instead of leaving the previous layer's
        // point in place.
        if (bv != null) {
          ec.extras.B(bv);
          ec.hasExtras = true;
        } else {
          ec.hasExtras = false;
        }
        ec = (EventContext) render.context;
        ec.callback = snapshot.anchor; // the layer's anchor goes where the constructor puts it (callback); timestamp is final
        ec.sensor = cs;
        ec.queue = queue;
        ec.settings = tileBounds;
        ec.sink = snapshot.params;
        ec.tracker = d.tracker;
      }
      EventHandler handler = snapshot.filter;
      LongId boundsSource = layer.boundsSource;
      EventContext ec2 = (EventContext) render.context;
      ServiceHolder out = (ServiceHolder) render.holder;
      // The filter writes its result into the reusable holder: primary carries the point and
      // tertiary carries the anchor.
      boolean handled = handler.dispatch(boundsSource, ec2, out);
      if (handled) {
        CalloutAnchor anchor = (CalloutAnchor) render.anchor;
        n0_2 mp = (n0_2) out.primary;
        anchor.points.B(mp);
        anchor.anchor = (Anchor) out.tertiary;
        RendererHolder holder2 = layer.tileSlot;
        synchronized (holder2.lock) {
          // The holder's pending anchor gets the new point and anchor, and paused is set, all
          // under the holder's lock.
          CalloutAnchor pending = holder2.anchor;
          pending.points.B(anchor.points);
          pending.anchor = anchor.anchor;
          holder2.paused = true;
        }
        // attached keeps attach and detach calls paired, so each is sent only when the state
        // changes.
        if (!snapshot.attached) {
          d.eventBus.attachLayer(layer);
          snapshot.attached = true;
        }
        // The accepted point becomes the layer's last point, which seeds the context on the next
        // pass.
        snapshot.lastPoint.B(mp);
        snapshot.hasLastPoint = true;
        snapshot.anchor = (Anchor) out.tertiary;
      } else if (snapshot.attached) {
        d.eventBus.detachLayer(layer);
        snapshot.attached = false;
      }
    }
  }

  private void safeRender(MapCamera cam, au_2 region) {
    int i;
    TileUpdateScheduler scheduler = (TileUpdateScheduler) payload;
    // Region identity, not equality, decides. getAndSet clears the dirty flag, so the flag
    // triggers one pass only.
    boolean projected = scheduler.dirty.getAndSet(false)
        || region != ((Session2) scheduler.session).lastRegion;
    ((Session2) scheduler.session).lastRegion = region;
    synchronized (scheduler.lock) {
      ArrayList pending = scheduler.pendingTasks;
      pending.clear();
      ArrayList fresh = scheduler.incomingTasks;
      // Tasks queued since the last pass move to pendingTasks, leaving incomingTasks empty for new
      // arrivals.
      pending.addAll(fresh);
      fresh.clear();
      // Swap the layer lists and clear the one that becomes the staging list.
      ArrayList live = scheduler.stagedLayers;
      ArrayList dead = scheduler.activeLayers;
      scheduler.stagedLayers = dead;
      scheduler.activeLayers = live;
      dead.clear();
    }
    scheduler = (TileUpdateScheduler) payload;
    for (Iterator it = scheduler.pendingTasks.iterator(); it.hasNext(); ) {
      Runnable r = (Runnable) it.next();
      r.run();
    }
    i = scheduler.activeLayers.size();
    // Counting down lets remove(i) drop a destroyed layer without shifting layers not yet visited.
    while (--i >= 0) {
      PickableLayer task = (PickableLayer) scheduler.activeLayers.get(i);
      AsyncRenderTask loader = task;
      boolean cancelled;
      synchronized (loader) {
        cancelled = loader.destroyed;
      }
      if (cancelled) {
        scheduler.activeLayers.remove(i);
      } else if (projected) {
        PickableLayer retry = (PickableLayer) scheduler.activeLayers.get(i);
        Session2 renderer = (Session2) scheduler.session;
        LabelHelper lh = renderer.labelHelper;
        // This throws NullPointerException if the label helper is missing, before any tile update.
        lh.getClass();
        retry.updateTiles(lh, renderer.viewState, renderer.renderOptions, renderer.lastRegion);
      }
    }
    synchronized (scheduler.lock) {
      // Layers added to the staging list while the loop ran are merged into the survivors. After
      // the swap they all sit in stagedLayers and activeLayers is empty, ready for the next pass's
      // swap.
      scheduler.activeLayers.addAll(scheduler.stagedLayers);
      ArrayList live = scheduler.stagedLayers;
      scheduler.stagedLayers = scheduler.activeLayers;
      scheduler.activeLayers = live;
      live.clear();
    }
  }
}
