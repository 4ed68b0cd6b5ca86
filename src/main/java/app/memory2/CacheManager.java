/*
 * Keeps a registry of Trimmable objects, each mapped to a CacheLabel, and shrinks all of them when
 * the system signals memory pressure. ComponentTrimCallbacks, registered with the Application in
 * the constructor, and MemoryPressureChecker both end in trimTo, which passes a fraction to trim.
 * trim lets one pass run at a time through the trimInProgress flag, locks each entry while
 * trimming it, and logs its description to DebugLogger. The time of the last finished pass is kept
 * in lastTrimTime for MemoryPressureChecker to report.
 */
package app.memory2;

import logging.NativeLoader;

import android.app.Application;
import android.os.SystemClock;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import app.channel.TaggedHolder;

import app.stats.StatsSink;

import app.proto3.CacheConfig;

import app.labels.CacheLabel;

import app.debug.DebugLogger;

import app.core3.k_2;

import y9.d5_2;
import y9.p5_2;

public final class CacheManager implements Trimmable {
    /**
     * Maps each registered Trimmable to its CacheLabel; register adds entries and ObjectPool
     * removes itself once emptied.
     */
    public final AbstractMap entries;
    public final CacheConfig config;
    public final StatsSink tracker;
    public final AtomicBoolean trimInProgress;
    public long lastTrimTime;
    public final MemoryPressureChecker pressureChecker;
    public final TaggedHolder runtimeHolder;
    public boolean trimmed;

    static {
        NativeLoader.load("com.google.android.libraries.navigation.internal.gz.h");
    }

    public CacheManager(Application application, CacheConfig config, StatsSink tracker) {
        d5_2 mapBuilder = new d5_2();
        p5_2 currentStrength = mapBuilder.d;
        k_2.w("Key strength was already set to %s", currentStrength == null, currentStrength);
        mapBuilder.d = p5_2.WEAK;
        mapBuilder.a = true;
        this.entries = (AbstractMap) mapBuilder.a();
        this.trimInProgress = new AtomicBoolean(false);
        // -1 marks that no trim has finished yet; MemoryPressureChecker reports it as "never".
        this.lastTrimTime = -1L;
        this.trimmed = false;

        ComponentTrimCallbacks trimCallbacks = new ComponentTrimCallbacks(this);
        this.pressureChecker = new MemoryPressureChecker(this);
        TaggedHolder runtimeHolder = new TaggedHolder(1);
        this.runtimeHolder = runtimeHolder;
        long maxMemory = ((Runtime) runtimeHolder.value).maxMemory();
        if (maxMemory < 0x1000000) {
            // Return value is ignored.
            ((Runtime) runtimeHolder.value).maxMemory();
        }
        this.config = config;
        this.tracker = tracker;
        // Registration comes last, so any callback it delivers finds every field already assigned.
        application.registerComponentCallbacks(trimCallbacks);
    }

    public final void register(Trimmable trimmable, CacheLabel cacheLabel) {
        this.entries.put(trimmable, cacheLabel);
    }

    public final void trimTo(TrimLevel level) {
        trim(level.fraction);
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final void trim(float fraction) {
        // A fraction of 1.0 keeps everything, so the pass is skipped; compareAndSet makes a
        // concurrent call return at once instead of waiting or trimming twice.
        if (fraction != 1.0f && this.trimInProgress.compareAndSet(false, true)) {
            Map idx = this.entries;
            for (Trimmable trimmable : (Set<Trimmable>) idx.keySet()) {
                // Locking the entry shares the lock that ObjectPool's synchronized methods use, so
                // trim and getDescription see one consistent state.
                synchronized (trimmable) {
                    trimmable.trim(fraction);
                    CacheLabel label = (CacheLabel) idx.get(trimmable);
                    if (label != null) {
                        // Gives keys such as "CacheManager_Foo" for a label named Foo.
                        String labelKey = "CacheManager_".concat(label.name);
                        String description = trimmable.getDescription();
                        synchronized (DebugLogger.class) {
                            DebugLogger.put(labelKey, description);
                        }
                    }
                }
            }
            this.trimInProgress.set(false);
            this.lastTrimTime = SystemClock.elapsedRealtime();
        }
    }

}
