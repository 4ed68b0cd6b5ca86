// Stand-in for material's Chip (the material AAR is not served here): a checkable chip, toggled by
// the platform CheckBox over the tree's chip drawable (chip.ui.LocationPipeline, its background).
// Only the members the tree's chip code reads: `i`, the listener set through
// setOnCheckedChangeListener; `e`, the chip's drawable; `h`, the close icon's click listener; `m`,
// whether the close icon has the focus; `r`/`s`, the chip's accessibility helper and whether it is
// on; `w`, the empty bounds; a()/b(), the close icon's bounds; d(), whether the chip has a close
// icon. The chip installs the tree's own forwarder (chip.ui.ChipCheckedListener) on the button,
// which hands each change on to `i`, the tree's outline provider and its accessibility helper.
package com.google.android.material.chip;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.CheckBox;

import chip.ui.ChipAccessibilityHelper;
import chip.ui.ChipCheckedListener;
import chip.ui.ChipOutlineProvider;
import chip.ui.LocationPipeline;

public class Chip extends CheckBox {
    public static final Rect w = new Rect();

    /** The user's checked-change listener; null when none is set. */
    public OnCheckedChangeListener i;
    public final LocationPipeline e = new LocationPipeline();
    public OnClickListener h;
    public boolean m;
    public final ChipAccessibilityHelper r;
    public boolean s;
    public CharSequence closeIconContentDescription;

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnCheckedChangeListener(new ChipCheckedListener(this));
        e.checkable = true;
        setBackground(e);
        setOutlineProvider(new ChipOutlineProvider(this));
        r = new ChipAccessibilityHelper(this, this);
        setAccessibilityDelegate(r);
        s = true;
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        i = listener;
    }

    /** Whether the chip shows a close icon. */
    public boolean d() {
        return e.closeIcon != null;
    }

    /** The close icon's bounds; empty when it has no icon or no click listener. */
    public static RectF a(Chip chip) {
        RectF bounds = new RectF();
        if (chip.d() && chip.h != null) {
            bounds.set(chip.e.closeIcon.getBounds());
        }
        return bounds;
    }

    public static Rect b(Chip chip) {
        Rect bounds = new Rect();
        a(chip).round(bounds);
        return bounds;
    }

    public CharSequence getCloseIconContentDescription() {
        return closeIconContentDescription;
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        return (s && r.dispatchHoverEvent(event)) || super.dispatchHoverEvent(event);
    }
}
