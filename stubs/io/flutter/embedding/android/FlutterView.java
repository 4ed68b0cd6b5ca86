// Stand-in for the Flutter engine's io.flutter.embedding.android.FlutterView (outside code): the
// view the engine draws into; here only its part as the mouse cursor plugin's view (pointer icons),
// as the receiver of key events, which it hands to the engine's keyboard manager when one is set,
// and as the soft keyboard's editor, whose input connection the engine's text input plugin gives.
package io.flutter.embedding.android;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;

import pointer.PointerTracker;

public class FlutterView extends FrameLayout implements PointerTracker {
    /** The engine's keyboard manager, or null: key events then take the view's default path. */
    public KeyboardManager keyboardManager;
    /** The engine's text input plugin, or null: the view is then no text editor. */
    public io.flutter.plugin.editing.TextInputPlugin textInputPlugin;

    public FlutterView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (keyboardManager != null && keyboardManager.handleEvent(event, this)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return textInputPlugin != null;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return textInputPlugin == null ? null : textInputPlugin.createInputConnection(outAttrs);
    }
}
