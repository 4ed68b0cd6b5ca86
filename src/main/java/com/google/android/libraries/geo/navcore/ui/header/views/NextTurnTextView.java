/*
 * Shows a "then" prompt with the next maneuver's icon as inline text. setColor and setManeuver
 * each store their value and rebuild the text from the latest pair, so their order does not
 * matter.
 */
package com.google.android.libraries.geo.navcore.ui.header.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import beyondHal2000.hanyan.R;

import app.distance.FormatTemplate;
import app.distance.TemplateFactory;

import maneuver.ManeuverDescriptor;
import maneuver.ManeuverIconTable;

import span.DrawableSpan;

import widget.Node;

public final class NextTurnTextView extends Node {
    private int color = -1;
    private final TemplateFactory formatter;
    private final float imageScale = 1.8F;
    private ManeuverDescriptor maneuver = null;

    public NextTurnTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.formatter = new TemplateFactory(context.getResources());
    }

    private final void updateText() {
        ManeuverDescriptor maneuver = this.maneuver;
        int color = this.color;
        Drawable icon;

        // A null maneuver, or the table's first descriptor, yields no icon, which clears the text
        // below.
        if(maneuver != null) {
            if (!maneuver.equals(ManeuverIconTable.DESCRIPTORS[0])) {
                icon = ManeuverIconTable.createIcon(maneuver, color);
            } else {
                icon = null;
            }
        } else {
            ManeuverDescriptor[] descriptors = ManeuverIconTable.DESCRIPTORS;
            icon = null;
        }

        if (icon == null) {
            this.setText("");
        } else {
            TemplateFactory formatter = this.formatter;
            formatter.getClass();
            DrawableSpan span = new DrawableSpan(icon, this.imageScale);
            Object[] args = new Object[1];
            // A non-breaking space that carries the maneuver icon.
            SpannableStringBuilder sb = new SpannableStringBuilder("\u00a0");
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the span covers only the single space and
            // text inserted at either edge stays outside it.
            sb.setSpan(span, 0, 1, 33);
            args[0] = sb;
            // The R.string.DA_THEN template receives the spanned space as its only argument. The
            // result of format("%s") becomes the view's text.
            FormatTemplate template = formatter.template(R.string.DA_THEN);
            template.formatArgs(args);
            this.setText(template.format("%s"));
        }
    }

    public final void setColor(int color) {
        this.color = color;
        this.updateText();
    }

    public final void setManeuver(ManeuverDescriptor maneuver) {
        this.maneuver = maneuver;
        this.updateText();
    }
}
