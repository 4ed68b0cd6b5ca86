package app.signal;

import app.geo.CurveSegment;

/**
 * A signal shared by the navigation HUD's report-incident item and its auto-cancel listener: its
 * source holds the signal's latest value (an app.async.ObservableValue), read when the listener is
 * updated.
 */
public final class SignalHolder {
    public final CurveSegment source;

    public SignalHolder(CurveSegment source) {
        this.source = source;
    }
}
