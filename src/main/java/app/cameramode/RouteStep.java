package app.cameramode;

import com.google.android.libraries.navigation.internal.pk.c_2;

/** One step of a highlighted route section: its route's polyline and the step's points on it (start inclusive, end exclusive). */
public final class RouteStep {
    public final c_2 polyline;
    public final int startIndex;
    public final int endIndex;

    public RouteStep(c_2 polyline, int startIndex, int endIndex) {
        this.polyline = polyline;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
