package app.incident.callout;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import app.adapter.ItemLayout;
import app.adapter.ViewPropertyFactory;
import app.nodes.ChildNode;
import app.nodes.ElementNode;
import app.nodes.LayoutNode;

/**
 * The incident callout prompt's buttons (IncidentCalloutPromptLayout.alertButtons, over its PromptFunction.BUTTONS
 * value, the card's action): a row sized to its content holding the action's button.
 */
public final class ConfigFactory extends ItemLayout {
    @Override
    public final LayoutNode createLayout() {
        return new ElementNode(LinearLayout.class, new ChildNode[] {
                ViewPropertyFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
                ViewPropertyFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                new ElementNode(Button.class, new ChildNode[] {
                        ViewPropertyFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
                        ViewPropertyFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)})});
    }
}
