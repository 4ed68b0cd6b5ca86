package app.mapping.support;

import android.content.res.Resources;
import android.os.Trace;

import text.TextMeasurer; // Join: GestureUtils -> text.TextMeasurer, the type LabelFactory.createLabel takes in that slot (the point label hands it to LabelLayout.create)

import labelcontext.LabelContext;
import labelcontext.ViewContext;

import labels.LabelInput;
import labels.LabelFactory; // Join: LabelPool -> LabelFactory, the label pool of kind 0 (callouts) and 1 (lines) built from (CacheManager, PoolSpec, kind); createCallout -> its createLabel
import labels.PrimaryLabelRenderer;

import app.render.LayerModelResolver; // Join: LayerComparator -> LayerModelResolver, LabelFactory.createLabel's slot
import app.render.PickableLayer;

import loading.TileEventListener; // Join: LabelRegistry -> TileEventListener, LabelFactory.createLabel's slot (loading.TileEventListener, the listener LabelLayout.create takes, s15)

import app.messages4.Anchor;
import app.messages4.AlignmentMode; // Join: LabelStyle -> AlignmentMode, what PickableLayer passes (LabelFactory.createLabel names it TiePointPosition)

import tracing.TraceSection;
import tracing.Tracer;

/**
 * Every field is an untyped Object, and its role depends on the constructor that built the
 * instance. Each method casts the fields to the roles set by one particular constructor, so
 * calling it on an instance built by another constructor fails with ClassCastException or
 * NullPointerException.
 */
// Split per role (lead, session 14; as ObjectHolder in session 13): the label-factory role (its constructor and
// createCalloutLabel), the one-letter holder constructor and toStatusCode stay here; the other
// roles (delegate host, availability error view, CCT uploader, Clearcut providers, log config, Kotlin-metadata
// deserializer), with their constructors and methods, moved, same lines, to LabelHelperKinds (out of the build).
// createLabelGroup moved there too: it reads RoutePoint.size and .anchor, which the tree does not give (no
// first-commit line names them; the message's one float and three ints are not type-unique for them), and the
// icon work of GestureUtils (createIcon, getLabelConfig, iconScale, computeAnchor) is not given either.
// The label-factory constructor (Resources, TextMeasurer, LabelContexts, Session2, LayerModelResolver) is back here with
// labels.LabelBuilder in the build; createCalloutLabel reads the fields it sets.
public final class LabelHelper {
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public final Object scaleVector;
    public final Object tmpVector;
    public Object lastView;
    public Object cachedValue;
    public final Object matrixPool;
    public Object spanPool;

    // Codes 2 to 5 map to themselves, any other code to 1; code 0 is rejected.
    public static int toStatusCode(int code) {
        // throw null raises NullPointerException, so code 0 fails with that exception type.
        if (code == 0) {
            throw null;
        }
        int index = code - 1;
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        return 1;
                    }
                    return 5;
                }
                return 4;
            }
            return 3;
        }
        return 2;
    }

    /**
     * Requires the instance from the constructor taking Resources and GestureUtils, where
     * matrixPool is the callout LabelPool and scaleVector the arrow LabelContext. That constructor
     * sets lastView to null, so the registry argument is null unless lastView is assigned
     * afterwards.
     */
    public PrimaryLabelRenderer createCalloutLabel(LabelInput labelInput, AlignmentMode style, int horizontalAlignment, float labelWidth,
            Anchor anchorPoint, ViewContext viewContext, PickableLayer pickableLayer) {
        TraceSection section = Tracer.begin("LabelFactory.createCalloutLabel");
        PrimaryLabelRenderer label;
        try {
            label = ((LabelFactory) matrixPool)
                    .createLabel(labelInput, style, horizontalAlignment, labelWidth, (LabelContext) scaleVector,
                    (LayerModelResolver) this.tmpVector, (TextMeasurer) secondary, (TileEventListener) this.lastView, (Resources) primary,
                    anchorPoint, viewContext, pickableLayer);
        } catch (Throwable e) {
            // A null section means none was opened, so Trace.endSection is skipped. On failure the
            // original exception is rethrown, with any endSection error attached as suppressed.
            if (section != null) {
                try {
                    Trace.endSection();
                } catch (Throwable suppressed) {
                    e.addSuppressed(suppressed);
                }
            }
            throw e;
        }
        if (section != null) {
            Trace.endSection();
        }
        return label;
    }

    /**
     * These are the label factory roles read by createLabelGroup and createCalloutLabel. tertiary
     * is the main LabelContext and scaleVector the arrow LabelContext, while matrixPool and
     * spanPool are the callout and line LabelPools.
     */
    public LabelHelper(app.memory2.CacheManager serviceProvider, Resources resources, TextMeasurer gestureUtils, LabelContext labelContext,
            LabelContext arrowLabelContext, app.render.Session2 renderer, LayerModelResolver layerComparator) {
        primary = resources;
        secondary = gestureUtils;
        tertiary = labelContext;
        this.scaleVector = arrowLabelContext;
        lastView = null;
        this.tmpVector = layerComparator;
        cachedValue = new labels.LabelBuilder(serviceProvider, renderer);
        matrixPool = new LabelFactory(serviceProvider, app.memory2.PoolSpec.CALLOUT_LABELS, 0);
        spanPool = new LabelFactory(serviceProvider, app.memory2.PoolSpec.LINE_LABELS, 1);
    }

    /**
     * Every field holds a one-letter String here, so any method that casts a field to another type
     * fails on this instance.
     */
    public LabelHelper(com.google.android.libraries.navigation.internal.pk.b_2 holder) {
        primary = "b";
        secondary = "c";
        tertiary = "d";
        scaleVector = "e";
        tmpVector = "f";
        lastView = "g";
        cachedValue = "h";
        matrixPool = "i";
        spanPool = "j";
    }
}
