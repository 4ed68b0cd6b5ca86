package counters;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for the Clearcut counters upload client (Google's logging service, not served here):
 * the counter roots hand it each flush (a flush.FlushOperation: log source, metadata and the batch of
 * counts taken); this stand-in keeps the latest MAX_KEPT flushes in memory, in the order received, and writes a line
 * to the Android log for each. Nothing is uploaded.
 */
public final class CountersClient implements Consumer<Object> {
    /** Most flushes kept; older ones are dropped first. */
    public static final int MAX_KEPT = 1000;

    private final List<Object> flushes = new ArrayList<>();

    @Override
    public synchronized void accept(Object flush) {
        flushes.add(flush);
        if (flushes.size() > MAX_KEPT) {
            flushes.remove(0);
        }
        Log.i("ClearcutCounters", "flush " + flush);
    }

    /** The flushes received so far, oldest first. */
    public synchronized List<Object> flushes() {
        return new ArrayList<>(flushes);
    }
}
