/*
 * Builds and draws a map label made of lines of text, icon and spacer items. create turns a
 * WaypointList into lines of LayoutItems, starting a new line at each reached waypoint, and picks
 * an anchor mode, an alignment and an optional framed background before calling the constructor,
 * which measures the box. updateLayout then creates render outputs and centre positions for every
 * non-spacer item and swaps them into the shared LabelState. Drawing and hit testing read that
 * state, and reset replaces it; the outputs of a replaced state are released. copyStatesFrom
 * carries per-item results over from an earlier layout, and these drive the keyframe animation in
 * drawLabelItems and the length that getDuration reports.
 */
package labels2;

import android.content.res.Resources;
import android.graphics.RectF;

import backgrounds.BackgroundLayout;
import logging.NativeLoader;
import app.velsaria.RenderTarget;
import collect.CollectionUtils;
import collect.DefaultState;
import hints.LabelHint;
import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.internal.model.ModelFieldDescriptors;
import com.google.android.libraries.geo.mapcore.renderer.LabelRenderer;
import com.google.android.libraries.geo.mapcore.renderer.ae_2;
import com.google.android.libraries.geo.mapcore.renderer.cr_2;
import com.google.android.libraries.geo.mapcore.renderer.ew_2;
import com.google.android.libraries.geo.mapcore.renderer.ey_2;
import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.z;
import com.google.android.libraries.navigation.internal.pk.b_2;
import com.google.android.libraries.navigation.internal.pk.r_2;
import animation.Interpolator;
import enums.EnumOrdinals;
import loading.TileEventListener;
import formats.AlignmentValues;
import app.geometry2.Matrix2D;
import app.animation.TriangleHitTester;
import items.LabelItem;
import items.LabelMetrics;
import items.LabelOutputBuilder;
import models.ModelSource;
import items.SpacerItem;
import items.TextItem;
import labelcontext.LabelContext;
import labels.Containment;
import ay.c_2;
import app.messages4.Anchor;
import app.messages4.BoundsMessage;
import app.messages4.FloatListHolder;
import app.messages4.Locations;
import app.messages4.ResultMessage;
import app.messages4.RouteNotice;
import app.messages4.RouteOptions;
import app.messages4.RouteStyle;
import app.messages4.Settings2;
import messages.ModeData;
import app.messages4.Waypoint;
import app.messages4.WaypointList;
import primitives.LongIntMap;
import app.recorder.RecordPlugin;
import labels.LabelInput;
import text.TextMeasurer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class LabelLayout {
    public static final NativeLoader LOADER = NativeLoader.forName("com.google.android.libraries.navigation.internal.rh.ay");

    /**
     * Used as an item's notice when its style supplies none, so text and icon items always hold a
     * non-null notice; spacers always get this one.
     */
    public static final RouteNotice DEFAULT_NOTICE = RouteNotice.DEFAULT_INSTANCE;
    public static final ResultMessage DEFAULT_RESULT = ResultMessage.DEFAULT_INSTANCE;
    /**
     * Zero-width metrics that copyStatesFrom gives to an ItemState when the matched earlier item
     * had no metrics.
     */
    public static final SpacerItem EMPTY_SPACER = new SpacerItem(0.0f);
    /**
     * Added to the secondary outputs in updateLayout when an item's base produces no output, which
     * keeps that list aligned index for index with the primary outputs.
     */
    public static final ey_2 EMPTY_OUTPUT = new ey_2(new ArrayList());
    public static final r_2 UNIT_X = new r_2(1.0f, 0.0f);
    // Keyframe values: [0] alpha, [1] rotation in turns, [2..3] scale, [4..5] translation, [6..7] pivot.
    public static final float[] UNIT_QUAD = {1.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, 0.5f, 0.5f};
    /**
     * Width of the first item of the first line when the anchor mode is 2 or 4, else 0. It is
     * passed to BackgroundLayout together with lastWidth.
     */
    public final float firstWidth;
    /**
     * Lines of LayoutItems, top to bottom; create starts a new line at each reached waypoint, and
     * reset clears it.
     */
    public final ArrayList groups;
    /**
     * One list of ItemStates per line, parallel to groups. The constructor fills it with immutable
     * nCopies lists of ItemState.EMPTY, and copyStatesFrom replaces it.
     */
    public ArrayList itemStates;
    /**
     * See firstWidth; this is set only for anchor modes 3 and 4, from the last item of the first
     * line.
     */
    public final float lastWidth;
    /**
     * Extra height above the first line caused by item offsets; updateLayout starts its vertical
     * cursor at height minus this value.
     */
    public final float offset;
    /**
     * Holds the constructor's last int argument (create passes 2 for a vertical resolver, else 1);
     * the anchor mode argument is only used to pick firstWidth and lastWidth.
     */
    public final int orientation;
    /**
     * Width is the widest line's total item width. Height is the sum of each line's tallest item
     * plus the top and bottom offset overhangs.
     */
    public final float width;
    public final float height;
    /**
     * Current layout outputs and positions. updateLayout and reset swap in a new LabelState
     * atomically and release the old state's outputs; drawing and hit tests read whichever state
     * is current.
     */
    public final AtomicReference state = new AtomicReference(new LabelState());
    /**
     * Framed background builder, non-null only when a RecordPlugin was passed; when it is present,
     * getWidth and getHeight report its size.
     */
    public final LabelOutputBuilder labelInfo;
    /**
     * Total items across all lines, spacers included; updateLayout uses it as the initial capacity
     * of its per-item lists.
     */
    public final int itemCount;
    /**
     * Set when outputs must be rebuilt. updateLayout clears it on success and leaves it set when
     * an output cannot be created yet; copyStatesFrom can set it again.
     */
    public boolean needsLayout = true;
    /**
     * A value of 1 centres each line, 3 right-aligns it, and any other value left-aligns it (see
     * updateLayout).
     */
    public int alignment;
    /**
     * True when any ItemState built by copyStatesFrom has a route; getDuration then reads route
     * timings.
     */
    public boolean animating = false;
    /**
     * Passed on to LabelItem.create; getDuration returns 0 unless this is set.
     */
    public final boolean mirrored;

    /**
     * The orientation argument is the anchor mode chosen by create (1 to 4) and is used here only
     * to pick firstWidth and lastWidth; orientation2 is the value the orientation field stores.
     */
    public LabelLayout(ArrayList groups, RecordPlugin plugin, int alignment, int orientation, int orientation2, boolean mirrored) {
        this.mirrored = mirrored;
        this.groups = groups;
        this.alignment = alignment;
        this.orientation = orientation2;
        float maxWidth = 0.0f;
        float height = 0.0f;
        // An empty layout gets a zero box; the plugin branch below still runs, with a zero size.
        if (groups.isEmpty()) {
            this.width = 0.0f;
            this.height = 0.0f;
            this.offset = 0.0f;
            this.firstWidth = 0.0f;
            this.lastWidth = 0.0f;
        } else {
            for (List<LayoutItem> list : (ArrayList<List<LayoutItem>>) groups) {
                float length = 0.0f;
                float maxHeight = 0.0f;
                for (LayoutItem layoutItem : list) {
                    LabelMetrics labelMetrics = layoutItem.output;
                    length += labelMetrics.width;
                    maxHeight = Math.max(maxHeight, labelMetrics.getHeight());
                }
                maxWidth = Math.max(maxWidth, length);
                height += maxHeight;
            }
            List<LayoutItem> list2 = (List) groups.get(0);
            // Modes 2 and 4 reserve the first item's width and modes 3 and 4 the last item's. Both
            // come from the first line only; create picks modes 2 to 4 only for single-line
            // layouts.
            float width = (list2.isEmpty() || !(orientation == 2 || orientation == 4)) ? 0.0f : list2.get(0).output.width;
            float width2 = (list2.isEmpty() || !(orientation == 3 || orientation == 4)) ? 0.0f : CollectionUtils.last(list2).output.width;
            List<LayoutItem> list3 = (List) groups.get(0);
            List<LayoutItem> list4 = (List) CollectionUtils.last(groups);
            // Top overhang: the first line's largest half-height is compared with its largest
            // offset plus half-height. For example, halves 5 and 7 with offsets 6 and 0 give
            // max(11, 7) = 11 against 7, so 4 is added above. A result at or below the half-height
            // adds nothing.
            float maxHeight2 = 0.0f;
            float maxOffset = 0.0f;
            for (LayoutItem layoutItem2 : list3) {
                LabelMetrics labelMetrics2 = layoutItem2.output;
                float height2 = labelMetrics2.getHeight() / 2.0f;
                maxHeight2 = Math.max(maxHeight2, height2);
                maxOffset = Math.max(maxOffset, labelMetrics2.getOffset() + height2);
            }
            float topHeight = maxOffset > maxHeight2 ? maxOffset - maxHeight2 : 0.0f;
            // The last line is measured the same way with bottom offsets, which gives the overhang
            // below.
            float maxHeight3 = 0.0f;
            float lastHeight = 0.0f;
            for (LayoutItem layoutItem3 : list4) {
                LabelMetrics labelMetrics3 = layoutItem3.output;
                float height3 = labelMetrics3.getHeight() / 2.0f;
                maxHeight3 = Math.max(maxHeight3, height3);
                lastHeight = Math.max(lastHeight, labelMetrics3.getBottomOffset() + height3);
            }
            // Final height is the line heights plus both overhangs; offset keeps only the top
            // overhang so that updateLayout can start below it.
            height = (lastHeight > maxHeight3 ? lastHeight - maxHeight3 : 0.0f) + (height + topHeight);
            this.offset = topHeight;
            this.firstWidth = width;
            this.lastWidth = width2;
            this.width = maxWidth;
            this.height = height;
        }
        // plugin holds, in order, the label style, the LabelContext, the Resources and the Anchor,
        // as create builds it. BackgroundLayout gets maxWidth, which is 0 for an empty layout.
        if (plugin != null) {
            Resources resources = (Resources) plugin.third;
            BackgroundLayout backgroundLayout = new BackgroundLayout(maxWidth, this.height, this.firstWidth, this.lastWidth, (Anchor) plugin.fourth, (am_2) plugin.first, resources.getDisplayMetrics().density, false);
            this.labelInfo = new LabelOutputBuilder(backgroundLayout, (LabelContext) plugin.second, resources);
        } else {
            this.labelInfo = null;
        }
        // Every item starts in its empty state. The lists are immutable, so copyStatesFrom
        // replaces itemStates rather than editing them.
        int size = groups.size();
        this.itemStates = CollectionUtils.newList(size);
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            List list5 = (List) groups.get(i2);
            this.itemStates.add(Collections.nCopies(list5.size(), ItemState.EMPTY));
            i += list5.size();
        }
        this.itemCount = i;
        this.animating = false;
    }

    /**
     * Calls c() on each ey_2 in the list; used to give back the outputs of a discarded state or a
     * failed rebuild. Every element must be an ey_2, or the cast fails.
     */
    public static void releaseAll(List list) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((ey_2) list.get(i)).c();
        }
    }

    /**
     * Returns null when waypoints is null or an icon item cannot be created. Otherwise it returns
     * a layout whose groups are empty if no text or icon item was made, because spacers alone are
     * dropped.
     */
    public static LabelLayout create(WaypointList waypoints, LabelInput resolver, int zoom, DefaultState styles, Resources resources, LabelContext context, TextMeasurer textMeasurer, ModelSource source, TileEventListener listener, c_2 style, boolean framed, boolean mirrored) {
        if (waypoints != null) {
            float density = resources.getDisplayMetrics().density;
            ArrayList groups = new ArrayList<>();
            ArrayList line = new ArrayList<>();
            // The flags are kept as ints. singleLine clears at the first reached waypoint;
            // startsWithIcon records an icon at raw index 0 and endsWithIcon one at the last
            // index, with hidden waypoints counted in the indexes.
            int size = waypoints.waypoints.size();
            // Stays set while only spacers were added.
            int empty = 1;
            int singleLine = 1;
            int startsWithIcon = 0;
            int endsWithIcon = 0;
            for (int i = 0; i < size; i++) {
                Waypoint part = (Waypoint) waypoints.waypoints.get(i);
                am_2 partStyle = source.getModel(part, resolver, zoom);
                // A reached waypoint closes the current line before the waypoint itself is placed,
                // so it starts the next line. The closed line is added even when it holds nothing.
                if (part.reached) {
                    groups.add(line);
                    line = new ArrayList<>();
                    singleLine = 0;
                }
                boolean hidden = partStyle.f;
                int styleId = partStyle.styleId;
                RouteNotice notice = partStyle.y;
                // Hidden styles contribute nothing, not even a spacer.
                if (!hidden) {
                    // Bit 1 of sequence marks a text part. Text is used only when the style's e()
                    // is false and isLabelable passes, so text that fails the check is skipped
                    // without a spacer.
                    int hasText = part.sequence & 1;
                    RouteNotice defaultNotice = DEFAULT_NOTICE;
                    if (hasText != 0 && !partStyle.e()) {
                        if (isLabelable(textMeasurer, part.label, partStyle)) {
                            String text = part.label;
                            com.google.android.libraries.geo.mapcore.internal.model.q metrics = partStyle.r;
                            // Text size comes from the style metrics' c (0 when metrics are
                            // absent), the c_2 style and the density, truncated to int;
                            // measurement uses that same size.
                            int textSize = (int) com.bumptech.glide.d_2.p(metrics != null ? metrics.c : 0, style, density);
                            float[] measured = textMeasurer.measure(text, partStyle, textSize);
                            TextItem textItem = new TextItem(textMeasurer, text, partStyle, textSize, measured);
                            if (notice == null) {
                                notice = defaultNotice;
                            }
                            line.add(new LayoutItem(textItem, notice, styleId, 2));
                            empty = 0;
                        }
                    } else if (partStyle.e()) {
                        LabelItem icon = LabelItem.create(context, DefaultState.copyOf((java.util.List) resolver.request.tags), part, partStyle, style, listener, mirrored);
                        // A failed icon aborts the whole label rather than laying out the rest.
                        if (icon == null) {
                            return null;
                        }
                        if (notice == null) {
                            notice = defaultNotice;
                        }
                        line.add(new LayoutItem(icon, notice, styleId, 1));
                        // (i == 0 ? 0 : 1) ^ 1 is 1 only at index 0, so startsWithIcon is set by
                        // an icon that is the first waypoint; the next line does the same for the
                        // last index.
                        startsWithIcon = (i == 0 ? 0 : 1) ^ 1 | startsWithIcon;
                        endsWithIcon = (i == size - 1 ? 0 : 1) ^ 1 | endsWithIcon;
                        empty = 0;
                    } else {
                        // A part that is neither text nor icon becomes a spacer only when it
                        // carries the int32 extension; its width is that value times density, e.g.
                        // 8 at density 2.5 gives 20. Without the extension nothing is added.
                        a0_2 extension = ModelFieldDescriptors.int32Descriptor;
                        part.verifyExtension(extension);
                        z descriptor = extension.d;
                        if (part.extensions.i(descriptor)) {
                            part.verifyExtension(extension);
                            Object value = part.extensions.a.get(descriptor);
                            float spacing = ((Integer) (value == null ? extension.b : extension.a(value))).intValue() * density;
                            SpacerItem spacer = new SpacerItem(spacing);
                            line.add(new LayoutItem(spacer, defaultNotice, 0, 3));
                        }
                    }
                }
            }
            // The trailing line is added only when it is non-empty, unlike lines closed by a
            // reached waypoint.
            if (!line.isEmpty()) {
                groups.add(line);
            }
            // When only spacers were made, empty stays set and all groups are dropped.
            if (empty != 0) {
                groups.clear();
            }
            am_2 labelStyle = source.getModelForKey(waypoints, resolver, zoom);
            int anchorMode;
            // Anchor mode is 1 unless there is a single line with an icon at either end and the
            // label style's background is visible with three layers. Then it is 4 for icons at
            // both ends, 2 for a start icon only and 3 for an end icon only; e.g. a single
            // icon-then-text line with such a background gives 2.
            resolveMode:
            {
                if (!groups.isEmpty() && singleLine != 0) {
                    if (startsWithIcon == 0) {
                        if (endsWithIcon == 0) {
                            anchorMode = 1;
                            break resolveMode;
                        }
                        endsWithIcon = 1;
                    }
                    com.google.android.libraries.geo.mapcore.internal.model.o_2 background = labelStyle.s;
                    if (background != null && background.visible) {
                        int n = background.layerCount;
                        anchorMode = 3;
                        if (n == 3) {
                            if (startsWithIcon != 0) {
                                if (endsWithIcon != 0) {
                                    anchorMode = 4;
                                    break resolveMode;
                                }
                                endsWithIcon = 0;
                            }
                            if (startsWithIcon != 0) {
                                anchorMode = 2;
                            } else if (endsWithIcon == 0) {
                                anchorMode = 1;
                            }
                        } else {
                            anchorMode = 1;
                        }
                    } else {
                        anchorMode = 1;
                    }
                } else {
                    anchorMode = 1;
                }
            }
            com.google.android.libraries.geo.mapcore.internal.model.o_2 frame;
            RecordPlugin plugin;
            // A background is built only when framed is requested and the style has a frame other
            // than o_2.p. Its anchor comes from the version field of the request options, and is
            // CENTER when that value maps to no Anchor.
            if (framed && (frame = labelStyle.s) != null && !frame.equals(com.google.android.libraries.geo.mapcore.internal.model.o_2.p)) {
                Settings2 settings = resolver.request.options;
                Anchor anchor = Anchor.fromValue((settings == null ? Settings2.DEFAULT_INSTANCE : settings).version);
                Anchor resolvedAnchor = anchor == null ? Anchor.CENTER : anchor;
                DefaultState.copyOf((java.util.List) resolver.request.tags);
                plugin = new RecordPlugin(labelStyle, context, resources, resolvedAnchor, 11);
            } else {
                plugin = null;
            }
            int alignment;
            // Alignment comes from the first style when styles is non-empty, else from the
            // waypoint list, where a value that maps to 0 becomes 1 (centred).
            if (styles.isEmpty()) {
                alignment = AlignmentValues.forNumber(waypoints.alignment);
                if (alignment == 0) {
                    alignment = 1;
                }
            } else {
                alignment = ((com.google.android.libraries.geo.mapcore.internal.model.m_2) styles.get(0)).b();
            }
            // This goes into the orientation field; the anchor mode is passed separately as the
            // width-selection argument.
            int orientation = resolver.vertical ? 2 : 1;
            return new LabelLayout(groups, plugin, alignment, anchorMode, orientation, mirrored);
        }
        return null;
    }

    /**
     * Leaves target[index] unchanged when the curve has no points, so a value copied earlier from
     * UNIT_QUAD stays; otherwise writes the interpolated value at f.
     */
    public static void applyCurve(FloatListHolder curve, float f, float[] target, int index) {
        if (curve.floats.size() > 0) {
            target[index] = Interpolator.from(curve).valueAt(f);
        }
    }

    /**
     * Each of the six curves fills one slot of out in order: extras 0, notes 1, waypoints 2, steps
     * 3, origin 4, destination 5. A missing curve falls back to the default instance, which writes
     * only if it holds points. Flag bits 2 and 4 copy latitude and longitude into pivot slots 6
     * and 7.
     */
    public static void applyKeyframe(RouteOptions opts, float t, float[] out) {
        applyCurve(opts.extras == null ? FloatListHolder.DEFAULT_INSTANCE : opts.extras, t, out, 0);
        applyCurve(opts.notes == null ? FloatListHolder.DEFAULT_INSTANCE : opts.notes, t, out, 1);
        applyCurve(opts.waypoints == null ? FloatListHolder.DEFAULT_INSTANCE : opts.waypoints, t, out, 2);
        applyCurve(opts.steps == null ? FloatListHolder.DEFAULT_INSTANCE : opts.steps, t, out, 3);
        applyCurve(opts.origin == null ? FloatListHolder.DEFAULT_INSTANCE : opts.origin, t, out, 4);
        applyCurve(opts.destination == null ? FloatListHolder.DEFAULT_INSTANCE : opts.destination, t, out, 5);
        int opts2 = opts.flags;
        if ((opts2 & 2) != 0) {
            out[6] = opts.latitude;
        }
        if ((opts2 & 4) != 0) {
            out[7] = opts.longitude;
        }
    }

    /**
     * Builds into output the matrix for one drawable slot from a keyframe row, then copies it into
     * dst, so dst carries one slot's result into the next call. scaleX and scaleY are the label's
     * on-screen size and position is its screen anchor; drawLabelItems passes the zoom value as
     * angle.
     */
    public static void applyTransform(Matrix2D dst, float[] row, float scaleX, float scaleY, int slotIndex, RenderTarget labelItem, r_2 position, float angle, Matrix2D output) {
        float f2 = row[6];
        float[] origin = (float[]) labelItem.scratchPair;
        origin[0] = f2;
        origin[1] = row[7];
        // Only the first slot rebuilds dst, starting from the identity the caller set: it centres
        // the unit square on the origin, scales it to the label size and moves it to position.
        // Later slots use dst as the previous call left it.
        if (slotIndex == 0) {
            dst.translate(-0.5f, -0.5f);
            float[] mats = dst.rotation;
            mats[0] = scaleX;
            mats[1] = 0.0f;
            mats[2] = 0.0f;
            mats[3] = 0.0f;
            mats[4] = scaleY;
            mats[5] = 0.0f;
            float[] matrix = dst.matrix;
            float[] scratch = dst.scratch;
            Matrix2D.copy(matrix, scratch);
            Matrix2D.multiply(mats, scratch, matrix);
            dst.translate(position.a, position.b);
        }
        // The pivot, in unit-box coordinates, is mapped through dst, so for the first slot the
        // default pivot (0.5, 0.5) lands on position.
        dst.mapPoints(origin, origin);
        float[] inv = output.matrix;
        // Steps in order: move the pivot to the origin, scale by the row's scale times the label
        // size, rotate by the row's turns, translate by the row's offset times the label size,
        // rotate by angle, then move back to the mapped pivot.
        Matrix2D.copy(Matrix2D.IDENTITY, inv);
        output.translate(-row[6], -row[7]);
        float m1 = row[2] * scaleX;
        float m2 = row[3] * scaleY;
        float[] mats2 = output.rotation;
        mats2[0] = m1;
        mats2[1] = 0.0f;
        mats2[2] = 0.0f;
        mats2[3] = 0.0f;
        mats2[4] = m2;
        mats2[5] = 0.0f;
        float[] scratch2 = output.scratch;
        Matrix2D.copy(inv, scratch2);
        Matrix2D.multiply(mats2, scratch2, inv);
        float m0 = row[1];
        // row[1] is in turns, and 2π times it gives radians; e.g. 0.25 becomes π/2.
        output.rotate((m0 + m0) * 3.1415927f);
        output.translate(row[4] * scaleX, row[5] * scaleY);
        output.rotate(angle);
        output.translate(origin[0], origin[1]);
        // This copy is what chains the slots together; drawLabelItems resets dst to identity
        // before each item.
        Matrix2D.copy(inv, dst.matrix);
    }

    /**
     * Rebuilds outputs and positions when needsLayout is set. Returns false if any item's output
     * cannot be created yet, leaving needsLayout set and swapping in nothing. Returns true
     * otherwise, including when there was nothing to do.
     */
    public final boolean updateLayout() {
        if (this.needsLayout) {
            // With no lines, the current state is left as it is.
            if (this.groups.isEmpty()) {
                this.needsLayout = false;
            } else {
                ArrayList layoutStates = CollectionUtils.newList(this.groups.size());
                ArrayList bases = CollectionUtils.newList(this.groups.size());
                ArrayList layoutItems = CollectionUtils.newList(this.itemCount);
                ArrayList itemStates = CollectionUtils.newList(this.itemCount);
                for (int i = 0; i < this.groups.size(); i++) {
                    List<LayoutItem> list = (List) this.groups.get(i);
                    List list2 = (List) this.itemStates.get(i);
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        LayoutItem layoutItem = list.get(i2);
                        ItemState itemState = (ItemState) list2.get(i2);
                        // Spacers get no output and no position; they only shift the items after
                        // them on their line.
                        if (layoutItem.kind == 3) {
                            continue;
                        } else {
                            ey_2 labelOutput = layoutItem.output.createOutput();
                            // Every output created so far, primary and base, is released so that a
                            // retry starts clean.
                            if (labelOutput == null) {
                                releaseAll(layoutStates);
                                releaseAll(bases);
                                this.needsLayout = true;
                                return false;
                            }
                            layoutStates.add(labelOutput);
                            layoutItems.add(layoutItem);
                            itemStates.add(itemState);
                            // Every positioned item also gets a base output, EMPTY_OUTPUT when its
                            // state's base yields none, so the four lists stay aligned index for
                            // index.
                            ey_2 labelOutputC = itemState.base.createOutput();
                            bases.add(labelOutputC != null ? labelOutputC : EMPTY_OUTPUT);
                        }
                    }
                }
                ArrayList layoutItemPositions = CollectionUtils.newList(this.groups.size());
                // The vertical cursor starts below the top overhang and drops by each line's
                // height.
                float height = this.height - this.offset;
                for (int i3 = 0; i3 < this.groups.size(); i3++) {
                    List list3 = (List) this.groups.get(i3);
                    int size2 = list3.size();
                    float itemHeight = 0.0f;
                    float itemWidth = 0.0f;
                    for (int i4 = 0; i4 < size2; i4++) {
                        LabelMetrics labelMetrics = ((LayoutItem) list3.get(i4)).output;
                        itemHeight = Math.max(itemHeight, labelMetrics.getHeight());
                        itemWidth += labelMetrics.width;
                    }
                    int alignment = this.alignment;
                    float lineWidth = this.width;
                    float start = 0.0f;
                    // Horizontal start: 1 centres the line in the layout width, 3 right-aligns it,
                    // and anything else starts at 0. For example, with width 50 and a 30-wide
                    // line, centred starts at 10 and right-aligned at 20.
                    if (alignment == 1) {
                        start = (lineWidth - itemWidth) / 2.0f;
                    } else if (alignment == 3) {
                        start = lineWidth - itemWidth;
                    }
                    int size3 = list3.size();
                    for (int i5 = 0; i5 < size3; i5++) {
                        LabelMetrics item = ((LayoutItem) list3.get(i5)).output;
                        if (item instanceof SpacerItem) {
                            start += item.width;
                        } else {
                            float labelWidth = item.width;
                            float labelHeight = item.height;
                            float labelPadding = (height - ((itemHeight - item.getHeight()) / 2.0f)) + item.getOffset();
                            // Positions are item centres relative to the layout centre, with y
                            // pointing up: x = start - width/2 + itemWidth/2 and y = -(padding -
                            // height/2 - itemHeight/2). Padding is the cursor lowered to centre a
                            // shorter item in its line, plus the item's offset. E.g. a 30-wide
                            // item starting at 10 in a 50-wide layout gets x = 10 - 25 + 15 = 0.
                            layoutItemPositions.add(new r_2((((start - (lineWidth * 0.5f)) + labelWidth + (start - (lineWidth * 0.5f))) * 0.5f), -(((labelPadding - (this.height * 0.5f)) - labelHeight) + (labelPadding - (this.height * 0.5f))) * 0.5f));
                            start += labelWidth;
                        }
                    }
                    height -= itemHeight;
                }
                // The swap is atomic, so a concurrent reader gets either the old state or the new
                // one whole; the old outputs are released only after the swap.
                LabelState newState = new LabelState(this, layoutStates, layoutItems, itemStates, bases, layoutItemPositions);
                LabelState old = (LabelState) this.state.getAndSet(newState);
                releaseAll(old.outputs);
                releaseAll(old.secondaryOutputs);
                ey_2 primary = old.primaryOutput;
                if (primary != null) {
                    primary.c();
                }
                this.needsLayout = false;
                return true;
            }
        }
        return true;
    }

    /**
     * Draws each item slot by slot with keyframe animation, or falls back to drawLabels when the
     * renderer's a is null or a framed primary output exists. orientationMode selects which
     * animation applies, and 3 enables route transitions; 0 throws a NullPointerException once an
     * item reaches the notice branches.
     */
    public final void drawLabelItems(RenderTarget pano, LabelRenderer renderer, double zoom, float scale, r_2 viewOffset, float alpha, ae_2 layer, int orientationMode, long animationTime) {
        LabelState state = (LabelState) this.state.get();
        // zoom and scale are kept on the state so the hit tests reuse the last drawn values; in
        // the fallback, drawLabels records scale itself.
        state.zoom = zoom;
        float layoutX = state.origin.a;
        float layoutY = state.origin.b;
        if (renderer.a == null || (state.primaryOutput != null && this.labelInfo != null)) {
            drawLabels(pano, renderer, zoom, scale, viewOffset, alpha, layer);
            return;
        }
        state.scale = scale;
        // pano supplies scratch points, matrices, the slot array and the component list, and these
        // are reused for every item and slot.
        r_2 temp = (r_2) pano.offset;
        DefaultState positions = state.positions;
        int positionCount = positions.size();
        for (int i = 0; i < positionCount; i++) {
            r_2 out = (r_2) pano.origin;
            r_2.f((r_2) positions.get(i), viewOffset, out);
            ey_2 node = (ey_2) state.outputs.get(i);
            ey_2 baseNode = (ey_2) state.secondaryOutputs.get(i);
            LayoutItem item = (LayoutItem) state.layoutItems.get(i);
            ItemState itemState = (ItemState) state.itemStates.get(i);
            // The item's screen anchor is its position combined with viewOffset through r_2.f,
            // then scaled and shifted by the state origin.
            temp.a = out.a * scale + layoutX;
            temp.b = out.b * scale + layoutY;
            float maxWidth = node.a;
            float maxHeight = node.b;
            // In mode 3 with result code bit 1 set, the box covers both the current output and the
            // base output, so either one fits while switching between them.
            if (orientationMode == 3 && (itemState.result.code & 1) != 0) {
                float baseWidth = baseNode.a;
                float baseHeight = baseNode.b;
                maxWidth = Math.max(maxWidth, baseWidth);
                maxHeight = Math.max(maxHeight, baseHeight);
            }
            float finalWidth = maxWidth * scale;
            float finalHeight = maxHeight * scale;
            Matrix2D nModelMatrix = (Matrix2D) pano.model;
            Matrix2D pModelMatrix = (Matrix2D) pano.pivot;
            // Both chain matrices restart at identity for each item, which applyTransform relies
            // on for slot 0.
            float[] nMat = nModelMatrix.matrix;
            Matrix2D.copy(Matrix2D.IDENTITY, nMat);
            Matrix2D.copy(Matrix2D.IDENTITY, pModelMatrix.matrix);
            int max = Math.max(node.a(), baseNode.a());
            ArrayList components = (ArrayList) pano.items;
            components.clear();
            int j = 0;
            // Slots run up to the larger slot count of the two outputs, capped at six.
            while (j < max && j < 6) {
                cr_2 slot = ((cr_2[]) pano.slots)[j];
                components.add(slot);
                float labelZoom = (float) zoom;
                float[] nRotation = (float[]) pano.vertices;
                float[] pRotation = (float[]) pano.texCoords;
                boolean selected = orientationMode == 3 && itemState.hasRoute();
                float[] baseRotation = UNIT_QUAD;
                boolean useBase;
                // Route transition: both rows start at UNIT_QUAD, routeSegments[j] animates the
                // base row and routeNames[j] the current row, at t = animationTime / count capped
                // at 1. A negative t skips the keyframe, and count 0 at time 0 gives NaN, which
                // also skips. E.g. time 300 with count 600 gives t = 0.5.
                if (selected) {
                    ResultMessage resultMessage = itemState.result;
                    System.arraycopy(baseRotation, 0, pRotation, 0, 8);
                    System.arraycopy(baseRotation, 0, nRotation, 0, 8);
                    RouteStyle routeStyleLabelSegments = resultMessage.header;
                    if (routeStyleLabelSegments == null) {
                        routeStyleLabelSegments = RouteStyle.DEFAULT_INSTANCE;
                    }
                    long flags = j < routeStyleLabelSegments.routeFlags.size() ? ((c0_2) routeStyleLabelSegments.routeFlags).p(j) : 0L;
                    if (j < routeStyleLabelSegments.routeSegments.size()) {
                        RouteOptions segment = (RouteOptions) routeStyleLabelSegments.routeSegments.get(j);
                        float duration = (float) animationTime / segment.count;
                        if (duration >= 0.0f) {
                            applyKeyframe(segment, Math.min(duration, 1.0f), pRotation);
                        }
                    }
                    if (j < routeStyleLabelSegments.routeNames.size()) {
                        RouteOptions nameSegment = (RouteOptions) routeStyleLabelSegments.routeNames.get(j);
                        float duration2 = (float) animationTime / nameSegment.count;
                        if (duration2 >= 0.0f) {
                            applyKeyframe(nameSegment, Math.min(duration2, 1.0f), nRotation);
                        }
                    }
                    // The base output is drawn while animationTime is below this slot's route flag
                    // value. That value is 0 when the flag list is shorter, so such slots show the
                    // current output.
                    useBase = animationTime < flags;
                } else {
                    // Outside a route only the current row is reset; pRotation is not read on this
                    // path.
                    System.arraycopy(baseRotation, 0, nRotation, 0, 8);
                    int kind = item.kind;
                    RouteNotice notice = item.notice;
                    // Icon items with notice flag bit 1: modes 3 and 4 play firstSteps or
                    // secondSteps once and apply only while t is within 0 to 1, so after that the
                    // row stays at UNIT_QUAD. Mode 5 loops thirdSteps with t modulo 1, e.g. time
                    // 2500 over count 1000 gives 0.5. Modes 1 and 2 leave the row at UNIT_QUAD.
                    if (kind == 1 && (notice.flags & 1) != 0) {
                        int phase = orientationMode - 1;
                        ModeData segments = notice.severity;
                        if (segments == null) {
                            segments = ModeData.defaultInstance;
                        }
                        if (orientationMode == 0) {
                            throw null;
                        }
                        switch (phase) {
                            case 2:
                                if (segments.firstSteps.size() > j) {
                                    RouteOptions sev = (RouteOptions) segments.firstSteps.get(j);
                                    int counter = sev.count;
                                    if (counter > 0) {
                                        float duration3 = (float) animationTime / counter;
                                        if (duration3 <= 1.0f && duration3 >= 0.0f) {
                                            applyKeyframe(sev, duration3, nRotation);
                                        }
                                    }
                                }
                                break;
                            case 3:
                                if (segments.secondSteps.size() > j) {
                                    RouteOptions f = (RouteOptions) segments.secondSteps.get(j);
                                    int count = f.count;
                                    if (count > 0) {
                                        float duration4 = (float) animationTime / count;
                                        if (duration4 <= 1.0f && duration4 >= 0.0f) {
                                            applyKeyframe(f, duration4, nRotation);
                                        }
                                    }
                                }
                                break;
                            case 4:
                                if (segments.thirdSteps.size() > j) {
                                    RouteOptions tmp = (RouteOptions) segments.thirdSteps.get(j);
                                    int count2 = tmp.count;
                                    if (count2 > 0) {
                                        applyKeyframe(tmp, (float) animationTime / count2 % 1.0f, nRotation);
                                    }
                                }
                                break;
                        }
                    } else if (kind == 2 && (notice.flags & 2) != 0) {
                        int phase = orientationMode - 1;
                        Locations locations = notice.location;
                        if (locations == null) {
                            locations = Locations.DEFAULT_INSTANCE;
                        }
                        if (orientationMode == 0) {
                            throw null;
                        }
                        switch (phase) {
                            case 2:
                                if ((locations.bitField0 & 1) != 0) {
                                    BoundsMessage first = locations.first;
                                    if (first == null) {
                                        first = BoundsMessage.DEFAULT_INSTANCE;
                                    }
                                    int count3 = first.size;
                                    if (count3 > 0) {
                                        float progress = (float) animationTime / count3;
                                        if (progress <= 1.0f && progress >= 0.0f) {
                                            applyCurve(first.bounds == null ? FloatListHolder.DEFAULT_INSTANCE : first.bounds, progress, nRotation, 0);
                                        }
                                    }
                                }
                                break;
                            case 3:
                                if ((locations.bitField0 & 2) != 0) {
                                    BoundsMessage second = locations.second;
                                    if (second == null) {
                                        second = BoundsMessage.DEFAULT_INSTANCE;
                                    }
                                    int primary = second.size;
                                    if (primary > 0) {
                                        float progress = (float) animationTime / primary;
                                        if (progress <= 1.0f && progress >= 0.0f) {
                                            applyCurve(second.bounds == null ? FloatListHolder.DEFAULT_INSTANCE : second.bounds, progress, nRotation, 0);
                                        }
                                    }
                                }
                                break;
                            case 4:
                                if ((locations.bitField0 & 4) != 0) {
                                    BoundsMessage third = locations.third;
                                    if (third == null) {
                                        third = BoundsMessage.DEFAULT_INSTANCE;
                                    }
                                    int circumference = third.size;
                                    if (circumference > 0) {
                                        float progress = (float) animationTime / circumference % 1.0f;
                                        applyCurve(third.bounds == null ? FloatListHolder.DEFAULT_INSTANCE : third.bounds, progress, nRotation, 0);
                                    }
                                }
                                break;
                        }
                    }
                    useBase = false;
                }
                // The current row always goes through the model chain. In a route transition the
                // base row also goes through the pivot chain, and that matrix is used only while
                // useBase holds.
                Matrix2D transform = (Matrix2D) pano.transform;
                applyTransform(nModelMatrix, nRotation, finalWidth, finalHeight, j, pano, temp, labelZoom, transform);
                Matrix2D matrixPivot;
                if (selected) {
                    matrixPivot = (Matrix2D) pano.transform2;
                    applyTransform(pModelMatrix, pRotation, finalWidth, finalHeight, j, pano, temp, labelZoom, matrixPivot);
                    if (!useBase) {
                        matrixPivot = transform;
                    }
                } else {
                    matrixPivot = transform;
                }
                float[] scratch = matrixPivot.scratch;
                float[] pos2 = matrixPivot.rotation;
                float[] mat = matrixPivot.matrix;
                // Slot 0 of the chosen row goes into the slot's a field, and the drawable comes
                // from the same output as the matrix.
                slot.a = useBase ? pRotation[0] : nRotation[0];
                ew_2 drawable = useBase ? baseNode.b(j) : node.b(j);
                slot.b = drawable;
                if (drawable != null) {
                    // The drawable's size relative to the shared box scales the unit quad about
                    // its centre: translate by 0.5, scale, then translate back. E.g. a 20 by 10
                    // drawable in a 40 by 10 box is scaled by 0.5 across and 1 down. Each 2x3
                    // array keeps its translation in entries 2 and 5.
                    float width = drawable.a() / maxWidth;
                    float height2 = drawable.b() / maxHeight;
                    pos2[0] = 1.0f;
                    pos2[1] = 0.0f;
                    pos2[2] = 0.5f;
                    pos2[3] = 0.0f;
                    pos2[4] = 1.0f;
                    pos2[5] = 0.5f;
                    Matrix2D.copy(mat, scratch);
                    Matrix2D.multiply(scratch, pos2, mat);
                    pos2[0] = width;
                    pos2[1] = 0.0f;
                    pos2[2] = 0.0f;
                    pos2[3] = 0.0f;
                    pos2[4] = height2;
                    pos2[5] = 0.0f;
                    Matrix2D.copy(mat, scratch);
                    Matrix2D.multiply(scratch, pos2, mat);
                    pos2[0] = 1.0f;
                    pos2[1] = 0.0f;
                    pos2[2] = -0.5f;
                    pos2[3] = 0.0f;
                    pos2[4] = 1.0f;
                    pos2[5] = -0.5f;
                    Matrix2D.copy(mat, scratch);
                    Matrix2D.multiply(scratch, pos2, mat);
                    Matrix2D compositeTransform = slot.c;
                    Matrix2D.copy(mat, compositeTransform.matrix);
                }
                j++;
            }
            // One renderer call is made per item, covering all of its slots.
            renderer.g(components, layer, alpha);
        }
    }

    /**
     * Non-animated path: draws the framed background first when it is present, then every drawable
     * of every current item output at its scaled position, with no slot limit and no base outputs.
     */
    public final void drawLabels(RenderTarget pano, LabelRenderer renderer, double zoom, float scale, r_2 viewOffset, float alpha, ae_2 layer) {
        ew_2 out;
        LabelState state = (LabelState) this.state.get();
        float layoutX = state.origin.a;
        float layoutY = state.origin.b;
        state.zoom = zoom;
        state.scale = scale;
        ey_2 primaryOutput = state.primaryOutput;
        r_2 out2 = (r_2) pano.origin;
        // The background is drawn at the layout origin. Item positions are then shifted by minus
        // half the background's width and height, scaled; e.g. bounds 100 wide at scale 2 move the
        // items by -100 across before r_2.f applies viewOffset.
        if (primaryOutput != null && this.labelInfo != null && (out = primaryOutput.b(0)) != null) {
            float primaryX = viewOffset.a;
            float primaryY = viewOffset.b;
            float primaryWidth = out.a() * scale;
            float primaryHeight = out.b() * scale;
            int primaryPadding = out.e;
            int primaryDepth = out.d;
            int primaryLayer = out.c;
            BackgroundLayout backgroundLayout = this.labelInfo.layout;
            renderer.d(out, layer, layoutX, layoutY, primaryX, primaryY, primaryWidth, primaryHeight, out.b, primaryLayer, primaryDepth, primaryPadding, alpha);
            RectF dimensions = backgroundLayout.bounds;
            float screenX = ((dimensions.left - dimensions.right) / 2.0f) * scale;
            float screenY = ((dimensions.top - dimensions.bottom) / 2.0f) * scale;
            out2.a = screenX;
            out2.b = screenY;
            r_2.f(out2, viewOffset, out2);
            layoutX += out2.a;
            layoutY += out2.b;
        }
        DefaultState positions = state.positions;
        int positionCount = positions.size();
        for (int i = 0; i < positionCount; i++) {
            r_2.f((r_2) positions.get(i), viewOffset, out2);
            ey_2 node = (ey_2) state.outputs.get(i);
            for (int j = 0; j < node.a(); j++) {
                ew_2 drawable = node.b(j);
                if (drawable != null) {
                    float x = out2.a;
                    float y = out2.b;
                    float originX = viewOffset.a;
                    float originY = viewOffset.b;
                    float width = drawable.a() * scale;
                    float height = drawable.b() * scale;
                    int depth = drawable.e;
                    int pivotX = drawable.d;
                    int pivotY = drawable.c;
                    renderer.d(drawable, layer, x * scale + layoutX, y * scale + layoutY, originX, originY, width, height, drawable.b, pivotY, pivotX, depth, alpha);
                }
            }
        }
    }

    /**
     * True only for a non-empty string with a measurer, style text metrics present, a positive c
     * value, and a non-zero high byte in metrics a (mask 0xFF000000).
     */
    public static boolean isLabelable(TextMeasurer textMeasurer, String str, am_2 config) {
        com.google.android.libraries.geo.mapcore.internal.model.q metrics;
        return (str == null || str.length() == 0 || textMeasurer == null || (metrics = config.r) == null || metrics.c <= 0 || (metrics.a & (-16777216)) == 0) ? false : true;
    }

    /**
     * Tests each positioned item's box against the tester's shape. The box is centred at the
     * item's scaled position plus the state origin, with half its output size as extents, using
     * the scale and zoom stored by the last draw. Returns false when the state is not ready or
     * nothing intersects.
     */
    public final boolean overlapsBox(TriangleHitTester hitTester) {
        LabelState state = (LabelState) this.state.get();
        boolean area = state.isReady();
        if (area) {
            float scale = state.scale;
            DefaultState positions = state.positions;
            int positionCount = positions.size();
            for (int i = 0; i < positionCount; i++) {
                r_2 pos = (r_2) positions.get(i);
                ey_2 node = (ey_2) state.outputs.get(i);
                float offsetX = (pos.a * scale) + state.origin.a;
                float offsetY = (pos.b * scale) + state.origin.b;
                double zoom = state.zoom;
                float width = node.a * scale;
                float height = node.b * scale;
                LabelHint hint = hitTester.markerLabel;
                hint.setBounds(offsetX, offsetY, (float) zoom, width / 2.0f, height / 2.0f);
                if (hint.intersects(hitTester.glBounds.shape)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses the same box per item as overlapsBox, but tests it against the tester's screen point
     * instead of its shape.
     */
    public final boolean overlapsShape(TriangleHitTester hitTester) {
        LabelState bodyPart = (LabelState) this.state.get();
        boolean j = bodyPart.isReady();
        if (j) {
            float scale = bodyPart.scale;
            DefaultState parts = bodyPart.positions;
            int partCount = parts.size();
            for (int i = 0; i < partCount; i++) {
                r_2 pos = (r_2) parts.get(i);
                ey_2 node = (ey_2) bodyPart.outputs.get(i);
                float renderX = (pos.a * scale) + bodyPart.origin.a;
                float renderY = (pos.b * scale) + bodyPart.origin.b;
                double zoom = bodyPart.zoom;
                float width = node.a * scale;
                float height = node.b * scale;
                LabelHint hint = hitTester.markerLabel;
                hint.setBounds(renderX, renderY, (float) zoom, width / 2.0f, height / 2.0f);
                if (hint.intersectsShape(hitTester.glBounds.screenPoint)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Rebuilds itemStates for this layout from an earlier one, matching items by line index and
     * position index. Where labels maps the pair of style ids to a result, the item gets an
     * ItemState holding that result together with the earlier item's metrics and kind. Every other
     * item gets ItemState.EMPTY.
     */
    public final void copyStatesFrom(LabelLayout other, b_2 labels) {
        ArrayList otherGroups = other.groups;
        int otherGroupCount = otherGroups.size();
        ArrayList groups = this.groups;
        int groupCount = groups.size();
        // itemStates is replaced rather than cleared, and animating is recomputed from scratch.
        this.itemStates = CollectionUtils.newList(groupCount);
        this.animating = false;
        for (int i = 0; i < groupCount; i++) {
            List<LayoutItem> otherItems = null;
            int i2 = 0;
            if (i < otherGroupCount) {
                otherItems = (List) otherGroups.get(i);
                i2 = otherItems.size();
            }
            List items = (List) groups.get(i);
            int count = items.size();
            ArrayList list2 = CollectionUtils.newList(count);
            for (int j = 0; j < count; j++) {
                ResultMessage result = null;
                LabelMetrics metrics = null;
                int i3 = 3;
                if (otherItems != null && j < i2) {
                    LayoutItem otherItem = otherItems.get(j);
                    if (labels != null) {
                        int otherId = otherItem.styleId;
                        int groupIndex = ((LayoutItem) items.get(j)).styleId;
                        LongIntMap map = (LongIntMap) labels.b;
                        // The key packs the earlier item's style id into the high 32 bits and this
                        // item's id into the low bits, e.g. ids 5 and 9 give 5 << 32 | 9. The
                        // index found in map b selects the result in list c.
                        long id = ((long) otherId << 32) | groupIndex;
                        if (map.containsKey(id)) {
                            int index = map.indexOf(id);
                            result = (ResultMessage) ((DefaultState) labels.c).get(index);
                        }
                    }
                    metrics = otherItem.output;
                    i3 = otherItem.kind;
                }
                if (result == null) {
                    list2.add(ItemState.EMPTY);
                } else {
                    int mask = result.code;
                    // Result code bits 1 and 2 force a relayout, so that updateLayout rebuilds the
                    // outputs, including base outputs from the new states.
                    this.needsLayout |= (mask & 1) != 0 || (mask & 2) != 0;
                    if (metrics instanceof LabelItem) {
                        LabelItem item = (LabelItem) metrics;
                        metrics = item;
                        // An unresolved LabelItem is replaced by a copy built with true as its
                        // final argument; the earlier layout's item itself is not modified.
                        if (!item.resolved) {
                            metrics = new LabelItem(item.width, item.height, item.source, item.states, item.waypoint, item.config, item.style, item.listener, true);
                        }
                    }
                    // Missing metrics become EMPTY_SPACER, and the kind defaults to 3 when the
                    // earlier layout had no item at this place.
                    ItemState itemState = new ItemState(result, metrics == null ? EMPTY_SPACER : metrics, i3);
                    list2.add(itemState);
                    this.animating |= itemState.hasRoute();
                }
            }
            this.itemStates.add(list2);
        }
    }

    /**
     * Animation length, in the units compared with animationTime; 0 unless mirrored. For
     * containment IN with route states, the largest count over every route segment and route name
     * is returned if it is positive. Otherwise the largest notice step count (icons) or bounds
     * size (text) for the containment's phase is returned; e.g. segment counts 300 and 800 with a
     * name count of 500 give 800.
     */
    public final long getDuration(Containment containment) {
        if (this.mirrored) {
            boolean animating = this.animating;
            if (animating && containment == Containment.IN) {
                long duration;
                if (!animating) {
                    duration = 0L;
                } else {
                    ArrayList groups = this.itemStates;
                    int groupCount = groups.size();
                    int routeCount = 0;
                    for (int i = 0; i < groupCount; i++) {
                        for (ItemState itemState : (List<ItemState>) groups.get(i)) {
                            if (itemState.hasRoute()) {
                                RouteStyle routeStyle = itemState.result.header;
                                if (routeStyle == null) {
                                    routeStyle = RouteStyle.DEFAULT_INSTANCE;
                                }
                                int segmentCount = routeStyle.routeSegments.size();
                                int nameCount = routeStyle.routeNames.size();
                                int max = Math.max(segmentCount, nameCount);
                                if (max != 0) {
                                    List segs = routeStyle.routeSegments;
                                    List names = routeStyle.routeNames;
                                    for (int safeCount = 0; safeCount < max; safeCount++) {
                                        if (safeCount < segmentCount) {
                                            routeCount = Math.max(routeCount, ((RouteOptions) segs.get(safeCount)).count);
                                        }
                                        if (safeCount < nameCount) {
                                            routeCount = Math.max(routeCount, ((RouteOptions) names.get(safeCount)).count);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    duration = routeCount;
                }
                if (duration > 0L) {
                    return duration;
                }
            }
            int startWaitDuration2 = 0;
            int groupIndex = 0;
            while (true) {
                ArrayList list = this.groups;
                if (groupIndex >= list.size()) {
                    return startWaitDuration2;
                }
                List<LayoutItem> itemList = (List) list.get(groupIndex);
                for (int itemIndex = 0; itemIndex < itemList.size(); itemIndex++) {
                    LayoutItem layoutItem = itemList.get(itemIndex);
                    int kind = layoutItem.kind;
                    RouteNotice notice = layoutItem.notice;
                    int kindOrdinal = kind - 1;
                    int waitDuration2 = 0;
                    if (kindOrdinal == 0) {
                        ModeData segments = notice.severity;
                        if (segments == null) {
                            segments = ModeData.defaultInstance;
                        }
                        // Containment ordinals 1, 2 and 3 pick the first, second and third step
                        // lists; ordinal 0 adds nothing.
                        switch (containment.ordinal()) {
                            case 1:
                                Iterator iterator = segments.firstSteps.iterator();
                                while (iterator.hasNext()) {
                                    waitDuration2 = Math.max(waitDuration2, ((RouteOptions) iterator.next()).count);
                                }
                                break;
                            case 2:
                                Iterator out2 = segments.secondSteps.iterator();
                                while (out2.hasNext()) {
                                    waitDuration2 = Math.max(waitDuration2, ((RouteOptions) out2.next()).count);
                                }
                                break;
                            case 3:
                                Iterator it = segments.thirdSteps.iterator();
                                while (it.hasNext()) {
                                    waitDuration2 = Math.max(waitDuration2, ((RouteOptions) it.next()).count);
                                }
                                break;
                        }
                    } else if (kindOrdinal == 1) {
                        Locations location = notice.location;
                        if (location == null) {
                            location = Locations.DEFAULT_INSTANCE;
                        }
                        // Text items report the bounds size of the matching phase only when that
                        // phase's bitField0 bit is set.
                        switch (containment.ordinal()) {
                            case 1:
                                if ((location.bitField0 & 1) != 0) {
                                    waitDuration2 = (location.first == null ? BoundsMessage.DEFAULT_INSTANCE : location.first).size;
                                }
                                break;
                            case 2:
                                if ((location.bitField0 & 2) != 0) {
                                    waitDuration2 = (location.second == null ? BoundsMessage.DEFAULT_INSTANCE : location.second).size;
                                }
                                break;
                            case 3:
                                if ((location.bitField0 & 4) != 0) {
                                    waitDuration2 = (location.third == null ? BoundsMessage.DEFAULT_INSTANCE : location.third).size;
                                }
                                break;
                        }
                    }
                    // Spacers, kind 3, contribute 0.
                    startWaitDuration2 = Math.max(startWaitDuration2, waitDuration2);
                }
                groupIndex++;
            }
        }
        return 0L;
    }

    /**
     * Installs an empty state, releases every output of the old one and clears groups, so a later
     * updateLayout only clears needsLayout. itemStates is left as it was.
     */
    public final void reset() {
        LabelState old = (LabelState) this.state.getAndSet(new LabelState());
        releaseAll(old.outputs);
        releaseAll(old.secondaryOutputs);
        ey_2 primary = old.primaryOutput;
        if (primary != null) {
            primary.c();
        }
        this.groups.clear();
    }

    /**
     * Returns the framed background's size when there is one, else the text box from the
     * constructor; getHeight follows the same rule.
     */
    public final float getWidth() {
        LabelMetrics info = this.labelInfo;
        return (info == null ? this.width : info.width);
    }

    public final float getHeight() {
        LabelMetrics info = this.labelInfo;
        return (info == null ? this.height : info.height);
    }

    /**
     * Writes the screen origin of the current state only: the first argument becomes origin.a and
     * the second origin.b. A state installed later by updateLayout or reset is a new object.
     */
    public final void setOffset(float latitude, float longitude) {
        r_2 origin = ((LabelState) this.state.get()).origin;
        origin.a = latitude;
        origin.b = longitude;
    }

    /**
     * The offset from a label's anchor point to the centre of its box, w wide and h high (PickableLayer.buildBounds).
     * The anchor names the side or corner of the label that sits at the point (as BackgroundLayout and PivotMath read
     * it), so the centre lies half the box away on the opposite side; CENTER, or a null anchor, keeps the point.
     */
    public static r_2 computeOffset(float w, Anchor anchor, float h) {
        // computePivot runs once with half the width and once with half the height; the x offset
        // comes from the first result and the y offset from the second.
        float[] alongX = new float[2];
        float[] alongY = new float[2];
        pivot.PivotMath.computePivot(0.0f, 0.0f, w / 2.0f, anchor, alongX);
        pivot.PivotMath.computePivot(0.0f, 0.0f, h / 2.0f, anchor, alongY);
        return new r_2(alongX[0], alongY[1]);
    }

    /**
     * Writes into box this label's box with its anchor at (x, y) at the scale: getWidth() by getHeight(), scaled,
     * centred on the point moved by offset (computeOffset for the anchor) times the scale. For example, a 10 by 4
     * label anchored TOP_LEFT at (0, 0), scale 1, gives (0, 0, 10, 4).
     */
    public final void place(float x, float y, float scale, Anchor anchor, r_2 offset, RectF box) {
        // offset is in unscaled units, so it is scaled before it moves the anchor point to the
        // centre.
        float centerX = x + offset.a * scale;
        float centerY = y + offset.b * scale;
        float halfWidth = getWidth() * scale / 2.0f;
        float halfHeight = getHeight() * scale / 2.0f;
        box.set(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
    }
}
