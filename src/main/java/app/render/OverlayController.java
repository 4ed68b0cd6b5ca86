/*
 * Collects route, layer and event sets into snapshot caches and copies the latest snapshots into a
 * label request when the host asks. Changes mark the controller dirty and call release on the
 * registered RenderHost once, until appendTo clears the flag. Render callbacks are attached to the
 * host while one is registered and parked in removedSet otherwise, so register and unregister move
 * them between the two sets. Controller state is guarded by its own monitor, and each cache's
 * snapshot is read under that cache's monitor.
 */
package app.render;

import app.messages4.RouteRequest3;
import app.messages5.Mode;
import app.plugin.ServiceHolder;
import app.tiles.ConverterFunction;
import collect.IntObjectMap;
import java.util.Map;
import labels.CurveSpline;
import labels.RenderHost;
import labels.LabelEntry;
import containers.SizedMap;
import requests.LabelRequest;
import map.render.RenderCallback;
import navigation.callout.SnapshotCache;
import y9.b2_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class OverlayController implements LabelEntry {
	public boolean dirty;
	public RenderHost listener;
	public ServiceHolder pendingOp;
	
	public final SnapshotCache routeCache;
	public final SnapshotCache eventCache;
	public final SnapshotCache alertCache;
	public final SnapshotCache stateCache;
	public final HashSet routeSet;
	public final LinkedHashSet addedSet;
	public final LinkedHashSet removedSet;
	public final IntObjectMap filterSet;

	public OverlayController() {
		this.routeCache = new SnapshotCache(ValueMapper.collectRoutes);
		// COLLECTION_TO_COPY and SECOND_COLLECTION_TO_COPY copy the set; SET_TO_TILE_SLOTS maps a set of PickableLayers to their tile slots.
		ConverterFunction experimentBuilder = ConverterFunction.COLLECTION_TO_COPY;
		this.eventCache = new SnapshotCache(experimentBuilder);
		ConverterFunction preferenceReader = ConverterFunction.SECOND_COLLECTION_TO_COPY;
		this.alertCache = new SnapshotCache(preferenceReader);
		ConverterFunction payloadBuilder = ConverterFunction.SET_TO_TILE_SLOTS;
		this.stateCache = new SnapshotCache(payloadBuilder);
		this.routeSet = new HashSet();
		this.addedSet = new LinkedHashSet();
		this.removedSet = new LinkedHashSet();
		this.filterSet = new IntObjectMap();
	}
	public final void handleRouteUpdate(RenderSurfaceBase pendingOp) {
		boolean changed;
		synchronized(this) {
			// PickableLayer ops go to the tile-slot cache, all others to the route cache; when i
			// reports a change, refresh(true) resets all four caches.
			if (pendingOp instanceof PickableLayer) changed = stateCache.i(pendingOp);
			else changed = routeCache.i(pendingOp);
		}
		if (changed) this.refresh(true);
	}

	@Override
	public final boolean isPending() {
		return false;
	}

	@Override
	public final void appendTo(LabelRequest request) {
		b2_2 snapshotRoute;
		b2_2 snapshotState;
		b2_2 snapshotEvent;
		b2_2 snapshotAlert;
		synchronized(this) {
			// Clearing dirty here lets the next refresh call release again.
			this.dirty = false;
			SnapshotCache routeCache = this.routeCache;
			synchronized(routeCache) {
				snapshotRoute = (b2_2)routeCache.d;
			}
			SnapshotCache stateCache = this.stateCache;
			synchronized(stateCache) {
				// Local names do not follow the caches: stateCache feeds request.g, alertCache
				// feeds request.e, and eventCache feeds the per-item adds below.
				snapshotAlert = (b2_2)stateCache.d;
			}
			SnapshotCache alertCache = this.alertCache;
			synchronized(alertCache) {
				snapshotEvent = (b2_2)alertCache.d;
			}
			SnapshotCache eventCache = this.eventCache;
			synchronized(eventCache) {
				snapshotState = (b2_2)eventCache.d;
			}
			IntObjectMap filters = this.filterSet;
			if (!filters.isEmpty()) {
				Iterator iterator = filters.entrySet().iterator();
				while (iterator.hasNext()) {
					Map.Entry filter = (Map.Entry)iterator.next();
					int key = (Integer)filter.getKey();
					// Only null-valued filters are handled; a nonzero key removes that entry from
					// request.f, and any non-null value throws.
					if (filter.getValue() == null) {
						if (key != 0) {
							IntObjectMap addedEvents = request.f;
							if (addedEvents.containsKey(key)) addedEvents.remove(key);
						}
					} else throw new ClassCastException();
				}
			}
		}
		// The request is filled outside the lock from snapshots already read; a null snapshot is
		// skipped.
		if (snapshotRoute != null) request.c.addAll(snapshotRoute);
		if (snapshotEvent != null) request.e.addAll(snapshotEvent);
		if (snapshotAlert != null) request.g.addAll(snapshotAlert);
		if (snapshotState != null) {
			for(RouteRequest3 event : (Collection<RouteRequest3>)snapshotState) ((SizedMap)request.b.value).add(0, event);
		}
	}

	@Override
	public final Mode getDefault() {
		return null;
	}

	@Override
	public final void register(RenderHost host) {
		synchronized(this) {
			this.listener = host;
			this.dirty = false;
			Iterator iterator = this.removedSet.iterator();
			RenderCallback remover;
			// Each parked callback is attached to the new host and recorded as added.
			for(; iterator.hasNext(); this.addedSet.add(remover)) {
				remover = (RenderCallback)iterator.next();
				host.addMarker(remover);
			}
			this.removedSet.clear();
		}
	}

	@Override
	public final void unregister(RenderHost host) {
		synchronized(this) {
			Iterator iterator = this.addedSet.iterator();
			RenderCallback remover;
			// Mirror of register: attached callbacks are detached and parked for the next host.
			for(; iterator.hasNext(); this.removedSet.add(remover)) {
				remover = (RenderCallback)iterator.next();
				host.removeMarker(remover);
			}
			this.addedSet.clear();
			this.dirty = false;
			this.listener = null;
		}
	}
	public final void refresh(boolean forceRemove) {
		boolean drawerListener;
		RenderHost listener;
		synchronized(this) {
			drawerListener = this.dirty;
			// Only a forced refresh resets the route, event and tile-slot caches; the alert cache
			// is reset on every call.
			if (forceRemove) {
				this.routeCache.k();
				this.eventCache.k();
				this.stateCache.k();
			}
			this.alertCache.k();
			listener = this.listener;
			this.dirty = listener != null;
		}
		// release runs outside the lock and only on a clean-to-dirty change, so repeated refreshes
		// before appendTo release once.
		if (listener != null && !drawerListener) {
			listener.release(this);
		}
	}

	public final void markRouteChanged(RenderCallback callback) {
		synchronized(this) {
			if (this.listener == null) {
				this.removedSet.add(callback);
			} else if (!this.addedSet.contains(callback)) {
				this.listener.addMarker(callback);
				this.addedSet.add(callback);
			}
		}
	}
}
