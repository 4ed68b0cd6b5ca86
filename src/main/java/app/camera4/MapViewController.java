package app.camera4;

/** A map view's camera event sink: its event kind and the last event it was handed. */
public final class MapViewController {
    public final int eventKind;
    public FixedEventResult lastEvent;

    public MapViewController(int eventKind) {
        this.eventKind = eventKind;
    }

    public void handleEvent(FixedEventResult event) {
        lastEvent = event;
    }
}
