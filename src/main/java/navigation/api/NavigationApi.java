package navigation.api;

import app.proto7.IntEnumB;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Usage record of the navigation API: counts each call by its number and keeps the last argument
 * passed with it.
 */
public class NavigationApi implements NavApiLogger {
    public final Map<Integer, Integer> callCounts = new LinkedHashMap<>();
    public final Map<Integer, NavApiArgument> lastArguments = new LinkedHashMap<>();

    @Override
    public synchronized void log(IntEnumB call, NavApiArgument argument) {
        int number = call.number();
        Integer count = callCounts.get(number);
        callCounts.put(number, count == null ? 1 : count + 1);
        if (argument != null) {
            lastArguments.put(number, argument);
        }
    }

    public synchronized int count(IntEnumB call) {
        Integer count = callCounts.get(call.number());
        return count == null ? 0 : count;
    }
}
