package app.ui.navhud;

import app.adapter.ModelNode;

/** The navigation HUD's view model, shown again over the map when follow mode re-attaches its cards. */
public final class HudModel implements ModelNode {
}
