/*
 * Measures heap use against the runtime's maximum, triggers a threshold trim when it passes half,
 * and logs the time since the last trim.
 */
package app.memory2;

import android.os.SystemClock;

import app.channel.TaggedHolder;

import app.debug.DebugLogger;

public final class MemoryPressureChecker {
    public final CacheManager manager;

    public MemoryPressureChecker(CacheManager manager) {
        this.manager = manager;
    }

    public final void checkMemoryPressure() {
        TaggedHolder runtimeHolder = manager.runtimeHolder;
        long j = 0;
        // Used fraction is (total - free) / max; for example, 300 MB used of a 512 MB maximum
        // gives about 0.59, which is above 0.5 and trims.
        float usedMemory = ((float) (((Runtime) runtimeHolder.value).totalMemory() - ((Runtime) runtimeHolder.value).freeMemory())) / ((Runtime) runtimeHolder.value).maxMemory();
        if (usedMemory > 0.5f) {
            manager.trimTo(TrimLevel.THRESHOLD_REACHED);
        }
        // A negative lastTrimTime means no trim has finished yet.
        String sinceTrim = manager.lastTrimTime >= j
                ? Long.toString(SystemClock.elapsedRealtime() - manager.lastTrimTime) : "never";
        synchronized (DebugLogger.class) {
            DebugLogger.put("CacheManager.timeSinceTrim", sinceTrim);
        }
    }
}
