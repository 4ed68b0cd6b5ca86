/*
 * Wraps one SpeedometerState so that SpeedometerController can reach it while the view is
 * attached.
 */
package app.speedometer;

public final class NavStateHolder {
    public final SpeedometerState state;

    public NavStateHolder(SpeedometerState state) {
        this.state = state;
    }
}
