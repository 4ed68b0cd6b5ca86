package location;

import app.future.ClockSource;
import app.settings.GmmSettings;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import requests.LocationRequester;

/**
 * The shared state of the regional coordinate adjustment: the linear offset (lat' and lng' as
 * mixes of lat and lng, in millionths) last fetched for the area around lastPoint, the distance
 * (E6 degrees) within which it still applies, and the point last asked about.
 */
public final class LocationUpdater {
    /** The one updater, made on first use. */
    public static volatile LocationUpdater instance;

    private static int nextRequestId;

    public final GmmSettings settings;
    public final LocationRequester requester;
    /** Executor the answers are handled on. */
    public final ClockSource executor;
    public final int requestId;
    /**
     * lat' = (offsets[0] + offsets[1]·lat + offsets[2]·lng) / 1e6, lng' = (offsets[3] +
     * offsets[4]·lat + offsets[5]·lng) / 1e6; the identity until an answer comes.
     */
    public volatile long[] offsets = {0L, 1000000L, 0L, 0L, 0L, 1000000L};
    /** Extent (E6 degrees) of the area the offsets hold for, centred on lastPoint. */
    public volatile int threshold;
    public volatile n0_2 lastPoint;
    public volatile n0_2 lastRequested;

    public LocationUpdater(GmmSettings settings, LocationRequester requester, ClockSource executor) {
        this.settings = settings;
        this.requester = requester;
        this.executor = executor;
        synchronized (LocationUpdater.class) {
            this.requestId = ++nextRequestId;
        }
    }
}
