package app.surface;

/** The surfaces the navigation camera engine frames for; number is the value sent to the engine. */
public enum SurfaceType {
    LEGACY_CAMERA_SURFACE(0),
    SHARED_CAMERA_SURFACE(1),
    AGMM_PROJECTED_SURFACE(4),
    EGMM_SURFACE(5);

    public final int number;

    SurfaceType(int number) {
        this.number = number;
    }
}
