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

import app.stats.StatsSink;

import tilecache.Callback;
import tilecache.FilteredCache;

/**
 * One object plays many unrelated roles chosen by kind. The meaning and type of first and second
 * depend on kind, and each method casts them to what its kind stores, so calling a method meant
 * for another kind throws ClassCastException.
 */
public class PlaybackHelper {
    /**
     * Several methods switch on this value, so it must match the constructor that filled first and
     * second.
     */
    public final int kind;

    public Object first;
    public Object second;

    /**
     * Only kinds 11, 12, 13 and 19 are special-cased here. Every other value gets the map and
     * counter that putWithNewKey and getById use.
     */
    public PlaybackHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kinds 11 and 13 moved, same lines, to PlaybackHelperKinds(int) (kind-switched rule).
            case 12:
                this.second = new Handler(Looper.getMainLooper());
                return;
            // Kind 19 leaves both fields null.
            case 19:
                return;
            // The counter starts at 0 and putWithNewKey increments before use, so the first key is
            // 1 and 0 is never handed out.
            default:
                this.first = new LinkedHashMap<>();
                this.second = new AtomicLong(0L);
                return;
        }
    }

    /**
     * Kind 5 holds parallel color and position arrays sized by colors. A positions list shorter
     * than colors throws IndexOutOfBoundsException, and a null element throws on unboxing.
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
     * Two stops, pinned at positions 0 and 1.
     */
    public PlaybackHelper(int startColor, int endColor) {
        this.kind = 5;
        this.first = new int[]{startColor, endColor};
        this.second = new float[]{0.0F, 1.0F};
    }

    /**
     * Three stops, with the center color at the midpoint 0.5.
     */
    public PlaybackHelper(int startColor, int centerColor, int endColor) {
        this.kind = 5;
        this.first = new int[]{startColor, centerColor, endColor};
        this.second = new float[]{0.0F, 0.5F, 1.0F};
    }

    // Kind 17 (the CounterRegistry constructor) moved, same lines, to media.DirectBitmapContext under
    // the kind-switched rule: it is what app.dispatch8.Resolver.resolve is given.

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
     * Note the argument order: the second field comes before the first here, unlike the
     * four-argument form below.
     */
    public PlaybackHelper(int kind, Object secondValue, Object firstValue) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
    }

    public PlaybackHelper(int kind, Object firstValue, Object secondValue, boolean unused) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
    }

    public long putWithNewKey(Object value) {
        // Keys come from the counter, never from the map, so an earlier key is never overwritten.
        // The values stay in the map, and getById looks them up by these keys.
        long key = ((AtomicLong) this.second).incrementAndGet();
        Long boxedKey = key;
        ((LinkedHashMap) this.first).put(boxedKey, value);
        return key;
    }

    public void registerCallback(a0_2 key, Callback callback) {
        // A cached value is delivered at once on the calling thread, without taking the lock.
        Object cached = ((FilteredCache) this.first).get(key);
        if (cached != null) {
            callback.accept(cached);
            return;
        }
        // Callbacks wait per key until completeCallbacks delivers a value for that key.
        HashMap pending = (HashMap) this.second;
        synchronized (pending) {
            Collection callbacks = (Collection) pending.get(key);
            if (callbacks == null) {
                callbacks = new ArrayList<>();
                pending.put(key, callbacks);
            }
            callbacks.add(callback);
        }
    }

    /**
     * The value is cached before the waiting callbacks are drained, so later registrations are
     * served from the cache.
     */
    public void completeCallbacks(Object key, Object value) {
        ((FilteredCache) this.first).put(key, value);
        HashMap pending = (HashMap) this.second;
        synchronized (pending) {
            // Callbacks run while the lock is held. The key is removed only after all of them have
            // run.
            if (pending.containsKey(key)) {
                for (Callback callback : (Collection<Callback>) pending.get(key)) {
                    callback.accept(value);
                }
                pending.remove(key);
            }
        }
    }

    public Object getById(long id) {
        // The id is boxed to Long, matching the keys from putWithNewKey. Unknown ids give null.
        return ((LinkedHashMap) this.first).get(id);
    }

}
