/*
 * Clears a container once its animation ends and, for the secondary header only, marks the HUD
 * controller detached and invalidates its binding.
 */
package app.camera4;

import android.animation.Animator;
import android.view.ViewGroup;
import app.adapter.ViewBindings;
import navigation.ControlPosition;
import app.ui.navhud.NavHudController;

public final class AnimationEndListener extends AnimatorListenerAdapter2 {
    public final ViewGroup container;
    public final ControlPosition section;
    public final MapOverlayManager owner;

    public AnimationEndListener(MapOverlayManager owner, ViewGroup container, ControlPosition section) {
        this.container = container;
        this.section = section;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Removing the children and resetting translationY to 0 leaves the container empty and
        // back at rest for the next slide-in.
        this.container.removeAllViews();
        this.container.setTranslationY(0.0f);
        if (this.section != ControlPosition.SECONDARY_HEADER) {
            return;
        }
        NavHudController uiState = this.owner.hudController;
        // hudController may be null, and then only the view reset happens.
        if (uiState != null) {
            uiState.attached = false;
            // getClass() throws NullPointerException when the route source is null, before the
            // binding is invalidated.
            uiState.getRouteSource().getClass();
            ViewBindings.invalidateBinding(uiState);
        }
    }
}
