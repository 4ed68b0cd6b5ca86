package app.navigation3;

import app.config7.SessionConfig;
import app.di2.TripState;
import app.di2.TripStateBuilder;
import app.trip.TripSource;

import java.util.function.Function;

/**
 * A directions fetcher's state updates that carry a value: kind 1 starts loading the request
 * message (state 2, LOADING, with the message as the details), kind 3 sets the prepared source of
 * the fetch.
 */
public final class DispatchFunction implements Function {
    public final int kind;
    public final Object value;

    public DispatchFunction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object apply(Object input) {
        TripStateBuilder builder = ((TripState) input).toBuilder();
        switch (kind) {
            case 1:
                builder.stateCode = 2;
                builder.details = (SessionConfig) value;
                break;
            case 3:
                builder.source = (TripSource) value;
                break;
            default:
                throw new AssertionError(kind);
        }
        return builder.build();
    }
}
