package positioning;

/**
 * The location side's settings the route guider reads when it is made: the guider parameters
 * (the on-route confidence threshold, in millionths).
 */
public final class LocationProvider {
    public final Parameters parameters;
    /** The travel modes the guidance session reads (GuidanceController.isNavigable); the tree sets neither. */
    public final Config config = new Config();

    public LocationProvider(Parameters parameters) {
        this.parameters = parameters;
    }

    /** The guider parameters. */
    public static final class Parameters {
        /** The on-route confidence threshold in millionths (750000 = 0.75). */
        public final int onRouteConfidenceMicros;

        public Parameters(int onRouteConfidenceMicros) {
            this.onRouteConfidenceMicros = onRouteConfidenceMicros;
        }
    }

    /** Whether walking and cycling guidance are on. */
    public static final class Config {
        public boolean walkingEnabled;
        public boolean cyclingEnabled;
    }
}
