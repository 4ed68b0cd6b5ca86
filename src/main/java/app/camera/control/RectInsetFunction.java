/*
 * Adapts SharedCameraController2.rectToViewport to a Function, so that one fixed inset is applied
 * to each Rect passed in.
 */
package app.camera.control;

import android.graphics.Rect;

import java.util.function.Function;

public final class RectInsetFunction implements Function {
    public final float inset;

    public RectInsetFunction(float f) {
        this.inset = f;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The cast throws ClassCastException for any input that is not a Rect.
        return SharedCameraController2.rectToViewport((Rect) obj, this.inset);
    }
}
