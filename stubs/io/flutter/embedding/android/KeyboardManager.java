// Stand-in for the Flutter engine's keyboard manager (io.flutter.embedding.android, host code not
// in this tree): each key event the view receives goes to the Dart side on the "flutter/keyevent"
// channel in the engine's JSON form, and the keys held down are tracked for the "flutter/keyboard"
// channel's getKeyboardState. Physical keys are the events' scan codes and logical keys their key
// codes (the engine's own key mapping tables are not part of this stand-in). A key the Dart side
// answers as not handled goes back to the view hierarchy (and from there to the activity), once.
package io.flutter.embedding.android;

import android.view.KeyEvent;
import android.view.View;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONObject;

import app.delegate.MultiTypeHolder;

public class KeyboardManager {
    private final MultiTypeHolder keyEventChannel;
    private final HashMap<Long, Long> pressed = new HashMap<>();
    /** Events sent back to the view hierarchy, which this manager lets pass when they come round. */
    private final HashSet<KeyEvent> redispatched = new HashSet<>();

    public KeyboardManager(MultiTypeHolder keyEventChannel) {
        this.keyEventChannel = keyEventChannel;
    }

    /** The keys held down now: physical key to logical key. */
    public Map<Long, Long> getKeyboardState() {
        return new HashMap<>(pressed);
    }

    /**
     * Sends a key down or up that the view received to the Dart side; returns false for any other
     * action, and for an event this manager sent back to the view hierarchy (not taken).
     */
    public boolean handleEvent(KeyEvent event, View view) {
        if (redispatched.remove(event)) {
            return false;
        }
        String type;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            type = "keydown";
            pressed.put((long) event.getScanCode(), (long) event.getKeyCode());
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            type = "keyup";
            pressed.remove((long) event.getScanCode());
        } else {
            return false;
        }
        HashMap<String, Object> message = new HashMap<>();
        message.put("type", type);
        message.put("keymap", "android");
        message.put("flags", event.getFlags());
        message.put("plainCodePoint", event.getUnicodeChar(0));
        message.put("codePoint", event.getUnicodeChar());
        message.put("keyCode", event.getKeyCode());
        message.put("scanCode", event.getScanCode());
        message.put("metaState", event.getMetaState());
        message.put("source", event.getSource());
        message.put("deviceId", event.getDeviceId());
        message.put("repeatCount", event.getRepeatCount());
        ((channels.MessageChannel) keyEventChannel.target).send(message, reply -> {
            boolean handled = reply instanceof JSONObject && ((JSONObject) reply).optBoolean("handled");
            if (!handled) {
                redispatched.add(event);
                view.getRootView().dispatchKeyEvent(event);
            }
        });
        return true;
    }
}
