/*
 * Runnable over a MapViewState whose action picks one of three steps, each taken under the state's
 * monitor lock. Actions 0 and 1 classify a start still in state 1 as state 4 or 5 and store this
 * runnable's timestamp as the start time. Any other action reports the time to initial display
 * once, under the event matching the recorded state. It shares the state codes and lock with
 * TaskRunnable, which sets states 2 and 3, and with StartupMetricsRecorder.
 */
package app.map3;

import events.MapEventType;
import net.lanberio.NetworkMonitor;

public final class InitialDisplayTimer implements Runnable {
    public final int action;
    public final MapViewState startup;
    /**
     * Serves as the start time for actions 0 and 1. For other actions it is the value reported as
     * the initial-display time, narrowed to int.
     */
    public final long timestampMs;

    public InitialDisplayTimer(MapViewState startup, long mapReadyTimeMs, int main) {
        this.action = main;
        this.startup = startup;
        this.timestampMs = mapReadyTimeMs;
    }

    @Override
    public final void run() {
        switch(action) {
            case 0:
                MapViewState cManager = this.startup;
                NetworkMonitor logger = cManager.monitor;
                long mapReadyTimeMs = this.timestampMs;
                synchronized (logger) {
                    if (cManager.state == 1) {
                        cManager.startTime = mapReadyTimeMs;
                        cManager.state = 4;
                    }
                }
                return;
            case 1:
                MapViewState cManager2 = this.startup;
                NetworkMonitor logger2 = cManager2.monitor;
                long timestampMs = this.timestampMs;
                synchronized (logger2) {
                    if (cManager2.state == 1) {
                        cManager2.startTime = timestampMs;
                        cManager2.state = 5;
                    }
                }
                return;
            default:
                MapViewState cManager3 = this.startup;
                NetworkMonitor logger3 = cManager3.monitor;
                synchronized (logger3) {
                    int n = cManager3.state;
                    // Nothing is reported while the start is unclassified (state 1) or once a
                    // report has been made, because ready is set below.
                    if (n != 1 && !cManager3.ready) {
                        // State 2 gives index 1 (cold with caches), 3 gives cold without caches, 4
                        // warm and 5 hot. State 0 throws a NullPointerException through throw
                        // null.
                        int index = n - 1;
                        if (n == 0) {
                            throw null;
                        }
                        long timestampMs2 = this.timestampMs;
                        switch (index) {
                            case 1:
                                logger3.reportEvent(MapEventType.MAP_COLD_START_WITH_CACHES_TO_INITIAL_DISPLAY, (int) timestampMs2);
                                break;
                            case 2:
                                logger3.reportEvent(MapEventType.MAP_COLD_START_WITHOUT_CACHES_TO_INITIAL_DISPLAY, (int) timestampMs2);
                                break;
                            case 3:
                                logger3.reportEvent(MapEventType.MAP_WARM_START_TO_INITIAL_DISPLAY, (int) timestampMs2);
                                break;
                            case 4:
                                logger3.reportEvent(MapEventType.MAP_HOT_START_TO_INITIAL_DISPLAY, (int) timestampMs2);
                                break;
                        }
                        cManager3.ready = true;
                    }
                }
        }
    }
}
