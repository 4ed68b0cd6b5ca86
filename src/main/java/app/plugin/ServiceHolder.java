package app.plugin;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * One holder type serves many unrelated jobs. kind records which constructor filled the five
 * untyped slots, and each method casts the slots to what that kind stored there. Calling a method
 * meant for another kind fails with ClassCastException or NullPointerException. Kind 0 (sharing)
 * moved, as the same lines, to ShareLauncher. The kinds and members whose types are not in the build
 * yet (every kind but 19, the interface roles) sit, same lines, in ServiceHolderKinds (out of the
 * build; the kind-switched split, like reporting.DispatchTask).
 */
public class ServiceHolder {
    public static ServiceHolder instance;
    public final int kind;
    public Object extra;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object primary;

    /**
     * Sets only kind; every slot stays null until assigned.
     */
    public ServiceHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Restores the persisted topic queue into a new kind 19 holder. The items are stored as one
     * string under "topic_operation_queue", joined by ",".
     */
    public static ServiceHolder loadTopicQueue(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        ServiceHolder holder = new ServiceHolder(preferences, executor);
        // Cleared and refilled under the deque's own lock, so a reader holding that lock never
        // sees it half-filled.
        synchronized ((ArrayDeque) holder.quaternary) {
            ((ArrayDeque) holder.quaternary).clear();
            String stored = ((SharedPreferences) holder.primary).getString((String) holder.secondary, "");
            // A missing or empty value leaves the queue empty. So does a value with no "," at all,
            // which means a lone stored item is not restored.
            if (TextUtils.isEmpty(stored) || !stored.contains((String) holder.tertiary)) {
                return holder;
            }
            // The -1 limit keeps trailing empty strings. These and any other empty items are
            // skipped below, so "a,,b," restores "a" and "b".
            String[] items = stored.split((String) holder.tertiary, -1);
            if (items.length == 0) {
                Log.e("FirebaseMessaging",
                        "Corrupted queue. Please check the queue contents and item separator provided");
            }
            for (String item : items) {
                if (!TextUtils.isEmpty(item)) {
                    ((ArrayDeque) holder.quaternary).add(item);
                }
            }
        }
        return holder;
    }

    /**
     * Kind 19: topic queue. The key and separator are stored as slots and read back by
     * loadTopicQueue.
     */
    public ServiceHolder(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        kind = 19;
        quaternary = new ArrayDeque<>();
        primary = preferences;
        secondary = "topic_operation_queue";
        // The separator is not escaped, so an item containing "," would come back as two items on
        // reload.
        tertiary = ",";
        extra = executor;
    }
}
