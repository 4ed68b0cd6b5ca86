package events;

import apimetrics.ApiEvent;

import app.proto7.IntEnumB;

import navigation.api.NavApiArgument;
import navigation.api.NavApiLogger;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The navigation API's event logger: counts each API call the facade makes (a) and each call on
 * the futures it hands out (log, as navigation.api.NavEventDispatcher reports them), by event.
 */
public final class EventLogger implements NavApiLogger {
    /** How many times each event was logged. */
    public final ConcurrentHashMap<Object, Integer> counts = new ConcurrentHashMap<>();

    public void a(ApiEvent event) {
        counts.merge(event, 1, Integer::sum);
    }

    @Override
    public void log(IntEnumB call, NavApiArgument argument) {
        counts.merge(call, 1, Integer::sum);
    }
}
