/*
 * Builds map labels from navigation updates and forwards callout requests to a label factory.
 * createLabelGroup reads the Resources, TextMeasurer and LabelContext fields set by the factory
 * constructor. It turns each origin entry of a NavUpdate into one output element and assembles a
 * placed, path or multi label from them. Entries whose load returned null are loaded again with a
 * StyleLoadTask attached, and any non-null result replaces that element in the label's state.
 * create turns a render state into the ViewContext that createLabelGroup takes, and
 * createCalloutLabel wraps the callout factory call in a trace section.
 */
package app.mapping.support;

import android.content.res.Resources;
import android.os.Trace;

import text.TextMeasurer;

import labelcontext.LabelContext;
import labelcontext.ViewContext;

import labels.LabelInput;
import labels.LabelFactory;
import labels.PrimaryLabelRenderer;

import app.render.LayerModelResolver;
import app.render.PickableLayer;

import loading.TileEventListener;

import app.messages4.Anchor;
import app.messages4.AlignmentMode;

import app.proto11.NavUpdate;
import labels.PathProgress;
import app.values2.LongId;
import labels.LabelNode;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import app.proto11.LatLng;
import app.proto11.NavConfig;
import com.google.android.libraries.geo.mapcore.renderer.ey_2;
import com.google.android.libraries.geo.mapcore.renderer.ew_2;
import app.proto11.WaypointMessage;
import app.proto11.LocationList;
import app.proto11.LabelSpec;
import labels.PlacedLabel;
import labels.ElementAnimator;
import labels.StyleLoadTask;
import app.proto11.RoutePoint;
import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import labels.PathCalloutLabel;
import app.proto11.PathShape;
import labels.CalloutLabel;
import java.util.List;
import java.util.ArrayList;
import tracing.TraceSection;
import tracing.Tracer;

/**
 * Every field is an untyped Object, and its role depends on the constructor that built the
 * instance. Each method casts the fields to the roles set by one particular constructor, so
 * calling it on an instance built by another constructor fails with ClassCastException or
 * NullPointerException.
 */
// The label-factory role (its constructor and createCalloutLabel), the one-letter holder constructor,
// createLabelGroup (the labeler engine's create) and toStatusCode are here; the other roles (delegate
// host, availability error view, CCT uploader, Clearcut providers, log config, Kotlin-metadata
// deserializer), with their constructors and methods, are in LabelHelperKinds (out of the build).
// createCalloutLabel reads the fields the label-factory constructor sets.
public final class LabelHelper {
    /**
     * Under the factory constructor the fields hold these objects: primary is the Resources,
     * secondary the TextMeasurer, tertiary the label LabelContext, scaleVector the arrow
     * LabelContext and tmpVector the LayerModelResolver. lastView starts null and is read as a
     * TileEventListener. cachedValue is a LabelBuilder, matrixPool the callout LabelFactory and
     * spanPool the line LabelFactory.
     */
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
        // A zero code ends in a NullPointerException, since the method throws null.
        if (code == 0) {
            throw null;
        }
        // Worked cases: code 3 gives index 2 and returns 3, code 1 gives index 0 and returns 1,
        // and codes 6 or -4 fall through every test and also return 1.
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

