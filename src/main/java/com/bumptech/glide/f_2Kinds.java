/*
 * Helpers for a navigation map layer, plus abstract view and option hooks with no body here.
 * loadMetadataConfig reads manifest metadata into an AppMetadata. buildRouteLegs works in two
 * passes. The first cuts a route's points, break indices and per-segment geometry into LegSpec
 * legs at computed breakpoints. The second encodes each leg as a style message: break points are
 * duplicated, and each message carries the distance covered before the leg and the points just
 * beyond its ends. getOriginWidth reads an optional width from a navigation state, using default
 * instances wherever a message is absent.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import app.future.ClockSource;
import com.google.android.libraries.geo.mapcore.internal.model.ModelFieldDescriptors;
import com.google.android.libraries.navigation.apiexception.ApiIllegalArgumentException;
import com.google.android.libraries.navigation.apiexception.ApiIllegalStateException;
import com.google.android.libraries.navigation.apiexception.ApiNullPointerException;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import timezone.Chronology;
import timezone.Temporal;
import timezone.ZoneCache;
import app.messages4.ExtensionBuilder;
import app.messages4.BlobSpec;
import app.messages4.CounterMessage;
import app.messages4.CounterMessageBuilder;
import map.render.RenderContext;
import app.shape.Transition;
import app.proto11.ExtensionDescriptors;
import app.maps.util.MapsUtils;
import y9.a2_2;
import y9.b0_2;
import y9.c0_2;
import y9.e1_2;
import y9.g2_2;
import y9.k2_2;
import y9.o7_2;
import app.proto4.ConfigMessage;
import app.proto4.NameValueMessage;
import app.proto4.Route;
import app.proto4.TripMessage;
import app.ads.AdsBadgeListener;
import ai.ClientConfig;
import app.dispatch3.ActionConsumer;
import camera.AppContext;
import chrono.AppContextFactory;
import conditions.Condition;
import config.AppMetadata;
import exceptions.DeveloperArgumentException;
import exceptions.RequiredValueException;
import exceptions.DeveloperStateException;
import events.Event;
import items.ItemContainer;
import legs.LegSpec;
import linestyle.SegmentedLineStyles;
import linestyle.StyleFactory;
import app.navigation3.DispatchFunction;
import metadata.MetadataKeys;
import pelverio.NavUtils;
import options.MapOptions;
import app.guidance.NavigationState;
import scheduling.ClockExecutor;
import scheduling.SerialClock;
import tiles.TileRenderer;

/**
 * com.bumptech.glide.f_2's members whose classes are still missing (the static helpers and the abstract
 * members: the missing-typed ones and those no subclass implements); out of the build until those classes
 * exist. The road-closure filter extractRoadClosures is f_2's.
 */
public abstract class f_2Kinds {

    public abstract void handleEvent(Event event);
    public abstract boolean isEnabled();
    public abstract ViewPropertyAnimator animateView(View view, int frames);
    public abstract int measureMargins(View view, ViewGroup.MarginLayoutParams layoutParams);
    public abstract float getScale();
    public abstract String getName2();
    public abstract int getCount();

    public abstract MapOptions getOptions();

    /**
     * Each value is read from the application's manifest metadata Bundle. A primary key falls back
     * to its paired key when the primary is absent.
     */
    public static AppMetadata loadMetadataConfig(Context context) {
        ApplicationInfo applicationInfo;
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            // 128 is PackageManager.GET_META_DATA. Without it, applicationInfo.metaData would be
            // null and every value below would stay null.
            applicationInfo = pm.getApplicationInfo(packageName, 128);
        } catch (PackageManager.NameNotFoundException e) {
            // Failing to find the app's own package becomes an unchecked exception, so callers
            // never see the checked one.
            throw new RuntimeException(e);
        }

        String mapId1 = null;
        // When the manifest has no metadata, all string values stay null, but nativeLibraryDir is
        // still passed to AppMetadata.
        if (applicationInfo.metaData != null) {
            mapId1 = applicationInfo.metaData.getString(MetadataKeys.PrimaryKey.key, null);
            if (mapId1 == null) {
                mapId1 = applicationInfo.metaData.getString(MetadataKeys.FallbackKey.key);
            }
        }

