package app.navigation.bridge;

/** Holds the callback a pending request answers (the terms dialog's consent callback). */
public final class CallbackHolder {
    public final Object callback;

    public CallbackHolder(Object callback) {
        this.callback = callback;
    }
}
