package v4;

import app.clock.TimeSource;

/**
 * The GPS status last reported: the satellite count, whether satellites or a fix (three or more
 * satellites) were ever seen, whether any report arrived, the fix flag of the last report and
 * when it arrived (by clock). Its bus handler fills these from each speed reading.
 */
public class GpsStatusBase {
    public final TimeSource clock;
    public volatile int satellites;
    public volatile boolean everHadSatellites;
    public volatile boolean everHadFix;
    public volatile boolean received;
    public volatile boolean fixFlag;
    public volatile long lastUpdateMillis;

    public GpsStatusBase(TimeSource clock) {
        this.clock = clock;
    }
}
