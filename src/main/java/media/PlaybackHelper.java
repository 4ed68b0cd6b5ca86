/*
 * Bundles several unrelated helpers into one class: the int kind chosen by the constructor decides
 * what the untyped slots first and second hold, and each method casts them to the types its kind
 * needs. A call on an object of the wrong kind fails with a ClassCastException. The default kinds
 * pair an ordered map with a key counter for putWithNewKey and getById. Kind 27 pairs a
 * FilteredCache with a table of pending callbacks for registerCallback and completeCallbacks.
 * Kinds 2 and 3 are fetch callbacks: kind 2 times a fetch and forwards to another helper, and kind
 * 3 reports results to a route refresher.
 */
package media;

import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.navigation.internal.pk.a0_2;

import navsupport.CounterRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicLong;

import app.clearcut.IntGauge;
import app.config7.RequestParams;
import app.config7.RouteSegments;
import app.stats.StatsSink;
import app.clearcut.TimerScope;
import app.fenvorio.ParamsModule;
import java.util.Objects;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import app.maps3.PlaybackSnapshot;
import app.settings.GmmSettings;
import app.settings.SettingsStore;
import app.time.TimeSpan;
import settings.LongSetting;
import settings.SettingKeys;

import logging.NativeLoader;
import metrickeys.MetricKeys;
import net.eldatra.error.FetchCallback;
import net.eldatra.error.FetchError;
import net.eldatra.error.FetchRequest;
import solver.core.BitMask;

import tilecache.Callback;
import tilecache.FilteredCache;

public class PlaybackHelper implements FetchCallback {
    /**
     * Fixed at construction; onError and onResult switch on it and throw AssertionError for any
     * kind other than 2 and 3.
     */
    public final int kind;

    /**
     * Meaning depends on kind, for example a color array for kind 5 or a FilteredCache for kind
     * 27; second is read the same way.
     */
    public Object first;
    public Object second;

    public PlaybackHelper(int kind) {
        this.kind = kind;
        // Kind 12 stores only a Handler on the main looper, and kind 19 leaves both slots null.
        // Every other kind gets an empty ordered map and a counter at zero, so the first key
        // handed out is 1.
        switch (kind) {
            // Kinds 11 and 13 moved, same lines, to PlaybackHelperKinds(int).
            case 12:
                this.second = new Handler(Looper.getMainLooper());
                return;
            case 19:
                return;
            default:
                this.first = new LinkedHashMap<>();
                this.second = new AtomicLong(0L);
                return;
        }
    }

    /**
     * Reads one position per color, so positions must be at least as long as colors or an
     * IndexOutOfBoundsException follows; a null element fails on unboxing.
     */
    public PlaybackHelper(ArrayList colors, ArrayList positions) {
        this.kind = 5;
        int size = colors.size();
        this.first = new int[size];
        this.second = new float[size];

        for (int i = 0; i < size; ++i) {
            ((int[]) this.first)[i] = (Integer) colors.get(i);
            ((float[]) this.second)[i] = (Float) positions.get(i);
        }
    }

    /**
     * Two stops, placed at the start (0) and end (1) of the range.
     */
    public PlaybackHelper(int startColor, int endColor) {
        this.kind = 5;
        this.first = new int[]{startColor, endColor};
        this.second = new float[]{0.0F, 1.0F};
    }

    /**
     * The middle color sits halfway, at position 0.5.
     */
    public PlaybackHelper(int startColor, int centerColor, int endColor) {
        this.kind = 5;
        this.first = new int[]{startColor, centerColor, endColor};
        this.second = new float[]{0.0F, 0.5F, 1.0F};
    }

    public PlaybackHelper(CounterRegistry registry) {
        this.kind = 17;
        this.second = new ArrayList<>();
        this.first = registry;
    }

    /**
     * The module is only checked for null and is not kept.
     */
    public PlaybackHelper(ParamsModule module, TimerScope timer, PlaybackHelper delegate) {
        this.kind = 2;
        this.first = timer;
        this.second = delegate;
        Objects.requireNonNull(module);
    }

    public PlaybackHelper(FilteredCache cache) {
        this.kind = 27;
        this.second = new HashMap<>();
        this.first = cache;
    }

    public PlaybackHelper(StatsSink statsSink) {
        this.kind = 28;
        this.first = statsSink;
    }

