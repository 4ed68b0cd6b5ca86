package app.experiments;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** The mid-trip flag set of ExperimentFlags (its `flags`): DirectionsFetcher reads `enabled`. */
public final class FlagSet extends FieldlessMessage {
    public static final FlagSet defaultInstance = register(new FlagSet());

    public boolean enabled;
}
