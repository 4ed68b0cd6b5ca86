/*
 * Maps hardware key codes to map pan and zoom actions and listens for keys on a view; onKey
 * neither acts on the map nor consumes any key.
 */
package app.render;

import android.view.KeyEvent;
import android.view.View;

import java.util.HashMap;

import gestures.GestureFlags;

public final class KeyPanZoomListener implements View.OnKeyListener {
    public final HashMap<Integer, MapKeyAction> keyMap = new HashMap<>();
    public final GestureFlags controller;

    public KeyPanZoomListener(GestureFlags controller) {
        this.controller = controller;

        bindKeys(MapKeyAction.PAN_UP, KeyEvent.KEYCODE_DPAD_UP);
        bindKeys(MapKeyAction.PAN_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);
        bindKeys(MapKeyAction.PAN_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT);
        bindKeys(MapKeyAction.PAN_LEFT, KeyEvent.KEYCODE_DPAD_LEFT);

        // Zoom in has three keys and zoom out two, so keyMap ends up with nine entries.
        bindKeys(MapKeyAction.ZOOM_IN, KeyEvent.KEYCODE_NUMPAD_ADD, KeyEvent.KEYCODE_EQUALS,
            KeyEvent.KEYCODE_PLUS);
        bindKeys(MapKeyAction.ZOOM_OUT, KeyEvent.KEYCODE_NUMPAD_SUBTRACT, KeyEvent.KEYCODE_MINUS);
    }

    public final void bindKeys(MapKeyAction action, int... keycodes) {
        for (int i = 0; i < keycodes.length; i++) {
            int keyCode = keycodes[i];
            // Because of HashMap.put, binding a key code twice keeps only the last action.
            keyMap.put(keyCode, action);
        }
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Throws NullPointerException if controller is null; returning false lets the view handle
        // the key as usual.
        controller.getClass();
        return false;
    }
}