    /**
     * The order differs from the next constructor: the second argument goes to second and the
     * third to first.
     */
    public PlaybackHelper(int kind, Object secondValue, Object firstValue) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
    }

    /**
     * The boolean is ignored; it only tells this overload apart from the one above.
     */
    public PlaybackHelper(int kind, Object firstValue, Object secondValue, boolean unused) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
    }

    /**
     * The counter only grows, so keys are unique per helper: the first call returns 1 and the next
     * returns 2. The key is boxed as a Long, which matches the boxed lookup in getById.
     */
    public long putWithNewKey(Object value) {
        long key = ((AtomicLong) this.second).incrementAndGet();
        ((LinkedHashMap) this.first).put(key, value);
        return key;
    }

    /**
     * Checks the cache first without a lock, so a cached value reaches the callback at once, on
     * the caller's thread.
     */
    public void registerCallback(a0_2 key, Callback callback) {
        Object cached = ((FilteredCache) this.first).get(key);
        if (cached != null) {
            callback.accept(cached);
            return;
        }
        HashMap pending = (HashMap) this.second;
        synchronized (pending) {
            // The value may have been cached and drained since the check above.
            cached = ((FilteredCache) this.first).get(key);
            if (cached != null) {
                callback.accept(cached);
                return;
            }
            // Waiters for one key share a list, which is created when the first waiter arrives.
            Collection callbacks = (Collection) pending.get(key);
            if (callbacks == null) {
                callbacks = new ArrayList<>();
                pending.put(key, callbacks);
            }
            callbacks.add(callback);
        }
    }

    /**
     * The value is stored before the lock is taken, so a registerCallback that checks again under
     * the lock either finds it or is already queued and drained here. Callbacks run while the lock
     * is held, and the key's entry is removed after all of them have run.
     */
    public void completeCallbacks(Object key, Object value) {
        ((FilteredCache) this.first).put(key, value);
        HashMap pending = (HashMap) this.second;
        synchronized (pending) {
            if (pending.containsKey(key)) {
                for (Callback callback : (Collection<Callback>) pending.get(key)) {
                    callback.accept(value);
                }
                pending.remove(key);
            }
        }
    }

    /**
     * Returns null for an id that was never issued.
     */
    public Object getById(long id) {
        return ((LinkedHashMap) this.first).get(id);
    }

    /** Reports whether the last request was made on another day or in another month (Pacific time). */
    public PlaybackSnapshot computeDayBoundary() {
        // first must be a GmmSettings that is also a SettingsStore, and second a TimeSpan whose
        // start is taken as now.
        GmmSettings settings = (GmmSettings) this.first;
        LongSetting key = SettingKeys.LAST_REQUEST_DAY;
        long lastMillis = ((SettingsStore) settings).getLong(key, 0L);
        Instant now = ((TimeSpan) this.second).start();
        boolean newDay = true;
        boolean newMonth;
        // A stored 0 means no earlier request was recorded, so both flags are true.
        if (lastMillis == 0L) {
            newMonth = true;
        } else {
            ZoneId zone = ZoneId.of("America/Los_Angeles");
            LocalDateTime last = Instant.ofEpochMilli(lastMillis).atZone(zone).toLocalDateTime();
            LocalDateTime current = now.atZone(zone).toLocalDateTime();
            // Comparing the year too means the same month in different years counts as a new
            // month.
            if (last.getYear() == current.getYear() && last.getMonth() == current.getMonth()) {
                newMonth = false;
            } else {
                newMonth = true;
            }

            // Days are only compared within the same month. Day 5 of one month against day 5 of
            // the next leaves newDay true.
            if (!newMonth && last.getDayOfMonth() == current.getDayOfMonth()) {
                newDay = false;
            }
        }

        // Only reads the setting; recording now as the last request is left to the caller.
        return new PlaybackSnapshot(now.toEpochMilli(), newDay, newMonth);
    }

    // The tile kinds (the default) are in PlaybackHelperKinds.
    @Override
    public void onError(FetchRequest result, FetchError error) {
        // Kind 2 records the elapsed time, logs the fetch name, then passes the error to the
        // helper it wraps. Kind 3 counts the error and reports a failed response.
        switch (this.kind) {
            case 2:
                ((TimerScope) this.first).recordElapsed();
                android.support.v4.media.session.b_2.C(1, "ClientParametersFetcher.fetch");
                ((PlaybackHelper) this.second).onError(result, error);
                return;
            case 3:
                {
                    NativeLoader logTag = app.fenvorio.RouteRefresher.logTag;
                    HashMap pending = ((app.fenvorio.ClientParamsFetchTask) this.second).owner.pendingByKey;
                    // putIfAbsent seeds 0, so the first error of a given value leaves a count of
                    // 1.
                    synchronized (pending) {
                        pending.putIfAbsent(error, 0);
                        pending.put(error, ((Integer) pending.get(error)).intValue() + 1);
                    }
                    Throwable cause = error.cause;
                    app.fenvorio.ClientParamsFetchTask task = (app.fenvorio.ClientParamsFetchTask) this.second;
                    Object request = result.body;
                    app.fenvorio.UpdateAttempt attempt = (app.fenvorio.UpdateAttempt) this.first;
                    RequestParams params = (RequestParams) request;
                    // A null response together with the error marks the attempt as failed.
                    task.owner.onResponse(task, params, null, error, attempt);
                    return;
                }
            default:
                throw new AssertionError(this.kind);
        }
    }

    @Override
    public void onResult(FetchRequest result, Object data) {
        // Same routing as onError, but on success kind 3 passes the response and no error.
        switch (this.kind) {
            case 2:
                {
                    RouteSegments response = (RouteSegments) data;
                    ((TimerScope) this.first).recordElapsed();
                    android.support.v4.media.session.b_2.C(1, "ClientParametersFetcher.fetch");
                    ((PlaybackHelper) this.second).onResult(result, response);
                    return;
                }
            case 3:
                {
                    RouteSegments response = (RouteSegments) data;
                    NativeLoader logTag = app.fenvorio.RouteRefresher.logTag;
                    app.fenvorio.ClientParamsFetchTask task = (app.fenvorio.ClientParamsFetchTask) this.second;
                    app.fenvorio.RouteRefresher owner = task.owner;
                    ((IntGauge) ((StatsSink) owner.componentProvider.get()).getMetric(MetricKeys.PARAMS_UPDATE)).record(BitMask.ordinal(task.updateReason));
                    owner.onResponse(task, (RequestParams) result.body, response, null, (app.fenvorio.UpdateAttempt) this.first);
                    return;
                }
            default:
                throw new AssertionError(this.kind);
        }
    }

}
