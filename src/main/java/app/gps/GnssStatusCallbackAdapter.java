package app.gps;

import android.location.GnssStatus;
import android.location.GpsStatus;

/** Hands GNSS satellite status updates to the monitor, which reads and counts the satellites of {@link #latest}. */
public final class GnssStatusCallbackAdapter extends GnssStatus.Callback {
    public final GpsStatusMonitor monitor;

    /** The last satellite status reported; the monitor reads it on each change. */
    public GnssStatus latest;

    public GnssStatusCallbackAdapter(GpsStatusMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onSatelliteStatusChanged(GnssStatus status) {
        latest = status;
        monitor.onGpsStatusChanged(GpsStatus.GPS_EVENT_SATELLITE_STATUS);
    }
}
