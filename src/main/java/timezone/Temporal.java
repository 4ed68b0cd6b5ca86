package timezone;

import camera.AppContext;

/**
 * An instant that the date adapters convert: its milliseconds since the epoch and the calendar
 * context it was read in (null when it has none).
 */
public interface Temporal {
    long getMillis();

    AppContext getContext();
}
