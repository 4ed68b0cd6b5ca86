package app.future;

/** A future completed by whoever holds it, through set, setException or setFuture. */
public class SettableFuture extends BaseFuture {

    public static SettableFuture create() {
        return new SettableFuture();
    }
}
