/*
 * Turns a map entry whose value is a Duration into text: the key, a colon, then whole seconds,
 * such as "eta: 90".
 */
package navigation.route;

import java.time.Duration;
import java.util.Map;
import java.util.function.Function;

public final class DurationEntryFormatter implements Function {
    public static final DurationEntryFormatter INSTANCE = new DurationEntryFormatter();

    @Override
    public final Object apply(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        return String.valueOf(entry.getKey()) + ": " + ((Duration) entry.getValue()).toSeconds();
    }
}
