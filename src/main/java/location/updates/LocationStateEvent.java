package location.updates;

import app.feature.Feature;

/** Posted on each poll of the location settings, with the state they were found in. */
public final class LocationStateEvent implements Feature {
    public final Status status;

    public LocationStateEvent(LocationSnapshot snapshot) {
        int gps;
        int network;
        int wifi;
        synchronized (snapshot) {
            gps = snapshot.gpsMode;
            network = snapshot.networkMode;
            wifi = snapshot.wifiMode;
        }
        this.status = new Status(snapshot.code(), gps, network, wifi);
    }

    /** The polled modes; code is 3 when a provider is enabled, else the GPS mode. */
    public static final class Status {
        public final int code;
        public final int gpsMode;
        public final int networkMode;
        public final int wifiMode;

        public Status(int code, int gpsMode, int networkMode, int wifiMode) {
            this.code = code;
            this.gpsMode = gpsMode;
            this.networkMode = networkMode;
            this.wifiMode = wifiMode;
        }
    }
}
