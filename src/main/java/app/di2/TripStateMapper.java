/*
 * Function that maps a TripState to a changed copy built from it with toBuilder. The copy takes
 * the held RouteOptions, and its details become a SessionConfig unpacked from those options'
 * metadata, or null when there is no metadata. Kind 0 also sets isFinal to true; every other kind
 * instead sets the state code to 3, which prints as COMPLETE.
 */
package app.di2;

import metadata.Metadata;

import app.config7.SessionConfig;

import com.google.android.libraries.navigation.internal.proto.m1_2;

import navigation.route.RouteOptions;

import java.util.function.Function;

public final class TripStateMapper implements Function {

    public final RouteOptions source;

    public final int kind;

    public TripStateMapper(RouteOptions options, int i) {
        this.kind = i;
        this.source = options;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0:
                TripState state = (TripState) object;
                TripStateBuilder builder = state.toBuilder();
                builder.options = source;
                // The held options are dereferenced directly, so a null options value makes apply
                // throw NullPointerException.
                Metadata metadata = source.metadata;
                SessionConfig sessionConfig = null;
                if (metadata != null) {
                    SessionConfig defaultInstance = SessionConfig.DEFAULT_INSTANCE;
                    // The metadata is unpacked with whatever SessionConfig's bo(7, null) returns,
                    // cast to m1_2, together with the default instance.
                    sessionConfig = (SessionConfig) metadata.unpack((m1_2) defaultInstance.bo(7, null), defaultInstance);
                }

                builder.details = sessionConfig;
                builder.isFinal = true;
                // toBuilder has already set bits to 15, so OR-ing in 4 keeps it at 15 and build
                // succeeds.
                builder.bits |= 4;
                return builder.build();
            default:
                TripState state2 = (TripState) object;
                TripStateBuilder builder2 = state2.toBuilder();
                // 3 is the code toString shows as COMPLETE; OR-ing 1 into bits leaves it at 15.
                builder2.stateCode = 3;
                builder2.bits |= 1;
                builder2.options = source;
                Metadata metadata2 = source.metadata;
                SessionConfig sessionConfig2 = null;
                if (metadata2 != null) {
                    SessionConfig defaultInstance2 = SessionConfig.DEFAULT_INSTANCE;
                    sessionConfig2 = (SessionConfig) metadata2.unpack((m1_2) defaultInstance2.bo(7, null), defaultInstance2);
                }

                builder2.details = sessionConfig2;
                return builder2.build();
        }

    }
}
