package app.map2;

/** A layer of the map the labels are drawn over (app.camera4.MapFollowController asks whether the satellite layer shows). */
public enum MapLayer {
    SATELLITE
}
