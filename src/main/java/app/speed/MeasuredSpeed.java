package app.speed;

/** A speed measured from a location fix, in metres per second. */
public final class MeasuredSpeed {
    public final double speed;

    public MeasuredSpeed(double speed) {
        this.speed = speed;
    }

    @Override
    public String toString() {
        return "MeasuredSpeed{" + speed + "}";
    }
}
