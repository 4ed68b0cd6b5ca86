package app.incident.ui;

import android.widget.FrameLayout;

import app.adapter.ItemLayout;
import app.adapter.ViewPropertyFactory;
import app.nodes.LayoutNode;
import app.nodes.ViewNode;

/** The report prompt's header content beside its title (its model, PromptProperty.NO_DATA_VALUE, is always null). */
public final class HeaderContentLayout extends ItemLayout {
    @Override
    public LayoutNode createLayout() {
        return new ViewNode(FrameLayout.class, ViewPropertyFactory.layoutWidth(-2), ViewPropertyFactory.layoutHeight(-2));
    }
}
