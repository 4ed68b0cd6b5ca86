/*
 * Immutable value holder for the navigation-ready screen: a wide-mode flag, a logo view, a
 * viewport view and the button state, compared, hashed and printed field by field.
 */
package app.camera4;

import android.view.View;

import collect.CollectionUtils;
import collect.DefaultState;

public final class NavigationReadyUiState {
	public final boolean wideMode;
	public final View googleLogo;
	public final View viewport;
	public final DefaultState navigationReadyButtons;

	public NavigationReadyUiState(boolean wideMode, View googleLogo, View viewport, DefaultState navigationReadyButtons) {
		this.wideMode = wideMode;
		this.googleLogo = googleLogo;
		this.viewport = viewport;
		this.navigationReadyButtons = navigationReadyButtons;
	}

	@Override
	public final boolean equals(Object that) {
		if (that == this) {
			return true;
		} else if (!(that instanceof NavigationReadyUiState)) {
			return false;
		} else {
			NavigationReadyUiState ui = (NavigationReadyUiState) that;
			// The views are compared with equals on this object's fields, so a null googleLogo or
			// viewport here throws NullPointerException; the button states are compared through
			// CollectionUtils.equal instead.
			return this.wideMode == ui.wideMode &&
				this.googleLogo.equals(ui.googleLogo) &&
				this.viewport.equals(ui.viewport) &&
				CollectionUtils.equal(this.navigationReadyButtons, ui.navigationReadyButtons);
		}
	}

	@Override
	public final int hashCode() {
		// Each field is folded in with multiplier 1000003, and the boolean contributes 1231 for
		// true or 1237 for false, the same values Boolean.hashCode uses; any null field throws
		// NullPointerException here.
		return this.navigationReadyButtons.hashCode() ^ ((this.googleLogo.hashCode() ^ (((this.wideMode ? 1231 : 1237) ^ 1000003) * 1000003)) * 1000003 ^ this.viewport.hashCode()) * 1000003;
	}

	@Override
	public final String toString() {
		String googleLogo = String.valueOf(this.googleLogo);
		String viewport = String.valueOf(this.viewport);
		String navigationReadyButtons = String.valueOf(this.navigationReadyButtons);
		boolean wideMode = this.wideMode;
		// Capacity is the length of the field strings plus the fixed label characters; it only
		// sizes the buffer, so a miscount changes growth, not the resulting text.
		StringBuilder builder = new StringBuilder(String.valueOf(wideMode).length() + 49 + googleLogo.length() + 11 + viewport.length() + 25 + navigationReadyButtons.length() + 1);
		builder.append("NavigationReadyUiStateImpl{wideMode=");
		builder.append(wideMode);
		builder.append(", googleLogo=");
		builder.append(googleLogo);
		builder.append(", viewport=");
		builder.append(viewport);
		builder.append(", navigationReadyButtons=");
		builder.append(navigationReadyButtons);
		builder.append("}");
		return builder.toString();
	}
}
