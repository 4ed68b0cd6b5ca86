package app.ui.list;

import app.adapter.ModelNode;
import app.ui.resources.ColorValue;
import app.ui.resources.DrawableFactory;
import app.ui.resources.DrawableResource;
import app.ui.tint.TintMode;

import repository.RouteRepository;

/**
 * The model of a menu list item: its label, its key, its base icon and the icon shown, which is the
 * base icon tinted with the tint mode's color when the mode has one (subclasses such as
 * app.ui.navhud.ReportIncidentItem change the mode and rebind).
 */
public abstract class BaseListItem implements ModelNode {
    public TintMode tintMode;
    public final DrawableResource baseIcon;
    public DrawableResource icon;
    public final String label;
    public final RouteRepository key;

    public BaseListItem(TintMode tintMode, DrawableResource baseIcon, String label, RouteRepository key) {
        this.tintMode = tintMode;
        this.baseIcon = baseIcon;
        ColorValue tint = tintMode.colorValue;
        this.icon = tint != null ? DrawableFactory.tintSrcIn(baseIcon, tint) : baseIcon;
        this.label = label;
        this.key = key;
    }
}
