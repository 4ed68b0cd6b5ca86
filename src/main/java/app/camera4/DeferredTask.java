/*
 * Runnable that carries one of two deferred actions chosen by kind: sliding an overlay container
 * into place (kind 0) or adding a view to an overlay host at a child index (kind 1). The four
 * fields are untyped slots whose meaning depends on kind, so each constructor fixes both the kind
 * and how run() casts them.
 */
package app.camera4;

import android.view.View;
import android.view.ViewGroup;
import app.adapter.ViewBindings;
import animation.Interpolators;
import app.navui.OverlayHost;
import navigation.ControlPosition;
import app.ui.navhud.NavHudController;

public final class DeferredTask implements Runnable {
	public final int kind;
	public final Object owner;
	public final Object target;
	public final Object params;
	public final int offset;

	public DeferredTask(MapOverlayManager overlayManager, ControlPosition section, ViewGroup viewGroup, int animationOffset) {
		kind = 0;
		owner = overlayManager;
		target = section;
		params = viewGroup;
		offset = animationOffset;
	}

	@Override
	public void run() {
		switch (kind) {
		case 0: {
			MapOverlayManager overlayManager = (MapOverlayManager) owner;
			ControlPosition section = (ControlPosition) target;
			ViewGroup container = (ViewGroup) params;
			// Only the footer reports its measured height to the HUD controller, which is then
			// rebound; hudController must be non-null on this path.
			if (section == ControlPosition.FOOTER) {
				NavHudController uiState = overlayManager.hudController;
				uiState.footerHeight = container.getMeasuredHeight();
				ViewBindings.invalidateBinding(uiState);
			}
			// Example: a measured height of 120 with offset 1 starts the container 120 px lower,
			// and offset -1 starts it 120 px higher.
			int animationOffset = offset;
			// Start off-screen by the view's height, then slide into place.
			container.setTranslationY(container.getMeasuredHeight() * animationOffset);
			// After a 500 ms delay it moves back to 0 over 330 ms, and the listener makes the
			// container visible when the motion starts.
			container.animate().setStartDelay(500L).setInterpolator(Interpolators.STANDARD).setDuration(330L).translationY(0.0F)
					.setListener(new ShowViewAnimatorListener(overlayManager, container)).start();
			break;
		}
		default:
			OverlayHost overlayUi = (OverlayHost) owner;
			View anchorView = (View) target;
			ViewGroup.LayoutParams anchor = (ViewGroup.LayoutParams) params;
			// On this path offset is the child index passed to addView, not a distance.
			overlayUi.addView(anchorView, offset, anchor);
			break;
		}
	}

	public DeferredTask(OverlayHost overlayUi, View anchor, int motionY,
			ViewGroup.LayoutParams responsiveLayoutParams) {
		kind = 1;
		owner = overlayUi;
		target = anchor;
		offset = motionY;
		params = responsiveLayoutParams;
	}
}
