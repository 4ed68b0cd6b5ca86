package camera;

/** A route step's camera tilt, sent to the camera engine as its value. */
public final class TiltValue {
    public static final TiltValue NONE = new TiltValue(0);

    public final int value;

    public TiltValue(int value) {
        this.value = value;
    }
}
