package app.animation;

/**
 * A camera animation that drives some camera properties. Properties are numbered as in
 * app.camera2.CameraPosition (1 target ... 7 target altitude strength); property p owns animation
 * slot p - 1 and flag bit 1 << (p - 1). A slot manager gives each property to one animation at a
 * time and asks it for values frame by frame.
 */
public interface Animation2 {
    // Flags of the properties this animation wants to drive.
    int computeFlags();

    // Duration in milliseconds, or -1 when it runs until replaced.
    long getDurationMillis();

    // Whether the animation takes its properties even from animations that refuse to yield.
    boolean isUserInitiated();

    // Whether the animation is still producing values on its own (a live, open-ended animation).
    boolean isInfinite();

    // Whether other (null when its slot is being cleared) may take this animation's properties.
    boolean canMergeWith(Animation2 other);

    // The value the property will have when the animation ends, or null when unknown.
    Object getStartValue(int property);

    // Starts the animation on the properties whose flags were granted.
    void start(int grantedFlags);

    // Advances to the given animation time; 0 means finished, any other value still running.
    int update(long timeMillis);

    // The property's current value, or null when this animation does not drive it.
    Object getValue(int property);

    // The property was taken over by other (null when released).
    void onPropertyChanged(Animation2 other, int property);
}
