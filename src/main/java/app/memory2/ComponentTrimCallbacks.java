/*
 * Translates Android trim and low-memory callbacks into TrimLevel values and hands them to the
 * CacheManager's trimTo. onConfigurationChanged does nothing.
 */
package app.memory2;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class ComponentTrimCallbacks implements ComponentCallbacks2 {

    public final CacheManager manager;

    public ComponentTrimCallbacks(CacheManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onTrimMemory(int level) {
        // The checks run from the highest platform level down, so each level maps to the largest
        // constant it reaches; for example, level 50 fails COMPLETE (80) and MODERATE (60) but
        // meets BACKGROUND (40). Levels below RUNNING_MODERATE trigger no trim.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            manager.trimTo(TrimLevel.COMPLETE);
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            manager.trimTo(TrimLevel.MODERATE);
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            manager.trimTo(TrimLevel.BACKGROUND);
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            manager.trimTo(TrimLevel.UI_HIDDEN);
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            manager.trimTo(TrimLevel.RUNNING_CRITICAL);
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            manager.trimTo(TrimLevel.RUNNING_LOW);
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE) {
            manager.trimTo(TrimLevel.RUNNING_MODERATE);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {}

    @Override
    public final void onLowMemory() {
        // A low-memory signal is treated like the most severe trim level.
        onTrimMemory(TRIM_MEMORY_COMPLETE);
    }
}
