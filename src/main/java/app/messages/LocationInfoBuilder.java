package app.messages;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link LocationInfo} (written first as incidentproto.UserIncidentBuilder). */
public final class LocationInfoBuilder extends v_2 implements h1_2 {
    public LocationInfoBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }

    /** Sets the incident's location (a bg.o_2 coordinate) from its builder, as NavigationReporter.reportIncident passes it. */
    public final void setLocation(v_2 locationBuilder) {
        bg.o_2 location = (bg.o_2) locationBuilder.u();
        if (!this.b.o()) {
            r();
        }
        ((LocationInfo) this.b).location = location;
    }
}
