package app.notify;

/** A key named by its number (app.mapview2.Keys' two keys, 14 and 15). */
public final class NotifyKey {
    public final int id;

    public NotifyKey(int id) {
        this.id = id;
    }
}
