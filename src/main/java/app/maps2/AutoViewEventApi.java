package app.maps2;

import lazy.LazyValue;

import messaging.Messenger;

import unnamed.SwitchSupplier;

/**
 * The Android Auto view events sent to the Dart side: the messenger they go over (messenger) and the
 * suffix added to each channel name (b, ".b" when non-empty).
 */
public final class AutoViewEventApi {
    /** The API's message codec, the navigation plugin's shared one, made on first use. */
    public static final LazyValue c = new LazyValue(new SwitchSupplier(5));

    public final Messenger messenger;
    public final String b;

    public AutoViewEventApi(Messenger messenger, String b) {
        this.messenger = messenger;
        this.b = b;
    }
}
