package app.map2;

import com.google.android.libraries.navigation.internal.pk.h0_2;

/**
 * Builds the map state of a highlighted route entity (NavigationMapController): its location and feature id, bits 1
 * and 2 of setFields marking the id's halves as set.
 */
public final class MapStateBuilder {
    public h0_2 location;
    public long featureIdHigh;
    public long featureIdLow;
    public short setFields;

    /** The default map state centred on the location. */
    public final MapState build() {
        Descriptors state = MapState.createDefault();
        state.center = location;
        return state.build();
    }
}
