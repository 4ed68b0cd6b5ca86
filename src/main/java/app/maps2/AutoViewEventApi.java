package app.maps2;

import lazy.LazyValue;

import messaging.Messenger;

import unnamed.SwitchSupplier;

/**
 * The Android Auto view events sent to the Dart side: the messenger they go over (messenger) and the
 * suffix added to each channel name (suffix, ".suffix" when non-empty).
 */
public final class AutoViewEventApi {
    /** The API's message codec, the navigation plugin's shared one, made on first use. */
    public static final LazyValue codec = new LazyValue(new SwitchSupplier(5));

    public final Messenger messenger;
    public final String suffix;

    public AutoViewEventApi(Messenger messenger, String suffix) {
        this.messenger = messenger;
        this.suffix = suffix;
    }
}
