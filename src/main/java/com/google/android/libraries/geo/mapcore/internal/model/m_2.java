package com.google.android.libraries.geo.mapcore.internal.model;

import app.messages4.AlignmentMode;

/**
 * One placement of a label, as LabelBuilder reads it from a camera item of the label message (or
 * takes it from the style): the tie-point position of the label's box ({@link #a()}) and the line
 * alignment code its block is laid out with ({@link #b()}: LabelLayout centres lines at 1 and
 * right-aligns them at 3; LabelBuilder gives 2 when the item names none).
 */
public final class m_2 {
    private final AlignmentMode tiePoint;
    private final int alignment;

    public m_2(AlignmentMode tiePoint, int alignment) {
        this.tiePoint = tiePoint;
        this.alignment = alignment;
    }

    public AlignmentMode a() {
        return tiePoint;
    }

    public int b() {
        return alignment;
    }
}
