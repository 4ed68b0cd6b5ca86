/*
 * Builds the same incident card tree as IncidentItemLayout and then adds a VISIBILITY value of 4,
 * so the whole card is marked invisible.
 */
package app.incident.ui;

import app.adapter.ItemLayout;
import app.adapter.NoOpFilter;
import app.adapter.ViewAttribute;
import app.adapter.ViewPropertyFactory;

import app.cache.CacheLabel;

import app.tracing.SpanKeyed;

import app.nodes.LayoutNode;

final class InvisibleIncidentItemLayout extends ItemLayout implements SpanKeyed {
    /**
     * A label of its own, separate from IncidentItemLayout's, because the resulting tree differs.
     */
    public static final CacheLabel KEY = new CacheLabel("InvisibleIncidentItemLayout");

    public InvisibleIncidentItemLayout() {}

    @Override
    public final LayoutNode createLayout() {
        LayoutNode layout = new IncidentItemLayout().createLayout();
        Integer invisible = 4;
        // Appended last on the root frame, after all of the card's own bindings and child views.
        layout.addChildren(ViewPropertyFactory.createProperty(ViewAttribute.VISIBILITY, invisible, NoOpFilter.INSTANCE));
        return layout;
    }

    @Override
    public final CacheLabel getKey() {
        return KEY;
    }
}
