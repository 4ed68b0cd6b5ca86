package provider;

/** The location request parameters the navigation camera engine is created with. */
public final class LocationProvider {
    public final Parameters parameters = new Parameters();

    public static final class Parameters {
        /** Null until a request is set; the camera controller then takes the default request. */
        public app.config7.LocationRequest2 locationRequest;
    }
}