        String mapId2 = null;
        if (applicationInfo.metaData != null) {
            mapId2 = applicationInfo.metaData.getString(MetadataKeys.TertiaryKey.key, null);
        }

        String quaternaryValue = null;
        if (applicationInfo.metaData != null) {
            quaternaryValue = applicationInfo.metaData.getString(MetadataKeys.QuaternaryKey.key, null);
        }

        String secondaryValue = null;
        if (applicationInfo.metaData != null) {
            secondaryValue = applicationInfo.metaData.getString(MetadataKeys.SecondaryKey.key, null);
            if (secondaryValue == null) {
                secondaryValue = applicationInfo.metaData.getString(MetadataKeys.SecondaryFallbackKey.key);
            }
        }

        String nativeLibraryDir = applicationInfo.nativeLibraryDir;
        return new AppMetadata(mapId1, secondaryValue, nativeLibraryDir);
    }

    /**
     * Returns one style message per leg. totalDistance is the starting cumulative length that is
     * written into the first message.
     */
    public static o7_2 buildRouteLegs(
       StyleFactory linestyleLib,
       k2_2 points,
       k2_2 breaks,
       k2_2 geometry,
       k2_2 weights,
       float totalDistance,
       ClientConfig clientConfig,
       AdsBadgeListener disposable
    ) {
        k2_2 fallbackWeights = weights;
        // The listener is notified before any route work starts.
        disposable.onDestroy();
        RenderContext renderContext = (RenderContext) clientConfig.getRenderContext();
        // The geometry is mapped with a DispatchFunction bound to the render context.
        // computeBreakpoints then turns the mapped list into geometry indices, each of which
        // starts a new leg.
        k2_2 segmentWeights = (k2_2) geometry.stream().map(new DispatchFunction(4, renderContext)).collect(b0_2.a);
        ArrayList segmentBreaks = TileRenderer.computeBreakpoints(segmentWeights);
        Objects.requireNonNull(renderContext);
        segmentWeights.forEach(new ActionConsumer(10, renderContext));
        e1_2 listConstant = k2_2.b;
        g2_2 legsBuilder = new g2_2(4);
        o7_2 topBreak = o7_2.e;
        Iterator iterator = segmentBreaks.iterator();
        int pointStart = 0;
        int geometryStart = 0;
        int breakOffset;

        // Split points, breaks and geometry into one leg per breakpoint.
        while (true) {
            boolean hasNext = iterator.hasNext();
            // breakOffset is set before the exit test, so after the loop it still holds minus the
            // start point of the final leg for the slice built after the loop.
            breakOffset = -pointStart;
            if (!hasNext) {
                break;
            }

            int segmentWeight = (Integer) iterator.next();
            // Example: breaks [3, 6, 8] and breakpoint 2 give breakEnd 1 and breakPoint 6. The
            // first leg takes points 0..6, breaks [3] with offset 0, and geometry 0..1. The final
            // leg starts at point 6, takes breaks [8] with offset -6, and geometry 2..3.
            int breakEnd = segmentWeight - 1;
            int breakPoint = (Integer) breaks.get(breakEnd);
            // The slice end is breakPoint + 1, so the break point closes this leg and also opens
            // the next one. Adjacent legs therefore share one point.
            k2_2 points2 = points.subList(pointStart, breakPoint + 1);
            // The break at breakEnd is left out of this slice because it becomes the boundary
            // between two legs.
            k2_2 currBreaks = NavUtils.applyToAll(breakOffset, breaks.subList(geometryStart, breakEnd));
            SegmentedLineStyles currStyles = NavUtils.buildDiffResult(geometry.subList(geometryStart, segmentWeight), weights.isEmpty() ? fallbackWeights : weights.subList(geometryStart, segmentWeight));
            legsBuilder.b(new LegSpec(points2, topBreak, currBreaks, currStyles));
            geometryStart = segmentWeight;
            pointStart = breakPoint;
        }

        // The final leg runs from the last boundary to the end. With no breakpoints it is the
        // whole route.
        k2_2 points2 = points.subList(pointStart, points.size());
        k2_2 currBreaks = NavUtils.applyToAll(breakOffset, breaks.subList(geometryStart, breaks.size()));
        SegmentedLineStyles currStyles = NavUtils.buildDiffResult(geometry.subList(geometryStart, geometry.size()), !weights.isEmpty() ? weights.subList(geometryStart, weights.size()) : fallbackWeights);
        legsBuilder.b(new LegSpec(points2, topBreak, currBreaks, currStyles));
        o7_2 result = legsBuilder.h();
        c0_2.V1(4, "initialCapacity");
        Object[] objs = new Object[4];
        int legIndex = 0;
        int size = 0;

        while (true) {
            // legCount is re-read on every pass, so the decrement further down changes only this
            // pass's copy.
            int legCount = result.d;
            if (legIndex >= legCount) {
                return k2_2.v0(size, objs);
            }

            LegSpec legSpec = (LegSpec) result.get(legIndex);
            g2_2 breakCollector = new g2_2(4);
            g2_2 intervalCollector = new g2_2(4);
            a2_2 leafCollector = new g2_2(4);
            k2_2 legPoints = legSpec.points;
            k2_2 intervals = legSpec.weights;
            k2_2 leafStyles = legSpec.breaks;
            int start = 0;

            // Each break point is emitted twice so the line is split there.
            for (int y = 0; y < leafStyles.size(); y++) {
                // Each break point is emitted twice. Example: points p0..p4 with breaks [1, 3]
                // expand to p0 p1 p1 p2 p3 p3 p4.
                intervalCollector.d(legPoints.subList(start, ((Integer) leafStyles.get(y)).intValue() + 1));
                intervalCollector.b(legPoints.get((Integer) leafStyles.get(y)));
                // The float list is expanded in step with the points only when the leg has floats.
                // An empty list stays empty.
                if (!intervals.isEmpty()) {
                    leafCollector.d(intervals.subList(start, ((Integer) leafStyles.get(y)).intValue() + 1));
                    leafCollector.b((Float) intervals.get((Integer) leafStyles.get(y)));
                }

                start = ((Integer) leafStyles.get(y)).intValue() + 1;
            }

            intervalCollector.d(legPoints.subList(start, legPoints.size()));
            if (!intervals.isEmpty()) {
                leafCollector.d(intervals.subList(start, intervals.size()));
            }

            int next;
            for (int y = 0; y < leafStyles.size(); y = next) {
                next = y + 1;
                // Records where each duplicate lands in the expanded list: break value plus its
                // ordinal plus one. For breaks [1, 3] that gives 2 and 5, the positions of the
                // second p1 and the second p3.
                breakCollector.b(((Integer) leafStyles.get(y)).intValue() + next);
            }

            o7_2 pointGroups = intervalCollector.h();
            ExtensionBuilder styleMessage = linestyleLib.createFromStyles(legSpec.styles);
            u2_2 packed = e_2.c(pointGroups);
            // The same check comes before each write below. blobSpec is fetched again from
            // styleMessage.b after it rather than reused from the previous write.
            if (!styleMessage.b.o()) {
                styleMessage.r();
            }

            BlobSpec blobSpec = (BlobSpec) styleMessage.b;
            packed.getClass();
            blobSpec.flags |= 1;
            blobSpec.coordinates = packed;
            // This counts the expanded points, duplicates included: 7 for the example above.
            int pointCount = pointGroups.d;
            if (!styleMessage.b.o()) {
                styleMessage.r();
            }

            blobSpec = (BlobSpec) styleMessage.b;
            blobSpec.flags |= 2;
            blobSpec.pointCount = pointCount;
            o7_2 leafBreaks = breakCollector.h();
            if (!styleMessage.b.o()) {
                styleMessage.r();
            }

            blobSpec = (BlobSpec) styleMessage.b;
            j0_2 coords = blobSpec.coords;
            if (!((com.google.android.libraries.navigation.internal.akp.a2_2) coords).a) {
                blobSpec.coords = com.google.android.libraries.navigation.internal.akp.b0_2.G(coords);
            }

            v_2.l(leafBreaks, blobSpec.coords);
            if (!styleMessage.b.o()) {
                styleMessage.r();
            }

            blobSpec = (BlobSpec) styleMessage.b;
            blobSpec.flags |= 64;
            blobSpec.encoding = 4;
            // totalDistance has not yet been increased by this leg, so it holds the distance
            // covered before the leg starts.
            styleMessage.g(ExtensionDescriptors.floatExt, totalDistance);
            // Every leg but the first gets the previous leg's second-to-last point, the one just
            // before the shared boundary point.
            if (legIndex > 0) {
                int previous = legIndex - 1;
                // bytesDescriptor1/2 are the BlobSpec bytes extensions.
                styleMessage.g(ModelFieldDescriptors.bytesDescriptor1, e_2.c(k2_2.H(((LegSpec) result.get(previous)).points.get(((LegSpec) result.get(previous)).points.size() - 2))));
            }

            // The pre-decrement makes this test true for every leg but the last. Those legs get
            // the next leg's point at index 1, the one just after the shared boundary.
            if (legIndex < --legCount) {
                styleMessage.g(ModelFieldDescriptors.bytesDescriptor2, e_2.c(k2_2.H(((LegSpec) result.get(legIndex + 1)).points.get(1))));
            }

            List legPath = legSpec.points;
            float lengthIncrement = 0.0F;
            // The leg length is summed over consecutive original points (not the expanded list).
            // Each pair (a, b) is converted by n0_2.Y, and the straight-line distances between the
            // results are added up.
            for (int index = 1; index < legPath.size(); index++) {
                com.google.android.libraries.navigation.internal.pk.h0_2 point = (com.google.android.libraries.navigation.internal.pk.h0_2) legPath.get(index - 1);
                com.google.android.libraries.navigation.internal.pk.h0_2 nextPoint = (com.google.android.libraries.navigation.internal.pk.h0_2) legPath.get(index);
                int[] coordinates1 = n0_2.Y(point.a, point.b);
                int[] coordinates2 = n0_2.Y(nextPoint.a, nextPoint.b);
                lengthIncrement += (float) Math.hypot(coordinates1[0] - coordinates2[0], coordinates1[1] - coordinates2[1]);
            }

            // Example: with a start of 0 and legs of length 120 and 80, the two messages carry 0
            // and 120.
            totalDistance += lengthIncrement;
            int length = objs.length;
            int newSize = size + 1;
            // objs grows only when a2_2.e reports a capacity larger than the current array, and
            // copyOf keeps the messages already stored.
            int capacity = a2_2.e(length, newSize);
            if (capacity > length) {
                objs = Arrays.copyOf(objs, capacity);
            }

            objs[size] = styleMessage;
            legIndex++;
            size = newSize;
        }
    }

    /**
     * Null conditions are dropped, so target holds only non-null entries.
     */
    public static final void appendIfNotNull(Condition value, ArrayList target) {
        if (value != null) {
            target.add(value);
        }
    }

    /**
     * Returns the width of the destination's origin, or -1 when that field is not marked present.
     */
    public static int getOriginWidth(NavigationState update) {
        TripMessage trip = update.routeData.options;
        Route destination = (trip == null ? TripMessage.DEFAULT_INSTANCE : trip).destination;
        ConfigMessage origin = (destination == null ? Route.defaultInstance : destination).origin;
        // Bit 1 of bitField0 marks the width as present. Each missing message along the path is
        // replaced by its default instance, so an absent trip or route yields -1.
        if (((origin == null ? ConfigMessage.DEFAULT_INSTANCE : origin).bitField0 & 1) != 0) {
            Route destination2 = (trip == null ? TripMessage.DEFAULT_INSTANCE : trip).destination;
            ConfigMessage origin2 = (destination2 == null ? Route.defaultInstance : destination2).origin;
            return (origin2 == null ? ConfigMessage.DEFAULT_INSTANCE : origin2).width;
        } else {
            return -1;
        }
    }

    public static final int sizeOfItems(ItemContainer $this$size) {
        cb0.j_2.e("<this>", $this$size);
        return $this$size.getItems().size();
    }

    /**
     * Returns the current wall-clock time from System.currentTimeMillis, whatever instant and
     * chronology are passed.
     */
    public long getEpochMillis(Temporal instant, AppContext chronology) {
        AtomicReference cache = ZoneCache.cache;
        return System.currentTimeMillis();
    }

    /**
     * The instant is not used; the result depends only on the chronology passed to
     * AppContextFactory.create.
     */
    public AppContext toAppContext(Temporal instant, Chronology chronologyId){
        return AppContextFactory.create(chronologyId);
    }
}
