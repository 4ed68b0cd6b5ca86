/*
 * Builds the kind 1 ValueAdapter for a style layer, wrapping either the factory's own binding of
 * the layer or a StyledOptions built from scratch.
 */
package map.adapter;

import app.messages4.ConfigBuilder;
import app.messages4.RouteOptionsBuilder;
import app.messages4.RouteRequest2;
import app.messages4.WaypointListBuilder;

import app.style.StyleCallback;
import app.style.StyleFactory;
import app.style.StyledOptions;

import app.values2.ObjectProxy;

import config.CalloutConfig;

import navigation2.NavigationHandler;

import map.render.CameraController;

import navigation.callout.AnchorCache;
import navigation.callout.CalloutManager;

import styles.Layer;

import widget.TokenSession;

// The style-layer creator of FeatureAdapter (kind 1 adapter); see FeatureAdapter.
public abstract class FeatureAdapterKinds {

    /**
     * The adapter always has kind 1, whichever way target is built; ambientMode goes to
     * factory.bind or to the new StyleCallback.
     */
    public static ValueAdapter ofStyleLayer(StyleFactory factory, Layer style, TokenSession ambientMode) {
        Object target;
        // With no style, a new AnchorCache over factory.config and a default descriptor take the
        // place of factory.bind.
        if (style == null) {
            // The trailing 0 and the 2 passed to StyledOptions below are kind numbers for those
            // classes, given as they stand.
            StyleCallback resolver = new StyleCallback(factory, ambientMode, 0);
            CalloutConfig config = factory.config;
            AnchorCache cache = new AnchorCache(config);

            // The cast needs RouteRequest2.defaultInstance.toBuilder() to return a
            // RouteOptionsBuilder; any other builder type throws ClassCastException here.
            RouteOptionsBuilder descriptor = (RouteOptionsBuilder) RouteRequest2.defaultInstance.toBuilder();

            target = new StyledOptions(descriptor, cache, resolver, 2);
        } else {
            // With a style given, no AnchorCache, StyleCallback or descriptor is made here.
            target = factory.bind(style, ambientMode);
        }

        return new ValueAdapter(1, target);
    }

}
