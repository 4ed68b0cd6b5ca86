package app.maps2;

import androidx.car.app.w_2;

/** The car screen shown last: each new navigation car screen publishes itself here. */
public final class LastCarScreen {
    public static volatile w_2 screen;

    private LastCarScreen() {
    }
}
