/*
 * Keeps one OverlayManager per TileType in entries, and every method here reads and writes entries
 * and state only under stateLock. The constructor seeds entries from a lazily supplied map.
 * refresh creates the wayfinding manager or drops it, and update re-applies its overlay with a key
 * derived from the identity and a toggle. toProto builds the OverlayKey each of these paths
 * applies, and reset and record change the identity that the next refresh or update reads.
 */
package cache;

import app.dispatch4.UpdateDispatcher;
import app.identity.IdentityState;
import app.identity.IdentityStates;
import app.lazy.LazyValue;
import app.keys.OverlayKey;
import app.keys.OverlayKeyBuilder;
import app.messages5.TileType;
import navigation2.NavigationHandler;
import app.overlay3.OverlayManager;
import app.overlay3.SequenceCounter;
import app.protos.ToggleState;
import app.session.SessionSource;
import app.value.LongKey;

import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.m_2;
import com.google.android.libraries.navigation.internal.pk.n_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;


public final class WayfindingCache {

    public final NavigationHandler converter;
    public final UpdateDispatcher config;
    public final SequenceCounter cacheStore;
    public final SessionSource features;
    public final Object stateLock = new Object();
    public final Object loadLock = new Object();
    /**
     * Starts UNSET. refresh and update replace UNSET with RESOLVED before reading the id, and
     * record can set any identity.
     */
    public IdentityState state;
    public final HashMap entries = new HashMap();
    public int attempts;
    /** The travel mode's state NavigationMapController keeps here: 4 driving, 3 any other mode, 0 before the first. */
    public int travelState;

    public WayfindingCache(SequenceCounter cacheStore, UpdateDispatcher config, SessionSource features, n_2 points, LazyValue source) {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.state = IdentityStates.UNSET;
        this.attempts = 2;
        this.cacheStore = cacheStore;
        this.config = config;
        this.features = features;
        this.converter = new NavigationHandler(points);

        Object bg = source.get();
        synchronized (this.stateLock) {
            ((Map) bg).forEach(new CollectorAction(0, this, this.cacheStore));
        }
    }

    /**
     * Builds an OverlayKey holding the tile type's code and the entry's two strings. Before each
     * field write the same o()/r() check runs, so r() is called whenever the builder's message
     * reports o() false. Each write ORs in its own bit (1 for tileType, 4 for secondaryKey, 2 for
     * primaryKey), so all three end up set, giving 7 from a zero start.
     */
    public static OverlayKey toProto(m_2 source, TileType tileType) {
        v_2 mutableBuilder = (OverlayKeyBuilder) OverlayKey.DEFAULT_INSTANCE.u();
        if (!mutableBuilder.b.o()) {
            mutableBuilder.r();
        }
        OverlayKey messageInstance = (OverlayKey) mutableBuilder.b;
        messageInstance.bits = 1 | messageInstance.bits;
        int hash = tileType.code;
        messageInstance.tileType = hash;

        String sourceRangeStr = source.b;
        if (!mutableBuilder.b.o()) {
            mutableBuilder.r();
        }
        OverlayKey messageInstance3 = (OverlayKey) mutableBuilder.b;
        // getClass() throws NullPointerException when source.b is null, so a null string never
        // reaches the message.
        sourceRangeStr.getClass();
        messageInstance3.bits = 4 | messageInstance3.bits;
        messageInstance3.secondaryKey = sourceRangeStr;

        String sourceStr2 = source.a;
        if (!mutableBuilder.b.o()) {
            mutableBuilder.r();
        }
        OverlayKey messageInstance5 = (OverlayKey) mutableBuilder.b;
        sourceStr2.getClass();
        messageInstance5.bits = 2 | messageInstance5.bits;
        messageInstance5.primaryKey = sourceStr2;

        return (OverlayKey) mutableBuilder.u();
    }

