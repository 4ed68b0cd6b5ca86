package transform;

import app.core3.TraceFunction;
import app.map.ClientInfo;
import collect.DefaultState;

/** Conversions of the traffic manager's published report info. */
public final class Converters {
    /** The report info's disruptions (its Account2 entries), as an unmodifiable list. */
    public static final TraceFunction TO_DISRUPTIONS =
            info -> DefaultState.copyOf(((ClientInfo) info).clientTags);

    private Converters() {
    }
}
