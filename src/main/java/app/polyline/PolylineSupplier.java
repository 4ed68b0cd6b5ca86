/*
 * Produces, on each get() call, either a traffic style bundle (kind 0) or a polyline spec (any
 * other kind), building every object afresh with nothing cached. Both branches first ask
 * DetailsMessage.isAdsEnabled about the stored listener. When that is false, styles are resolved
 * through the RenderContext returned by the provider, via getCanvas or createShader. When it is
 * true, the provider is never consulted, and the same style inputs are wrapped in ValueHolder
 * objects or turned into Layer objects by the default image factory. Every path except the kind 0
 * non-ads path passes its result through RouteConverters.wrapNullable.
 */
package app.polyline;

import com.google.android.libraries.geo.mapcore.renderer.cf_2;

import java.util.Arrays;
import java.util.HashMap;

import app.ads.AdsBadgeListener;
import collect.ActivityDefaults;
import collect.DefaultState;
import collect.Log2;
import app.core3.Endpoint;
import app.dispatch2.LayerSet;
import app.future.AsyncResult;
import app.util7.Provider;
import logging.NativeLoader;
import app.messages4.Defaults;
import app.messages4.NumberedEnum;
import app.messages4.StyleDescriptor;
import app.render.Shader;
import app.style.Layer;
import app.style.ValueHolder;
import app.traffic.convert.RouteConverters;
import app.transit.span.OverlayStyles;
import app.value.ValueTriple;
import map.adapter.DescriptorFactory;
import map.adapter.ImageFactory;
import map.render.RenderContext;

public final class PolylineSupplier implements Endpoint {

    public final int kind;
    public final Provider provider;
    public final AdsBadgeListener input;

