package app.render;

import com.google.android.libraries.navigation.internal.pk.n0_2;

import map.render.TouchType;

/** A pick request: a tap or long press at a screen point, queued for the renderer to pick at. */
public final class LabelState {
    public final TouchType type;
    public final n0_2 point;

    public LabelState(TouchType type, n0_2 point) {
        this.type = type;
        this.point = point;
    }
}
