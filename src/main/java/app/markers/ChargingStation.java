package app.markers;

/**
 * A charging station to draw on the car map: latitude a and longitude b in degrees, and its
 * maximum charging power c.
 */
public final class ChargingStation extends oa0.k_2 {
    public ChargingStation(double latitude, double longitude, int maxPower) {
        super(latitude, longitude, maxPower);
    }
}
