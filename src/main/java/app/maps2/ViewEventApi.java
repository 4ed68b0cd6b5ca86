package app.maps2;

import app.messaging.Messenger;

import lazy.LazyValue;

import unnamed.SwitchSupplier;

/**
 * The navigation view's events to the Dart side: the messenger they go over and the suffix added
 * to each channel name (".suffix" when non-empty).
 */
public final class ViewEventApi {
    /** The API's message codec, the navigation plugin's shared one, made on first use. */
    public static final LazyValue codec = new LazyValue(new SwitchSupplier(6));

    public final Messenger messenger;
    public final String suffix;

    public ViewEventApi(Messenger messenger, String suffix) {
        this.messenger = messenger;
        this.suffix = suffix;
    }
}
