// Stand-in for material's Chip (the material AAR is not served here): a checkable chip, drawn and
// toggled by the platform CheckBox. Only the member the tree's chip code reads: `i`, the listener
// set through setOnCheckedChangeListener. The chip installs the tree's own forwarder
// (chip.ui.ChipCheckedListener) on the button, which hands each change on to `i`.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import chip.ui.ChipCheckedListener;

public class Chip extends CheckBox {
    /** The user's checked-change listener; null when none is set. */
    public OnCheckedChangeListener i;

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnCheckedChangeListener(new ChipCheckedListener(this));
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        i = listener;
    }
}
