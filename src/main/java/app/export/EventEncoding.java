package app.export;

import app.map7.PickListener;

/** The shared encoder that turns event records into the bytes a transport sends. */
public final class EventEncoding {
    public static final PickListener encoder = new PickListener();

    private EventEncoding() {
    }
}
