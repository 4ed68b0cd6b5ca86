/*
 * Tracks the tier a map ID runs at and keeps dependent state in step. The constructor resolves the
 * tier through refreshTier, subscribes this map under its key to the registry entry for the tier's
 * label, and records that label as an event. onTierChanged repeats that subscription for the
 * current tier and pushes the tier into each listener entry. It notifies only entries whose
 * enabled or available state flipped, then clears overlays or resets the map view.
 */
package app.map3;

import app.core3.Preconditions;
import app.dispatch.TaskDispatcher;
import app.guidance2.SparseBitSet;
import app.model5.Lane2;
import app.navigation.bridge2.NamedThreadFactory;
import app.navigation.bridge2.ThreadPools;
import events.MapEventType;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class TierManagedMap {
    /**
     * Single-thread scheduler shared by every instance, created once when the class loads.
     */
    public static final ScheduledExecutorService SCHEDULER;
    /**
     * Holds LabelEntry objects; onTierChanged casts each element to that type.
     */
    public final ArrayList listeners;
    public final MapUiSettings mapViewController;
    public final MapHandle eventDispatcher;
    public final String mapId;
    public final MarkerDispatcher mapEvents;
    public final MapDataSource tierCache;
    public final MapRegistry mapRegistry;
    public final ThemedResources config;
    public final SparseBitSet key;
    public RepeatedFieldWrapper cachedEntry;
    public MapTier tier;
    public final TaskDispatcher timer;
    /**
     * Volatile, so a cancel on one thread sees a task stored by another.
     */
    public volatile ScheduledFuture scheduledTask = null;

    static {
        // Touches the shared executor so ThreadPools is initialized first.
        ExecutorService backgroundExecutor = ThreadPools.BACKGROUND_EXECUTOR;
        SCHEDULER = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("androidmapsapi-".concat("mapTier"), 5));
    }

    public TierManagedMap(String mapId, MapDataSource tierCache, MarkerDispatcher mapEvents, MapRegistry registry, ThemedResources config, MapUiSettings mapViewController, MapHandle eventDispatcher, SparseBitSet key) {
        this.listeners = new ArrayList();
        this.tier = MapTier.TIER_UNSPECIFIED;
        this.mapId = mapId;
        this.tierCache = tierCache;
        this.mapEvents = mapEvents;
        this.mapRegistry = registry;
        this.config = config;
        this.timer = ThreadPools.createMainHandler();
        this.mapViewController = mapViewController;
        this.eventDispatcher = eventDispatcher;
        this.key = key;
        refreshTier();
        Lane2 label;
        // TIER_BASIC maps to BASE_MAP_CREATE_DYNAMIC; every other tier, including an unresolved
        // one, maps to PREMIUM_MAP_LOAD.
        if (this.tier == MapTier.TIER_BASIC) {
            label = Lane2.BASE_MAP_CREATE_DYNAMIC;
        } else {
            label = Lane2.PREMIUM_MAP_LOAD;
        }
        if (this.cachedEntry != null) {
            this.cachedEntry.subscribers.remove(key);
        }
        // The entry keeps this map in its subscribers under key, so the old entry's subscription
        // has to be dropped before the entry is replaced.
        this.cachedEntry = EntryFactory.getEntry(registry, config, label);
        this.cachedEntry.subscribers.put(key, this);
        mapEvents.recordEvent(label, eventDispatcher, mapId, key);
    }

    /**
     * cancel(false) lets a running task finish, and clearing the field makes repeated calls
     * no-ops.
     */
    public final void cancelScheduledTask() {
        if (this.scheduledTask != null) {
            this.scheduledTask.cancel(false);
            this.scheduledTask = null;
        }
    }

    public final void onTierChanged(int tierStatusCode) {
        this.eventDispatcher.addListener(MapEventType.MAP_TIER_CHANGED);
        Lane2 label;
        if (this.tier == MapTier.TIER_BASIC) {
            label = Lane2.BASE_MAP_CREATE_DYNAMIC;
        } else {
            label = Lane2.PREMIUM_MAP_LOAD;
        }
        if (this.cachedEntry != null) {
            this.cachedEntry.subscribers.remove(this.key);
        }
        this.cachedEntry = EntryFactory.getEntry(this.mapRegistry, this.config, label);
        this.cachedEntry.subscribers.put(this.key, this);
        this.mapEvents.recordEvent(label, this.eventDispatcher, this.mapId, this.key);
        ArrayList arrayList = this.listeners;
        int size2 = arrayList.size();
        for (int index = 0; index < size2; index++) {
            LabelEntry entry = (LabelEntry) arrayList.get(index);
            int changed = 0;
            // Stores the new tier on the entry and recomputes its enabled state from that tier.
            boolean d = LabelEntry.isEnabledFor(entry.tier = this.tier);
            boolean enabled = entry.enabled;
            if (d != enabled) {
                entry.enabled = !enabled;
                changed = 1;
            }
            // Availability is recomputed the same way; an entry with neither flag flipped is
            // skipped, with no message and no notification.
            d = entry.isAvailableFor(entry.tier);
            if (d != entry.available) {
                entry.available = !entry.available;
                changed = 1;
            } else if (changed == 0) {
                // Nothing changed for this entry.
                continue;
            }
            // Status code 2 gives changed entries the quota-outage message; any other code clears
            // the message.
            if (tierStatusCode == 2) {
                entry.message = "Capabilities requiring a Map ID will no longer be available due to billing quota outage.";
            } else {
                entry.message = "";
            }
            entry.onStateChanged();
        }
        // Once the entries are done, TIER_PREMIUM clears overlays and any other tier resets the
        // map view.
        if (this.tier == MapTier.TIER_PREMIUM) {
            this.mapViewController.clearOverlays();
        } else {
            this.mapViewController.resetMapView();
        }
    }

    /**
     * Returns true only when the tier changes to a resolved value. Example: with no cached tier
     * and the current tier TIER_UNSPECIFIED, the map ID decides: BASIC when Preconditions.isEmpty
     * accepts it, PREMIUM otherwise. A second call with still no cached tier yields UNSPECIFIED,
     * which is never stored, so it returns false.
     */
    public final boolean refreshTier() {
        MapDataSource dataSource = this.tierCache;
        MapTier tier = MapTier.TIER_UNSPECIFIED;
        if (dataSource.tiersByMapId.containsKey(this.mapId)) {
            tier = (MapTier) dataSource.tiersByMapId.get(this.mapId);
        }
        if (tier.equals(this.tier) && tier.equals(MapTier.TIER_UNSPECIFIED)) {
            tier = Preconditions.isEmpty(this.mapId) ? MapTier.TIER_BASIC : MapTier.TIER_PREMIUM;
        }
        if (tier == this.tier || tier == MapTier.TIER_UNSPECIFIED) {
            return false;
        }
        this.tier = tier;
        return true;
    }
}
