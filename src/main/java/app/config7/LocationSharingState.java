/*
 * Enumerates four location-sharing states, each with a fixed code from 0 to 3 that a() returns;
 * toString prints only that code, so SHARING_AND_REPORTING shows as "3", not its name.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum LocationSharingState
        implements f0_2 {
    UNKNOWN_LOCATION_SHARING_STATE(0),
    NOT_SHARING(1),
    SHARING_BUT_NOT_REPORTING(2),
    SHARING_AND_REPORTING(3);

    public final int value;

    LocationSharingState(int v) {
        this.value = v;
    }

    @Override
    public final int a() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
