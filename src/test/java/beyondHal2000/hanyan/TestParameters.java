package beyondHal2000.hanyan;

import app.config7.ComponentType;
import app.config7.FeatureRegistry;
import app.config7.RouteSegments;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;

/** Client-parameter sets built by the tests that feed the program one parameter group. */
public final class TestParameters {
    private TestParameters() {}

    /** A client-parameter set holding one group of the given type, mode and payload. */
    public static RouteSegments oneGroup(ComponentType type, int mode, Object payload, long durationSeconds,
            String version) {
        FeatureRegistry group = new FeatureRegistry();
        group.tag = type.getNumber();
        group.mode = mode;
        group.payload = payload;
        RouteSegments segments = new RouteSegments();
        segments.segments = new p1_2(new Object[] {group}, 1, false);
        segments.durationSeconds = durationSeconds;
        segments.payload = v2_2.U0(version);
        return segments;
    }
}
