package app.map3;

import android.view.View;
import android.view.animation.Animation;

/**
 * The floor picker's fades: kind 0 (fade-in) leaves the picker shown, kind 1 (fade-out) hides it
 * once the fade has ended.
 */
public final class FloorPickerAnimationListener implements Animation.AnimationListener {
    public final FloorPickerView picker;
    public final int kind;

    public FloorPickerAnimationListener(FloorPickerView picker, int kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (kind == 1) {
            picker.clearAnimation();
            picker.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
