package app.stats;

import android.os.Debug;
import android.os.Process;
import android.os.SystemClock;

/**
 * A snapshot of the running process, as telemetry events record it when they are filled
 * (maps.telemetry.AbstractEvent): how long the process has been running (ms), the bytes in use
 * on the Java heap and on the native heap.
 */
public final class RuntimeStats {
    public final long elapsed;
    public final double heapBytes;
    public final double nativeBytes;

    public RuntimeStats(long elapsed, double heapBytes, double nativeBytes) {
        this.elapsed = elapsed;
        this.heapBytes = heapBytes;
        this.nativeBytes = nativeBytes;
    }

    /** The process now: uptime since the process started, Java heap in use, native heap allocated. */
    public static RuntimeStats snapshot() {
        Runtime runtime = Runtime.getRuntime();
        long uptime = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime();
        return new RuntimeStats(uptime, runtime.totalMemory() - runtime.freeMemory(), Debug.getNativeHeapAllocatedSize());
    }
}
