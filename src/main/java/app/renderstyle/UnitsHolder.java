package app.renderstyle;

import rendering.RenderStyle;

/** The route options' render style (NavigationMapController sets DEFAULT on each route options it builds). */
public final class UnitsHolder implements RenderStyle {
    public static final UnitsHolder DEFAULT = new UnitsHolder();
}
