package app.maps2;

/**
 * One navigation view as the plugin holds it: its platform view id and the event API its events
 * go to, null until the Dart side has one for it.
 */
public final class ViewHandle {
    public final long id;
    public ViewEventApi eventApi;

    public ViewHandle(long id, ViewEventApi eventApi) {
        this.id = id;
        this.eventApi = eventApi;
    }

    public final long viewId() {
        return this.id;
    }
}
