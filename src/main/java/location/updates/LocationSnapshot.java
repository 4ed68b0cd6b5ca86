package location.updates;

/**
 * The device's location settings as last polled. Each mode is 0 before the first poll, 1 when the
 * check threw SecurityException, 2 when the provider or manager is missing, 3 enabled, 4 disabled
 * and 5 when the partner location setting turns location off.
 */
public final class LocationSnapshot {
    public int gpsMode;
    public int networkMode;
    public int wifiMode;

    /** Whether a location provider (GPS or network) is enabled, so fixes can come. */
    public synchronized boolean isReady() {
        return gpsMode == 3 || networkMode == 3;
    }

    /** 3 when ready, otherwise the GPS mode (0 before the first poll). */
    public synchronized int code() {
        return isReady() ? 3 : gpsMode;
    }
}
