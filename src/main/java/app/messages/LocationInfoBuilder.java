package app.messages;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link LocationInfo} (written first as incidentproto.UserIncidentBuilder). */
public final class LocationInfoBuilder extends v_2 implements h1_2 {
    public LocationInfoBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
