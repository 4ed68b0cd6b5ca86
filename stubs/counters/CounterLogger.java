// Stand-in for Play services' clearcut counters client (the counters upload service can't be had
// here): it keeps the registered counter groups and the entries logged to each in memory.
package counters;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class CounterLogger {
    public final Context context;

    /** Group name to the counter names registered for it. */
    private final HashMap<String, List<String>> groups = new HashMap<>();

    /** Group name to the payloads logged under it, oldest first. */
    private final HashMap<String, List<byte[]>> logged = new HashMap<>();

    public CounterLogger(Context context) {
        this.context = context;
    }

    /** Registers the counters of a group; logSource is the clearcut source they are logged to. */
    public synchronized void register(String groupName, int logSource, String[] counters) {
        groups.put(groupName, new ArrayList<>(Arrays.asList(counters)));
        logged.putIfAbsent(groupName, new ArrayList<>());
    }

    /** Logs one entry of a registered group: the message with its extensions, and its bytes. */
    public synchronized void log(String groupName, Object message, byte[] payload) {
        List<byte[]> entries = logged.get(groupName);
        if (entries == null) {
            throw new IllegalStateException("Counter group not registered: " + groupName);
        }
        entries.add(payload);
    }
}
