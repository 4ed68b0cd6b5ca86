package app.util4;

import android.content.res.Configuration;

import app.callout.MarkerCache;
import app.callout.SpanInfo;
import app.core3.Endpoint;
import app.messages4.ConfigBuilder;
import app.messages4.Waypoint;

import collect.DefaultState;

import java.util.ArrayList;

import layer.Layer;

import map.adapter.FeatureAdapter;
import map.render.CameraController;
import map.render.RenderContext;

/**
 * A value held under a kind number; the kind tells what the holder does with its value. Kind 27:
 * a fragment's pre-attach step (app.fragment.Fragment2 keeps it in its pre-attach listeners; the
 * step itself stands inlined in Fragment2's constructor). Kind 9: the route callouts' item builder
 * (app.callout.RouteCalloutFactory), its value the callouts' style supplier (an Endpoint of their MarkerCache).
 */
public final class TaggedHolder implements decor.StyleSource {
    public final int kind;
    public final Object value;

    public TaggedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /** The GL view's renderer holder (EnvironmentProvider kind 0): the map environment and its renderer. */
    public Object owner;

    public TaggedHolder(Object owner, Object value) {
        this(-1, value);
        this.owner = owner;
    }

    /** Kind 9: {@link #buildAllItems} with the style itself, through an adapter over it. */
    public DefaultState buildItems(Configuration configuration, CameraController style, DefaultState texts, DefaultState icons,
            boolean leading, boolean spoken, boolean alternate) {
        return buildAllItems(FeatureAdapter.ofLayerAdapter(style), configuration, host -> style, texts, icons, leading, spoken, alternate);
    }

    /**
     * Kind 9: a callout's waypoint items: one for each text (its label, sequence bit 1), then one for each icon (a
     * SpanInfo: its target type as the ordinal, sequence bit 2), each made by the adapter from its style as the style
     * host (the supplier's render context) makes it: the text's from {@code style}, an icon's from its own.
     */
    public DefaultState buildAllItems(FeatureAdapter adapter, Configuration configuration, Layer style, DefaultState texts,
            DefaultState icons, boolean leading, boolean spoken, boolean alternate) {
        RenderContext host = ((MarkerCache) ((Endpoint) value).get()).host;
        CameraController textStyle = style.createStyle(host);
        ArrayList items = new ArrayList();
        for (int i = 0; i < texts.size(); i++) {
            ConfigBuilder item = adapter.createRequest(textStyle);
            if (!item.b.o()) {
                item.r();
            }
            Waypoint waypoint = (Waypoint) item.b;
            waypoint.label = (String) texts.get(i);
            waypoint.sequence |= 1;
            items.add(item.u());
        }
        for (int i = 0; i < icons.size(); i++) {
            SpanInfo icon = (SpanInfo) icons.get(i);
            ConfigBuilder item = adapter.createRequest(icon.target != null ? icon.target : icon.detail.createStyle(host));
            if (!item.b.o()) {
                item.r();
            }
            Waypoint waypoint = (Waypoint) item.b;
            waypoint.ordinal = icon.i;
            waypoint.sequence |= 2;
            items.add(item.u());
        }
        return DefaultState.copyOf(items);
    }

    // decor.StyleSource: kind 8 (the decoration queue's layer-mode styles) holds a LocationStyles.
    @Override
    public Object listStyle(boolean primary) {
        return ((app.navigation.decor.LocationStyles) value).styleFor("list", primary);
    }

    @Override
    public Object leadingStyle() {
        return ((app.navigation.decor.LocationStyles) value).styleFor("leading", false);
    }

    @Override
    public Object spacerStyle() {
        return ((app.navigation.decor.LocationStyles) value).styleFor("spacer", false);
    }

    @Override
    public Object labelStyle(boolean primary) {
        return ((app.navigation.decor.LocationStyles) value).styleFor("label", primary);
    }

    @Override
    public Object buttonStyle() {
        return ((app.navigation.decor.LocationStyles) value).styleFor("button", false);
    }
}