    /**
     * Creates the MAPS_WAYFINDING manager when the feature is enabled and none exists, or removes
     * it when the feature is off. An existing manager is left as is.
     */
    public final void refresh() {
        TileType tileType = TileType.MAPS_WAYFINDING;
        UpdateDispatcher config = this.config;

        if (config.isFeatureEnabled(tileType)) {
            synchronized (this.stateLock) {
                if (!this.entries.containsKey(tileType)) {
                    m_2 entry = null;
                    // A postponed tile needs an identity: a present one, or a partial one while
                    // the feature counts as disabled, supplies its id. Otherwise a disabled
                    // feature gets an empty name, and any other case leaves entry null, so no
                    // manager is made and a later refresh tries again.
                    if (((java.util.Map) config.postponed).containsKey(tileType)) {
                        if (this.state.isUnset()) {
                            this.state = IdentityStates.RESOLVED;
                        }
                        IdentityState identity = this.state;
                        if (identity.isPresent() || (identity.isPartial() && config.isFeatureDisabled(tileType))) {
                            NavigationHandler converterObj = this.converter;
                            String name = identity.id();
                            entry = converterObj.createQualifiedLocation(name, tileType);
                        } else if (config.isFeatureDisabled(tileType)) {
                            entry = this.converter.createQualifiedLocation("", tileType);
                        }
                    } else {
                        entry = this.converter.createQualifiedLocation("", tileType);
                    }

                    if (entry != null) {
                        OverlayKey overlayKey = toProto(entry, tileType);
                        SequenceCounter store = this.cacheStore;
                        ToggleState toggle = ToggleState.DEFAULT_INSTANCE;
                        // Unlike the seeding path, the manager is built without a key and receives
                        // it through applyOverlay with the default ToggleState.
                        OverlayManager manager = new OverlayManager(store.host, new LongKey(store.counter.getAndIncrement()));
                        manager.applyOverlay(overlayKey, toggle);
                        this.entries.put(tileType, manager);
                    }
                }
            }
        } else {
            this.remove(tileType);
        }
    }

    public final void remove(TileType tileType) {
        synchronized (this.stateLock) {
            OverlayManager manager = (OverlayManager) this.entries.remove(tileType);
            if (manager != null) {
                manager.clearOverlay();
            }
        }
    }

    /**
     * Re-applies the wayfinding overlay under a key named after the identity and the toggle.
     * Nothing happens if the feature is off or no manager exists, so refresh must have created one
     * first.
     */
    public final void update(ToggleState state) {
        TileType tileType = TileType.MAPS_WAYFINDING;
        UpdateDispatcher config = this.config;
        if (config.isFeatureEnabled(tileType)) {
            synchronized (this.stateLock) {
                OverlayManager manager = (OverlayManager) this.entries.get(tileType);
                if (manager != null) {
                    NavigationHandler converter = this.converter;
                    if (this.state.isUnset()) {
                        this.state = IdentityStates.RESOLVED;
                    }
                    String bestState = this.state.id();
                    int toggleInt;
                    // The toggle number is cached in az, with 0 meaning not yet computed, so a
                    // real value of 0 is recomputed on each call. When o() is true the cache is
                    // bypassed.
                    if (state.o()) {
                        toggleInt = state.s();
                    } else {
                        toggleInt = state.az;
                        if (toggleInt == 0) {
                            toggleInt = state.s();
                            state.az = toggleInt;
                        }
                    }
                    // The name is the identity id followed by the toggle: id abc and toggle 42
                    // give abc42 with capacity 5. A null id is written as null by both valueOf and
                    // append, so the capacity still matches.
                    int combinedLen = String.valueOf(bestState).length() + String.valueOf(toggleInt).length();
                    String sourceRange = new StringBuilder(combinedLen).append(bestState).append(toggleInt).toString();
                    m_2 entry = converter.createQualifiedLocation(sourceRange, tileType);
                    OverlayKey overlayKey = toProto(entry, tileType);
                    manager.applyOverlay(overlayKey, state);
                }
            }
        }
    }

    /** Forgets the identity: the next refresh or update resolves it again. */
    public final void reset() {
        synchronized (this.stateLock) {
            this.state = IdentityStates.UNSET;
        }
    }

    /** Takes the identity a route's entry gives (AppContext.createRecord) and refreshes the wayfinding overlay under it. */
    public final void record(IdentityState identity) {
        // The manager is dropped under the lock, and refresh, which takes the lock again, rebuilds
        // it with the new identity.
        synchronized (this.stateLock) {
            this.state = identity;
            remove(TileType.MAPS_WAYFINDING);
        }
        refresh();
    }
}
