// Stand-in for material's MaterialButton (the material AAR is not served here): a platform Button
// with only the members the tree's shape code uses (app.shape.ItemAdapter): `x`, the inset the
// button keeps in step with its background's corner radius, and j(), which applies it (the inset
// is added to the button's start padding, over the padding it had before any inset).
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {
    public int x;
    private int appliedInset;

    public MaterialButton(Context context) {
        this(context, null);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Applies the inset x to the start padding. */
    public void j() {
        int start = getPaddingStart() - appliedInset + x;
        appliedInset = x;
        setPaddingRelative(start, getPaddingTop(), getPaddingEnd(), getPaddingBottom());
    }
}
