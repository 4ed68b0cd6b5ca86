package app.mapdata;

/** The map's 3D building config: its parameters, the fade heights ({@link Params#fadeParams}, a y9 height range, or absent) building tiles fade between. */
public final class BuildingConfig {
    private final Params params;

    public BuildingConfig(Params params) {
        this.params = params;
    }

    public Params getParams() {
        return params;
    }

    public static final class Params {
        public final app.core3.Holder fadeParams;

        public Params(app.core3.Holder fadeParams) {
            this.fadeParams = fadeParams;
        }
    }
}
