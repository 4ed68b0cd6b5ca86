/*
 * Registers two message channels, toggle and isEnabled, on a Messenger, and both decode with the
 * value from apiProvider. setUp builds each channel name from a fixed prefix plus an optional
 * suffix. It then either attaches a ModeState that wraps the given WakelockApi, with selector 0
 * for toggle and 1 for isEnabled, or sets a null listener when api is null.
 */
package unnamed;

import api.WakelockApi;

import channels.MessageChannel;

import checks.Preconditions;

import lazy.LazyValue;

import messaging.Codec;
import messaging.Messenger;

public final class WakelockPlusApiSetup {
    public final static WakelockPlusApiSetup INSTANCE;
    public final static LazyValue apiProvider;

    static {
        final WakelockPlusApiSetup wakelockPlusApiSetup = new WakelockPlusApiSetup();
        INSTANCE = wakelockPlusApiSetup;
        // Kind 0 of SwitchSupplier supplies the value that setUp casts to Codec for both channels.
        apiProvider = new LazyValue( new SwitchSupplier(0) );
    }

    public static final void setUp(WakelockPlusApiSetup wakelockPlusApiSetup, Messenger binaryMessenger,
                               final WakelockApi api) {

        // Calling getClass makes a null instance fail with NullPointerException before any channel
        // is created.
        wakelockPlusApiSetup.getClass();
        Preconditions.checkParameterNotNull("binaryMessenger", binaryMessenger);
        String string;
        String string2 = "";
        // When string2 has text, a dot and that text are appended to both channel names.
        if (string2.length() > 0) {
            string = ".".concat( string2);
        } else {
            string = "";
        }

        // Both channels get the same codec, a null fourth argument and 23, so they differ only in
        // name and listener selector.
        MessageChannel workerToggleWorker = new MessageChannel(binaryMessenger, RuntimeUtils.concatTwo("dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi.toggle", string),
                (Codec) apiProvider.getValue(), null, 23);
        if (api != null) {
            workerToggleWorker.setListener(new ModeState(api, 0));
        } else {
            workerToggleWorker.setListener(null);
        }

        MessageChannel workerIsEnabledWorker = new MessageChannel(binaryMessenger, RuntimeUtils.concatTwo("dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi.isEnabled",string),
                (Codec) apiProvider.getValue(), null, 23);
        if (api != null) {
            workerIsEnabledWorker.setListener(new ModeState(api, 1));
        } else {
            workerIsEnabledWorker.setListener(null);
        }
    }

}
