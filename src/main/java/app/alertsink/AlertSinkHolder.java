package app.alertsink;

/** The alert manager's sink together with the holder of the view it is bound to. */
public final class AlertSinkHolder {
    public final AlertSink sink;
    public final WeakReferenceHolder weakHolder;

    public AlertSinkHolder(AlertSink sink, WeakReferenceHolder weakHolder) {
        this.sink = sink;
        this.weakHolder = weakHolder;
    }
}
