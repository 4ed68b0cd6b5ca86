/*
 * Makes a container visible when its animation starts, so a hidden view appears as it begins to
 * slide.
 */
package app.camera4;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

public final class ShowViewAnimatorListener extends AnimatorListenerAdapter2 {
	public final ViewGroup container;

	@Override
	public void onAnimationStart(Animator animation) {
		this.container.setVisibility(View.VISIBLE);
	}

	public ShowViewAnimatorListener(MapOverlayManager overlayManager,
			ViewGroup viewGroup) {
		container = viewGroup;
	}

};
