/*
 * Tracks which router states are active and turns changes into refreshes and listener callbacks.
 * updateActiveState adds or removes a state under this object's lock, then calls collectListeners
 * under the same lock. While the current state is active, collectListeners schedules a
 * ScheduledBelteTorTask with a doubling backoff, and it gathers the live weak listeners when the
 * current state differs from the one seen last time. The listeners run after the lock is released.
 * ScheduledBelteTorTask clears the scheduled flag under the same lock before running refreshTask,
 * which lets another refresh be queued.
 */
package beltetor;

import app.stats.StatsSink;

import config.ClientConfig;

import app.future.ClockSource;

import hashing.HashSizing;

import collect.IntObjectMap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import app.memory2.CacheManager;

import network.NetworkState;

import app.params.SessionProvider;

import config.ConfigProvider;

import registry.RegistryOwner;

import app.navrequest.RequestBuilder;

import app.routing.BackgroundTask;

import app.settings.GmmSettings;

import cache.style.LocaleProvider;

import app.time.TimeSpan;

import timers.TimerSource;

public final class BelteTorRouter implements BelteTorListener {
    public BelteTorTileWork tileWork;
    public final IntObjectMap cache;
    public final ClientConfig clockSource;
    public final BackgroundTask controllerFactory;
    public final NetworkState networkState;
    /**
     * Last value of currentState seen by collectListeners; OfflineBelteTorRequest reads it under
     * this object's lock.
     */
    public int previousState;
    public final Runnable refreshTask;
    public final BelteTorFeatureGate settings;
    public final ArrayList weakListeners;
    public final HashSet activeStates;
    public int currentState;
    public final RequestBuilder eventLogger;
    /**
     * Set while a ScheduledBelteTorTask is queued, so collectListeners queues no second refresh
     * until that task clears it.
     */
    public boolean scheduled;
    /**
     * Delay for the next scheduled refresh: 0 at start and again whenever the current state is
     * found inactive.
     */
    public long backoffMillis;
    public final GmmSettings sessionStore;
    public final BelteTorTtlProvider ttlProvider;
    public final CacheManager networkMonitor;
    public final StatsSink statsSink;
    public final ConfigProvider propertyStore;
    public final TimeSpan clock;
    public final RegistryOwner routeStore;
    public final ClockSource mainExecutor;
    public final ClockSource scheduler;
    public final LocaleProvider lifecycle;
    public final TimerSource timerSource;
    public final SessionProvider routeQuota;

    public BelteTorRouter(GmmSettings sessionStore, ClientConfig clockSource, RequestBuilder eventLogger, BelteTorTtlProvider ttlProvider, CacheManager networkMonitor, StatsSink statsSink, ConfigProvider propertyStore, SessionProvider routeQuota, BackgroundTask controllerFactory, Runnable refreshTask, TimeSpan clock, NetworkState networkState, RegistryOwner routeStore, ClockSource mainExecutor, ClockSource scheduler, LocaleProvider lifecycle, TimerSource timerSource, BelteTorFeatureGate settings) {
        int capacity = HashSizing.tableSize(0.75F, 16);
        HashSizing.maxFill(0.75F, capacity);
        int arrayLength = capacity + 1;
        int[] keys = new int[arrayLength];
        Object[] values = new Object[arrayLength];
        this.cache = new IntObjectMap();
        new HashSet<>();
        // Both start equal to the default state, so the first collectListeners call reports no
        // change.
        this.currentState = this.previousState = BelteTorConstants.priority;
        this.weakListeners = new ArrayList<>();
        this.activeStates = new HashSet<>();
        this.backoffMillis = 0;
        this.scheduled = false;
        this.sessionStore = sessionStore;
        this.clockSource = clockSource;
        this.eventLogger = eventLogger;
        this.ttlProvider = ttlProvider;
        this.refreshTask = refreshTask;
        this.settings = settings;
        this.networkMonitor = networkMonitor;
        this.statsSink = statsSink;
        this.propertyStore = propertyStore;
        this.controllerFactory = controllerFactory;
        this.clock = clock;
        this.networkState = networkState;
        this.routeStore = routeStore;
        this.mainExecutor = mainExecutor;
        this.scheduler = scheduler;
        this.lifecycle = lifecycle;
        this.timerSource = timerSource;
        this.routeQuota = routeQuota;
    }

    /**
     * Several states can be active at once. Adding a state already present or removing an absent
     * one leaves the set unchanged but still reruns collectListeners.
     */
    public final void updateActiveState(int state, boolean active) {
        ArrayList arrayList;
        synchronized (this) {
            if (active) {
                this.activeStates.add(state);
            } else {
                this.activeStates.remove(state);
            }
            arrayList = collectListeners();
        }
        // Listeners run after the synchronized block, so callbacks execute without this router's
        // lock held.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((Runnable) it.next()).run();
        }
    }

    /**
     * Callers must hold this object's lock, as updateActiveState does, because this method reads
     * and writes the shared state fields. It returns an empty list unless currentState changed
     * since the previous call.
     */
    public final ArrayList collectListeners() {
        boolean stateChanged = this.currentState != this.previousState;
        this.previousState = this.currentState;
        if (this.activeStates.contains(this.currentState)) {
            // Schedule a refresh with a doubling backoff.
            if (!this.scheduled) {
                this.scheduled = true;
                ScheduledBelteTorTask scheduledTask = new ScheduledBelteTorTask(this, 1);
                // The delay used is the value before doubling. Successive refreshes while the
                // state stays active therefore wait 0, 100, 200, 400 ms, and so on.
                long delay = this.backoffMillis;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                this.scheduler.schedule(scheduledTask, delay, timeUnit);
                if (this.backoffMillis == 0) {
                    this.backoffMillis = 100L;
                } else {
                    this.backoffMillis += this.backoffMillis;
                }
            }
        } else {
            // An inactive current state resets the backoff, so the next activation refreshes
            // without delay.
            this.backoffMillis = 0;
        }
        ArrayList arrayList = new ArrayList();
        if (stateChanged) {
            Iterator iterator = this.weakListeners.iterator();
            while (iterator.hasNext()) {
                // Listeners are held weakly. Entries whose referent was collected are dropped
                // here, but only on calls where the state changed.
                Runnable runnable = (Runnable) ((WeakReference) iterator.next()).get();
                if (runnable == null) {
                    iterator.remove();
                } else {
                    arrayList.add(runnable);
                }
            }
        }
        return arrayList;
    }
}
