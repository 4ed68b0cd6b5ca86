package app.maps2;

import androidx.car.app.w_2;

/** The car screen shown last: each new navigation car screen publishes itself here. */
public final class r0_2 {
    public static volatile w_2 q;

    private r0_2() {
    }
}
