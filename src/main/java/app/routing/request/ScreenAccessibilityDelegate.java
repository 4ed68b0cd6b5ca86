/*
 * Handles two kinds of view through a mode set by the constructor that was used. Mode 0 wraps a
 * MapFragment and reports accessibility focus as user interaction. Mode 1 wraps a TextFieldHolder
 * and labels its node by the holder's EditText. Both modes still run the default delegate
 * behaviour.
 */
package app.routing.request;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import java.util.Objects;

import textinput.TextFieldHolder;

public final class ScreenAccessibilityDelegate extends View.AccessibilityDelegate {

    public final Object target;
    public final int mode;

    public ScreenAccessibilityDelegate(MapFragment performBinding) {
        super();
        mode = 0;
        // Only the MapFragment form rejects null; the TextFieldHolder form stores its argument as
        // given.
        Objects.requireNonNull(performBinding);
        this.target = performBinding;
    }

    public ScreenAccessibilityDelegate(TextFieldHolder performBinding) {
        super();
        mode = 1;
        this.target = performBinding;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        switch (mode) {
            case 0:
            default:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                return;

            case 1:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                TextFieldHolder performBinding = (TextFieldHolder) target;
                EditText editText = performBinding.inputLayout.getEditText();
                // If the layout has no EditText, the node keeps only the default info.
                if (editText != null) {
                    accessibilityNodeInfo.setLabeledBy(editText);
                    return;
                }
                break;
        }
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent event) {
        switch (mode) {
            case 0:
                // Only accessibility-focus events count as interaction, and the event is still
                // passed to super afterwards.
                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    MapFragment performBinding = (MapFragment) target;
                    performBinding.onUserInteraction();
                }
                return super.onRequestSendAccessibilityEvent(viewGroup, view, event);

            case 1:
            default:
                return super.onRequestSendAccessibilityEvent(viewGroup, view, event);
        }
    }
}