    public PrimaryLabelRenderer createCalloutLabel(LabelInput labelInput, AlignmentMode style, int horizontalAlignment, float labelWidth,
            Anchor anchorPoint, ViewContext viewContext, PickableLayer pickableLayer) {
        // The section is closed on both the normal path and the failure path, but only when
        // Tracer.begin returned a non-null section.
        TraceSection section = Tracer.begin("LabelFactory.createCalloutLabel");
        PrimaryLabelRenderer label;
        try {
            // The factory receives the arrow LabelContext (scaleVector), not the one
            // createLabelGroup uses (tertiary), together with the resolver, measurer, listener and
            // Resources held in the fields.
            label = ((LabelFactory) matrixPool)
                    .createLabel(labelInput, style, horizontalAlignment, labelWidth, (LabelContext) scaleVector,
                    (LayerModelResolver) this.tmpVector, (TextMeasurer) secondary, (TileEventListener) this.lastView, (Resources) primary,
                    anchorPoint, viewContext, pickableLayer);
        } catch (Throwable e) {
            // If endSection fails while an error is already being thrown, its failure is attached
            // as suppressed, so the caller still sees the original throwable.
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

    public LabelHelper(app.memory2.CacheManager serviceProvider, Resources resources, TextMeasurer textMeasurer, LabelContext labelContext,
            LabelContext arrowLabelContext, app.render.Session2 renderer, LayerModelResolver layerComparator) {
        primary = resources;
        secondary = textMeasurer;
        tertiary = labelContext;
        this.scaleVector = arrowLabelContext;
        // createCalloutLabel therefore passes a null TileEventListener unless a caller assigns
        // this public field first.
        lastView = null;
        this.tmpVector = layerComparator;
        cachedValue = new labels.LabelBuilder(serviceProvider, renderer);
        // createCalloutLabel creates its labels through this factory, which draws on the callout
        // label pool spec.
        matrixPool = new LabelFactory(serviceProvider, app.memory2.PoolSpec.CALLOUT_LABELS, 0);
        // A second factory is built on the line label pool spec with the other integer argument.
        spanPool = new LabelFactory(serviceProvider, app.memory2.PoolSpec.LINE_LABELS, 1);
    }

    /**
     * Fills every field with a fixed one-letter string, so the final fields are assigned here as
     * well.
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

    /**
     * The labeler engine's label for a placed label's definition (rh.he_2.w): createLabelGroup's label, built for a
     * view of the render state's label size factor and least size.
     */
    public LabelNode create(NavUpdate update, state.RenderState renderState, int baseIndex, List overlaps, List preOccluded,
            PathProgress listener, LongId longId, boolean flag) {
        return createLabelGroup(update, new ViewContext(renderState.textSize, renderState.minTextSize), baseIndex, overlaps,
                preOccluded, listener, longId, flag);
    }

    /**
     * Builds one label chosen by update.kindCase. Case 2 gives a PlacedLabel anchored at a LatLng,
     * and case 3 gives a PathLabel from exactly one entry. Any other case gives a MultiLabel when
     * longId is non-null; all remaining inputs return null. Requires the instance from the
     * constructor taking Resources, TextMeasurer and LabelContext.
     */
    public LabelNode createLabelGroup(NavUpdate update, ViewContext viewContext, int baseIndex, List overlaps, List preOccluded,
            PathProgress listener, LongId longId, boolean flag) {
        // Local copies of the factory-role fields; a failed cast here means the instance came from
        // the holder constructor.
        LabelContext labelContext = (LabelContext) tertiary;
        Resources resources = (Resources) primary;
        TextMeasurer textMeasurer = (TextMeasurer) secondary;
        // mode 2: the payload is a LatLng; the origin's NavConfig state 4: a LocationList, state 5: a LabelSpec.
        int kindCase = update.mode;
        if (kindCase == 2) {
            if (kindCase == 2) {
                // Latitude and longitude are cast to int before the anchor is built, so any
                // fractional part is dropped.
                n0_2 anchor = new n0_2((int) (kindCase == 2 ? (LatLng) update.payload : LatLng.DEFAULT_INSTANCE).latitude,
                        (int) (kindCase == 2 ? (LatLng) update.payload : LatLng.DEFAULT_INSTANCE).longitude);
                com.google.android.libraries.geo.mapcore.internal.model.c_2 labelAnchor = new com.google.android.libraries.geo.mapcore.internal.model.c_2(anchor,
                        2, 0.0F);
                // Each loop pass adds exactly one item to outputs and one to entryOffsets, so
                // position i in both lists matches origin entry i. The indices stored in
                // failedIndices and passed to replaceElement rely on this.
                ArrayList outputs = new ArrayList<>(update.origin.size());
                ArrayList failedIndices = new ArrayList<>();
                ArrayList entryOffsets = new ArrayList<>(update.origin.size());
                // The same flag picks loadOutput or loadDrawable for state-4 entries, both in this
                // loop and in the retry pass below.
                boolean loadAsync = LabelNode.hasExtraContent(update, overlaps, preOccluded);
                for (int i = 0; i < update.origin.size(); i++) {
                    NavConfig entry = (NavConfig) update.origin.get(i);
                    com.google.android.libraries.navigation.internal.pk.r_2 textOffset = new com.google.android.libraries.navigation.internal.pk.r_2();
                    int entryKind = entry.state;
                    ey_2 labelOutput;
                    // Waypoint entries are wrapped without a null check and are never recorded as
                    // failed.
                    if (entryKind == 3) {
                        ew_2 waypointLabel = textMeasurer.createIcon((WaypointMessage) entry.payload, viewContext);
                        labelOutput = new ey_2(waypointLabel);
                    } else if (entryKind == 4) {
                        if (loadAsync) {
                            // loadOutput already returns the wrapped element, so a null here is
                            // both stored as the element and recorded for retry.
                            labelOutput = labelContext.loadOutput((LocationList) entry.payload, viewContext, null);
                            if (labelOutput == null) {
                                failedIndices.add(Integer.valueOf(i));
                            }
                        } else {
                            ew_2 drawable = labelContext.loadDrawable((LocationList) entry.payload, viewContext, null, null);
                            if (drawable != null) {
                                labelOutput = new ey_2(drawable);
                            } else {
                                failedIndices.add(Integer.valueOf(i));
                                labelOutput = null;
                            }
                        }
                    } else if (entryKind == 5) {
                        // createLayout fills textOffset, which is then combined into this entry's
                        // offset below.
                        ew_2 text = LabelNode.createLayout((LabelSpec) entry.payload, labelContext, resources, textOffset);
                        labelOutput = new ey_2(text);
                    } else {
                        // Entries of any other state leave a null element that is not recorded as
                        // failed, so no retry is made for them.
                        labelOutput = null;
                    }
                    outputs.add(labelOutput);
                    // The entry's center goes into offset, then offset and textOffset are passed
                    // to r_2.h with offset as the output. For entries that are not state 5,
                    // textOffset is still freshly constructed.
                    com.google.android.libraries.navigation.internal.pk.r_2 offset = new com.google.android.libraries.navigation.internal.pk.r_2();
                    LabelNode.computeElementCenter(entry, offset);
                    com.google.android.libraries.navigation.internal.pk.r_2.h(offset, textOffset, offset);
                    entryOffsets.add(offset);
                }
                // The label is built before the retry pass because each StyleLoadTask needs
                // it, and it is given the number of entries still missing. A retry that returns a
                // value at once is swapped in directly; a null result leaves that element empty
                // here.
                PlacedLabel placed = new PlacedLabel(update, viewContext, labelAnchor, outputs, failedIndices.size(), entryOffsets, baseIndex,
                        overlaps, preOccluded, listener);
                int size = failedIndices.size();
                for (int i = 0; i < size; i++) {
                    int index = (Integer) failedIndices.get(i);
                    ElementAnimator state = placed.state;
                    if (loadAsync) {
                        // The entry is read back through the placed label's definition. Only
                        // state-4 entries are ever recorded as failed, so the conditional always
                        // takes the entry's own payload.
                        NavConfig entry = (NavConfig) state.definition.origin.get(index);
                        ey_2 replacement = labelContext
                                .loadOutput(entry.state == 4 ? (LocationList) entry.payload : LocationList.DEFAULT_INSTANCE, viewContext,
                                new StyleLoadTask(labelContext, placed, index, overlaps, preOccluded));
                        if (replacement != null) {
                            state.replaceElement(index, replacement);
                        }
                    } else {
                        NavConfig entry = (NavConfig) state.definition.origin.get(index);
                        ew_2 replacement = labelContext.loadDrawable(
                                entry.state == 4 ? (LocationList) entry.payload : LocationList.DEFAULT_INSTANCE, viewContext, null,
                                new StyleLoadTask(labelContext, placed, index, overlaps, preOccluded));
                        if (replacement != null) {
                            state.replaceElement(index, new ey_2(replacement));
                        }
                    }
                }
                return placed;
            }
        } else if (kindCase == 3) {
            // With mode 3 and any entry count other than one, execution leaves this branch and
            // returns null at the end; the multi-label branch is never tried.
            if (update.origin.size() == 1) {
                NavConfig config = (NavConfig) update.origin.get(0);
                ArrayList outputs = new ArrayList<>(1);
                int entryKind = config.state;
                float[] anchorOffsets;
                int pending;
                if (entryKind == 3) {
                    ew_2 icon = textMeasurer.createIcon((WaypointMessage) config.payload, viewContext);
                    WaypointMessage waypoint;
                    // config.state is known to be 3 on this path, so the payload is always the one
                    // used.
                    if (config.state == 3) {
                        waypoint = (WaypointMessage) config.payload;
                    } else {
                        waypoint = WaypointMessage.DEFAULT_INSTANCE;
                    }
                    RoutePoint point = waypoint.location;
                    if (point == null) {
                        point = RoutePoint.DEFAULT_INSTANCE;
                    }
                    am_2 labelConfig = TextMeasurer.getLabelConfig(waypoint);
                    // Example: a point size of 10 at density 2 passes 20, the ViewContext minimum
                    // size and 32 to d_2.q. That result is multiplied by the measurer's iconScale
                    // to give the size used for the anchor offsets.
                    float iconSize = com.bumptech.glide.d_2.q(point.size * viewContext.density, viewContext.minimumSize, 32.0F)
                            * textMeasurer.iconScale;
                    anchorOffsets = textMeasurer.computeAnchor(point.anchor, labelConfig, iconSize);
                    outputs.add(new ey_2(icon));
                    pending = 0;
                } else {
                    // A single entry that is neither a waypoint nor a location list gives no label
                    // at all.
                    if (entryKind != 4) {
                        return null;
                    }
                    ew_2 drawable = labelContext.loadDrawable((LocationList) config.payload, viewContext, null, null);
                    if (drawable == null) {
                        // The null element keeps slot 0 in place, and pending set to 1 marks it
                        // for the retry below. The anchor offsets stay null because no drawable
                        // size is known yet.
                        outputs.add(null);
                        pending = 1;
                        anchorOffsets = null;
                    } else {
                        // The offsets pair zero with the drawable's d value.
                        anchorOffsets = new float[]{0.0F, drawable.d};
                        outputs.add(new ey_2(drawable));
                        pending = 0;
                    }
                }
                // The mode is 3 on this path, so the update's payload is always read as the
                // PathShape.
                PathCalloutLabel path = new PathCalloutLabel(update, viewContext, update.mode == 3 ? (PathShape) update.payload : PathShape.DEFAULT_INSTANCE,
                        outputs, anchorOffsets, pending, overlaps, preOccluded, flag);
                // The retry is made only for a location-list entry whose first load returned null.
                // A non-null result fills slot 0 at once; otherwise the StyleLoadTask holds the
                // label and index 0.
                if (pending != 0) {
                    ew_2 drawable = labelContext.loadDrawable(config.state == 4 ? (LocationList) config.payload : LocationList.DEFAULT_INSTANCE,
                            viewContext, null, new StyleLoadTask(labelContext, path, 0, overlaps, preOccluded));
                    if (drawable != null) {
                        ey_2 output = new ey_2(drawable);
                        path.state.replaceElement(0, output);
                    }
                }
                return path;
            }
        } else if (longId != null && kindCase != 2) {
            int size = update.origin.size();
            ArrayList outputs = new ArrayList<>(size);
            ArrayList entryOffsets = new ArrayList<>(size);
            ArrayList failedIndices = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                com.google.android.libraries.navigation.internal.pk.r_2 textOffset = new com.google.android.libraries.navigation.internal.pk.r_2();
                NavConfig navConfig = (NavConfig) update.origin.get(i);
                int entryKind = navConfig.state;
                ey_2 labelOutput;
                if (entryKind == 3) {
                    ew_2 icon = textMeasurer.createIcon((WaypointMessage) navConfig.payload, viewContext);
                    // A null icon leaves a null element but is not recorded as failed, so it is
                    // not retried.
                    if (icon != null) {
                        labelOutput = new ey_2(icon);
                    } else {
                        labelOutput = null;
                    }
                } else if (entryKind != 4) {
                    ew_2 text;
                    // A state-5 entry whose layout is null, and any entry that is not state 3, 4
                    // or 5, stores a null element with no retry.
                    if (entryKind == 5
                            && (text = LabelNode.createLayout((LabelSpec) navConfig.payload, labelContext, resources, textOffset)) != null) {
                        labelOutput = new ey_2(text);
                    } else {
                        labelOutput = null;
                    }
                } else {
                    // Only location-list loads count as failures here, whatever the loadAsync rule
                    // would have been in mode 2; this branch always uses loadDrawable.
                    ew_2 drawable = labelContext.loadDrawable((LocationList) navConfig.payload, viewContext, null, null);
                    if (drawable != null) {
                        labelOutput = new ey_2(drawable);
                    } else {
                        failedIndices.add(Integer.valueOf(i));
                        labelOutput = null;
                    }
                }
                outputs.add(labelOutput);
                com.google.android.libraries.navigation.internal.pk.r_2 offset = new com.google.android.libraries.navigation.internal.pk.r_2();
                LabelNode.computeElementCenter(navConfig, offset);
                com.google.android.libraries.navigation.internal.pk.r_2.h(offset, textOffset, offset);
                entryOffsets.add(offset);
            }
            // The label is created before the retry pass and told how many elements are still
            // missing, because each StyleLoadTask below needs it.
            CalloutLabel multiLabel = new CalloutLabel(longId, update, viewContext, outputs, failedIndices.size(), entryOffsets, overlaps,
                    preOccluded, listener);
            int failedCount = failedIndices.size();
            int i = 0;
            while (i < failedCount) {
                int index = (Integer) failedIndices.get(i);
                // Unlike the placed-label retry, the entry is read straight from update.origin at
                // the recorded index.
                NavConfig navConfig = (NavConfig) update.origin.get(index);
                ew_2 replacement = labelContext.loadDrawable(
                        navConfig.state == 4 ? (LocationList) navConfig.payload : LocationList.DEFAULT_INSTANCE, viewContext, null,
                        new StyleLoadTask(labelContext, multiLabel, index, overlaps, preOccluded));
                if (replacement != null) {
                    ey_2 output = new ey_2(replacement);
                    multiLabel.state.replaceElement(index, output);
                }
                i++;
            }
            return multiLabel;
        }
        // Reached for mode 3 without exactly one entry, and for other modes with a null longId.
        return null;
    }
}
