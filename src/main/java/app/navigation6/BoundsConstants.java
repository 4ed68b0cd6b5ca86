package app.navigation6;

import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.j0_2;

/** Lat/lng bounds constants. */
public final class BoundsConstants {
    /**
     * The empty bounds: both corners at 0,0. A camera region that gives these bounds counts as no
     * region (ReportProblemViewModel.submitReport). The tree gives no other value for it.
     */
    public static final j0_2 EMPTY = new j0_2(new h0_2(0.0d, 0.0d), new h0_2(0.0d, 0.0d));

    private BoundsConstants() {
    }
}