    /**
     * Argument order differs from field order: provider first, then the listener, then the kind
     * selector.
     */
    public PolylineSupplier(Provider provider, AdsBadgeListener supplier, int i) {
        this.kind = i;
        this.provider = provider;
        this.input = supplier;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                {
                    // Kind 0 builds the traffic styles, any other kind the polyline spec.
                    boolean useAds = DetailsMessage.isAdsEnabled(this.input);
                    NumberedEnum key3 = Defaults.KEY_F4;
                    NumberedEnum key2 = Defaults.KEY_T4;
                    NumberedEnum key = Defaults.KEY_I2;
                    // Without ads, each key is resolved to a canvas by the render context, and
                    // provider.get() is called once per key, so each call must yield a
                    // RenderContext or the cast throws ClassCastException.
                    if (!useAds) {
                        // Canvases are passed in I2, T4, F4 order, the reverse of the declarations
                        // above; the ads path keeps the same I2, T4, F4 order in its ValueTriple.
                        return TrafficStyles.create(((RenderContext) this.provider.get()).getCanvas(key), ((RenderContext) this.provider.get()).getCanvas(key2), ((RenderContext) this.provider.get()).getCanvas(key3));
                    }
                    // With ads, the keys are only wrapped, not resolved, so no render context is
                    // fetched.
                    ValueHolder of = ValueHolder.of(key);
                    ValueHolder of2 = ValueHolder.of(key2);
                    ValueHolder of3 = ValueHolder.of(key3);

                    // The first TrafficStyles argument is null here; the triple carries the three
                    // holders plus the constant 22.
                    return RouteConverters.wrapNullable(new TrafficStyles(null, new ValueTriple(of, of2, of3, 22)));
                }
            default:
                {
                    // Boxed 0 is the only key put into either layer map, so each map holds exactly
                    // one entry, and that entry points at the fallback.
                    Integer defaultKey = 0;
                    AsyncResult result;
                    if (!DetailsMessage.isAdsEnabled(this.input)) {
                        // Fetched once and reused for every createShader call in this branch,
                        // unlike the kind 0 path, which fetches once per key.
                        RenderContext factory = (RenderContext) this.provider.get();
                        NativeLoader loader = PolylineSpec.LOADER;
                        HashMap arrayMap = new HashMap<>();
                        HashMap arrayMap2 = new HashMap<>();
                        Log2 defaultEnabled = DefaultState.LOG;
                        ActivityDefaults defaultThreads = ActivityDefaults.DEFAULT;
                        // For the overlay style, the last argument is a fresh copy of PICK.values
                        // from start (inclusive) to end (exclusive); start 2 and end 5 would give
                        // a three-element array.
                        Shader shaderCreate = factory.createShader(OverlayStyles.build(1224412166, -1, -1033214, defaultThreads, cf_2.POLYLINE_OVERLAY,
                                "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAABAAAAAWCAYAAADJqhx8AAAAAXNSR0IArs4c6QAAAOJJREFUOBGdkz0OgkAQRr8lVrQ2ngFtiaewtNba+2ir1J5E7UzwCMaC2g7WHRLNOAvLLDQsO3xv3vBjMPJ4rpBWLxzMmHy5RNY0OFuLLIkFlDm2dY0bhSmrNvgqw2LDm6oAXJmHaT04glSWgF6DPmUVIKQsAd4IQ8oS8BtBq9wJiFFmgHeSYGdaZYu9K6SsGFwag4cLr+cXd64tjjFh9+kV0xlyClOXSbDVf7FVXlxR8G0VgCvzMK291yhvkMqyHjLoVFYBQsoS4I8gnrIMyGs+gkq5ExCjLAG45zjRf+AVlBsf0d9mMDTLt3oAAAAASUVORK5CYII=",
                                PolylineSpec.STEPS_A, PolylineSpec.STEPS_B, PolylineSpec.STEPS_C, Arrays.copyOfRange(PolylineSpec.PICK.values, PolylineSpec.PICK.start, PolylineSpec.PICK.end)));
                        Shader shaderCreate2 = factory.createShader(OverlayStyles.create(-8354165, -4341306, cf_2.POLYLINE_DEACTIVATED));
                        ActivityDefaults legacyDefaults = OverlayStyles.legacyDefaults;
                        factory.createShader(OverlayStyles.build(0, -1, -7237231, legacyDefaults, cf_2.POLYLINE_BACKGROUND_LEGACY_CONSUMED, null, PolylineSpec.STEPS_D, PolylineSpec.STEPS_E, OverlayStyles.starts, OverlayStyles.zeros));
                        // Shares legacyDefaults, starts and zeros with the background style above,
                        // and differs only in its cf_2 type and the STEPS_F/STEPS_G pair.
                        Shader shaderCreate5 = factory.createShader(OverlayStyles.build(0, -1, -7237231, legacyDefaults, cf_2.POLYLINE_LEGACY_CONSUMED, null, PolylineSpec.STEPS_F, PolylineSpec.STEPS_G, OverlayStyles.starts, OverlayStyles.zeros));
                        // One fallback shader instance serves as the key 0 value in both maps and
                        // as the LayerSet's fallback argument.
                        Shader shaderCreate3 = factory.createShader(PolylineSpec.FALLBACK);
                        arrayMap.put(defaultKey, shaderCreate3);
                        arrayMap2.put(defaultKey, shaderCreate3);
                        // Argument order is: two maps, fallback, overlay, deactivated, legacy
                        // consumed. The ads branch passes its Layers in this same order.
                        LayerSet layerSet = new LayerSet(arrayMap, arrayMap2, shaderCreate3, shaderCreate, shaderCreate2, shaderCreate5);
                        // The render context and layer set fill the first two PolylineSpec slots
                        // and the third is null; the ads branch inverts this.
                        result = RouteConverters.wrapNullable(new PolylineSpec(factory, layerSet, null));
                    } else {
                        NativeLoader loader2 = PolylineSpec.LOADER;
                        HashMap arrayMap3 = new HashMap<>();
                        HashMap arrayMap4 = new HashMap<>();
                        Log2 defaultEnabled2 = DefaultState.LOG;
                        ActivityDefaults defaultThreads2 = ActivityDefaults.DEFAULT;
                        // Uses the same overlay inputs as the non-ads branch, but keeps them as a
                        // descriptor so that the image factory, not a render context, turns them
                        // into a Layer.
                        StyleDescriptor descriptor = OverlayStyles.build(1224412166, -1, -1033214, defaultThreads2, cf_2.POLYLINE_OVERLAY,
                                "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAABAAAAAWCAYAAADJqhx8AAAAAXNSR0IArs4c6QAAAOJJREFUOBGdkz0OgkAQRr8lVrQ2ngFtiaewtNba+2ir1J5E7UzwCMaC2g7WHRLNOAvLLDQsO3xv3vBjMPJ4rpBWLxzMmHy5RNY0OFuLLIkFlDm2dY0bhSmrNvgqw2LDm6oAXJmHaT04glSWgF6DPmUVIKQsAd4IQ8oS8BtBq9wJiFFmgHeSYGdaZYu9K6SsGFwag4cLr+cXd64tjjFh9+kV0xlyClOXSbDVf7FVXlxR8G0VgCvzMK291yhvkMqyHjLoVFYBQsoS4I8gnrIMyGs+gkq5ExCjLAG45zjRf+AVlBsf0d9mMDTLt3oAAAAASUVORK5CYII=",
                                PolylineSpec.STEPS_A, PolylineSpec.STEPS_B, PolylineSpec.STEPS_C, Arrays.copyOfRange(PolylineSpec.PICK.values, PolylineSpec.PICK.start, PolylineSpec.PICK.end));
                        DescriptorFactory imageFactory = ImageFactory.DEFAULT_FACTORY;
                        // fromLatLng results are cast to Layer, so a factory returning any other
                        // type fails here with ClassCastException.
                        Layer shaderCreate6 = (Layer) imageFactory.fromLatLng(descriptor);
                        Layer shaderFill = (Layer) imageFactory.fromLatLng(OverlayStyles.create(-8354165, -4341306, cf_2.POLYLINE_DEACTIVATED));
                        ActivityDefaults legacyDefaults2 = OverlayStyles.legacyDefaults;
                        imageFactory.fromLatLng(OverlayStyles.build(0, -1, -7237231, legacyDefaults2, cf_2.POLYLINE_BACKGROUND_LEGACY_CONSUMED, null, PolylineSpec.STEPS_D, PolylineSpec.STEPS_E, OverlayStyles.starts, OverlayStyles.zeros));
                        Layer shaderFill3 = (Layer) imageFactory.fromLatLng(OverlayStyles.build(0, -1, -7237231, legacyDefaults2, cf_2.POLYLINE_LEGACY_CONSUMED, null, PolylineSpec.STEPS_F, PolylineSpec.STEPS_G, OverlayStyles.starts, OverlayStyles.zeros));
                        // Kept untyped for the maps and cast to Layer only for the LayerSet; the
                        // same instance ends up in all three places.
                        Object fallback = imageFactory.fromLatLng(PolylineSpec.FALLBACK);
                        arrayMap3.put(defaultKey, fallback);
                        arrayMap4.put(defaultKey, fallback);
                        Layer shaderFill4 = (Layer) fallback;
                        LayerSet layerSet2 = new LayerSet(arrayMap3, arrayMap4, shaderFill4, shaderCreate6, shaderFill, shaderFill3);
                        // Only the third PolylineSpec slot is set, holding the Layer-based set.
                        result = RouteConverters.wrapNullable(new PolylineSpec(null, null, layerSet2));
                    }
                    return result;
                }
        }
    }
}
