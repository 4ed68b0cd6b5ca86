/*
 * Exposes a chip to accessibility services as up to two virtual nodes: id 0 for the chip body and
 * id 1 for its close icon. getVisibleVirtualViews and getVirtualViewAt decide when node 1 exists,
 * both gated on chip.d(). Click actions go to performClick for node 0 or to the chip.h listener
 * for node 1. Node population fills in descriptions, bounds and class names, and focus changes on
 * node 1 write chip.m and update the close-icon drawable state.
 */
package chip.ui;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import app.view.NodeAction;
import app.view.NodeInfo;
import app.widget.VirtualViewHelper;

import beyondHal2000.hanyan.R;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        int i;
        Chip chip = this.chip;
        Rect rect2 = Chip.w;
        if (chip.d()) {
            Chip chip2 = this.chip;
            if (Chip.a(chip2).contains(x, y)) {
                i = 1;
                return i;
            }
        }
        i = 0;
        return i;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList ids) {
        // Node 0 is added unconditionally, so the list always holds at least one id.
        ids.add(Integer.valueOf(0));
        Rect rect = Chip.w;
        Chip chip = this.chip;
        if (chip.d()) {
            LocationPipeline drawable = chip.e;
            // Node 1 needs all three: a non-null chip.e, its closeIconVisible flag and a non-null
            // chip.h; a null chip.e skips it without an exception.
            if (drawable != null && drawable.closeIconVisible && chip.h != null) {
                ids.add(Integer.valueOf(1));
            }
        }
    }

    @Override
    public final boolean performVirtualViewAction(int virtualViewId, int action) {
        // Stays false for any action other than click and for ids other than 0 and 1.
        boolean virtualViewTouchState = false;
        // 16 is AccessibilityNodeInfo.ACTION_CLICK
        if (action == 16) {
            Chip chip = this.chip;
            if (virtualViewId == 0) {
                virtualViewTouchState = chip.performClick();
            } else if (virtualViewId == 1) {
                // Plays the standard click sound (SoundEffectConstants.CLICK is 0) before the
                // listener check, so the sound plays even when chip.h is null and the method
                // returns false.
                chip.playSoundEffect(0);
                View.OnClickListener listener = chip.h;
                if (listener != null) {
                    listener.onClick(chip);
                    virtualViewTouchState = true;
                }
                // Runs whether or not a listener was called, and does not change the returned
                // value.
                if (chip.s) {
                    chip.r.sendVirtualViewEvent(1, 1);
                }
            }
        }
        return virtualViewTouchState;
    }

    @Override
    public final void onInitializeNodeInfo(NodeInfo info) {
        // A null chip.e reports the node as not checkable instead of throwing.
        boolean z = this.chip.e != null && this.chip.e.checkable;
        AccessibilityNodeInfo accessibilityNodeInfo = info.info;
        accessibilityNodeInfo.setCheckable(z);
        info.info.setClickable(this.chip.isClickable());
        info.setClassName(this.chip.getAccessibilityClassName());
        info.setText(this.chip.getText());
    }

    @Override
    public final void onPopulateVirtualViewNode(int virtualViewId, NodeInfo info) {
        // Any id other than 1 gets an empty description and the Chip.w bounds, so node 0 carries
        // no text of its own here.
        if (virtualViewId != 1) {
            info.info.setContentDescription("");
            info.setBoundsInParent(Chip.w);
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        // An explicit close-icon description wins; otherwise the resource string is formatted with
        // the chip text.
        if (closeIconContentDescription != null) {
            info.info.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            boolean isEmpty = TextUtils.isEmpty(text);
            Context context = chip.getContext();
            AccessibilityNodeInfo accessibilityNodeInfo = info.info;
            // TextUtils.isEmpty is true for null as well, so a null text is formatted as "" rather
            // than "null", and trim removes the spacing left around the empty slot.
            if (isEmpty) {
                text = "";
            }
            accessibilityNodeInfo.setContentDescription(context.getString(R.string.mtrl_chip_close_icon_content_description, text).trim());
        }
        info.setBoundsInParent(Chip.b(chip));
        info.addAction(NodeAction.CLICK);
        info.info.setEnabled(chip.isEnabled());
        // Announces node 1 as a Button, separate from the chip's own class name.
        info.setClassName(Button.class.getName());
    }

    @Override
    public final void onVirtualViewFocusChanged(int virtualViewId, boolean hasFocus) {
        boolean stateChanged;
        // Only node 1 writes chip.m; focus changes on other ids still recompute the drawable state
        // from the existing chip.m value.
        if (virtualViewId == 1) {
            this.chip.m = hasFocus;
        }
        LocationPipeline drawable = this.chip.e;
        boolean hoveredOrFocused = this.chip.m;
        if (drawable != null && drawable.closeIcon != null) {
            int[] iArr = LocationPipeline.DEFAULT_STATE;
            // Focused gives the focused and enabled state pair; unfocused falls back to
            // LocationPipeline.DEFAULT_STATE.
            if (hoveredOrFocused) {
                iArr = new int[]{android.R.attr.state_focused, android.R.attr.state_enabled};
            }
            stateChanged = drawable.setCloseIconState(iArr);
        } else {
            stateChanged = false;
        }
        // Redraws only when setCloseIconState reports a change, which avoids needless
        // invalidation.
        if (stateChanged) {
            this.chip.refreshDrawableState();
        }
    }
}
