package handlers;

import java.util.HashMap;
import java.util.Map;

import app.channel.CallHandler;
import app.channel.CallResult;
import app.delegate.MultiDelegate;
import app.channel.MethodInvocation;
import io.flutter.embedding.android.KeyboardManager;

/**
 * The "flutter/keyboard" channel's method handler: "getKeyboardState" answers the keys held down
 * now, physical key to logical key, as the channel's keyboard manager tracks them (none while no
 * manager is attached). Other methods are not implemented. Its other role is the process-text
 * holder that app.delegate.MultiDelegate type 28 reads (handler: the engine's process-text plugin).
 */
public final class FlagFactory implements CallHandler {
    public final MultiDelegate channel;
    /** The process-text plugin (a processtext.ProcessTextHandler), or null while none is attached. */
    public Object handler;

    public FlagFactory(MultiDelegate channel) {
        this.channel = channel;
    }

    /** The process-text holder (MultiDelegate type 28's target); its creator is not given by the tree: the start makes it. */
    public FlagFactory() {
        this.channel = null;
    }

    @Override
    public void onMethodCall(MethodInvocation call, CallResult result) {
        if (!call.method.equals("getKeyboardState")) {
            result.notImplemented();
            return;
        }
        KeyboardManager manager = (KeyboardManager) channel.target;
        Map<Long, Long> pressed = manager == null ? new HashMap<>() : manager.getKeyboardState();
        // The channel's JSON codec writes objects, whose keys are strings.
        HashMap<String, Long> state = new HashMap<>();
        for (Map.Entry<Long, Long> key : pressed.entrySet()) {
            state.put(String.valueOf(key.getKey()), key.getValue());
        }
        result.success(state);
    }
}
