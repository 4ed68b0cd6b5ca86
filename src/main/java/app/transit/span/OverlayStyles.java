/*
 * Builds a zoom-stepped style message for a route overlay. It emits one entry per zoom start, each
 * holding a session id equal to that zoom and a segment of four steps. The int arrays are parallel
 * per-zoom tables indexed like starts, which lists zooms 0, 4, 8 and 16. scaleSteps turns a table
 * into (scaled value, zoom) pairs, and build zips three such lists by index into nested message
 * builders, checking that they line up by zoom. create calls build with the default tables,
 * defaults as the extras list and no label.
 */
package app.transit.span;

import com.google.android.libraries.geo.mapcore.renderer.cf_2;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

import java.util.ArrayList;
import java.util.List;

import app.core3.Preconditions;
import app.messages4.ListBuilder2;
import app.messages4.NavigationSession;
import app.messages4.RouteSegment;
import app.messages4.RouteSegmentBuilder;
import app.messages4.RouteSettingsBuilder;
import app.messages4.RouteStep2;
import app.messages4.RouteStepBuilder;
import app.messages4.TimestampMessage;

import collect.ActivityDefaults;
import collect.DefaultState;
import collect.Log2;

public abstract class OverlayStyles {

    public static final int[] zeros = new int[]{0, 0, 0, 0};

    /**
     * Zoom at which each step begins; build requires every other table to match its length.
     */
    public static final int[] starts = new int[]{0, 4, 8, 16};

    public static final int[] ends = new int[]{12, 14, 17, 19};

    /**
     * Values that end up, times 8, as the third step's instruction.
     */
    public static final int[] widths = new int[]{2, 3, 5, 8};

    /**
     * Values that end up, times 8, as the second step's instruction.
     */
    public static final int[] heights = new int[]{3, 5, 7, 10};

    /**
     * Passed by create as the additionalPolylines list appended to each third step's extras.
     */
    public static final ActivityDefaults defaults;

    static {
        // Reading this field makes sure Log2 is initialised first.
        DefaultState state = Log2.defaultState;
        defaults = ActivityDefaults.DEFAULT;
    }

    /**
     * Example: create(10, 20, t) gives entries for zooms 0, 4, 8 and 16; at zoom 8 the steps hold
     * instructions 0, 56, 40 and 0 with distances 10, 20, 0 and 0.
     */
    public static TimestampMessage create(int distanceToStart, int distanceToEnd, cf_2 lineType) {
        return build(0, distanceToStart, distanceToEnd, defaults, lineType, null, widths, heights, zeros, starts);
    }

    public static ArrayList scaleSteps(int[] values, float scale, int[] zoomsArr, boolean hasLabel) {
        // Values and zooms must be parallel, or checkState throws before any pair is made.
        Preconditions.checkState(values.length == zoomsArr.length);
        ArrayList stepsList = new ArrayList();
        for (int i = 0; i < values.length; i++) {
            int zoom = zoomsArr[i];
            // With a label, steps from zoom 18 up are replaced by a single zero step at 18.
            if (hasLabel && zoom >= 18) {
                continue;
            }
            // Rounds to the nearest int, so 5 at scale 1.5 gives 7.5, which becomes 8.
            int scaledValue = Math.round(values[i] * scale);
            stepsList.add(new IntPair(scaledValue, zoom));
        }
        if (hasLabel) {
            stepsList.add(new IntPair(0, 18));
        }
        return stepsList;
    }

    public static TimestampMessage build(int stepIndex, int startDistance, int endDistance, List additionalPolylines, cf_2 lineType, String label, int[] widths, int[] heights, int[] zeros, int[] starts) {
        // Any length mismatch throws before a message is built.
        Preconditions.checkArgument(widths.length == starts.length);
        Preconditions.checkArgument(heights.length == starts.length);
        Preconditions.checkArgument(zeros.length == starts.length);
        // Scale 1 and no label keep the values unchanged with one pair per zoom, which lets the
        // three lists be zipped by index.
        ArrayList widthSteps = scaleSteps(widths, 1.00f, starts, false);
        ArrayList heightSteps = scaleSteps(heights, 1.00f, starts, false);
        ArrayList zeroSteps = scaleSteps(zeros, 1.00f, starts, false);
        Preconditions.checkState(widthSteps.size() == heightSteps.size());
        Preconditions.checkState(widthSteps.size() == zeroSteps.size());
        ListBuilder2 builder = (ListBuilder2) TimestampMessage.DEFAULT_INSTANCE.u();
        for (int i = 0; i < widthSteps.size(); i++) {
            IntPair widthPair = (IntPair) widthSteps.get(i);
            IntPair heightPair = (IntPair) heightSteps.get(i);
            IntPair zeroPair = (IntPair) zeroSteps.get(i);
            // eventTime is this entry's zoom, and the height and zero pairs must carry the same
            // zoom.
            int eventTime = widthPair.second;
            int eventId = widthPair.first;
            Preconditions.checkState(eventTime == heightPair.second);
            Preconditions.checkState(eventTime == zeroPair.second);
            RouteSegmentBuilder segment = (RouteSegmentBuilder) RouteSegment.defaultInstance.u();
            RouteStepBuilder firstStep = (RouteStepBuilder) RouteStep2.defaultInstance.u();
            int zeroId = zeroPair.first;
            // Stored values are multiplied by 8, so zero stays 0 and height 7 becomes 56.
            int firstStepId = zeroId * 8;
            // Every field write below is preceded by this o()/r() check on the builder, and b is
            // read again afterwards rather than cached.
            if (!firstStep.b.o()) {
                firstStep.r();
            }
            RouteStep2 builder2 = (RouteStep2) firstStep.b;
            // Each write also ORs a presence bit into flags: 8 for instruction, 1 for distance and
            // 128 for roadName.
            builder2.flags |= 8;
            builder2.instruction = firstStepId;
            if (!firstStep.b.o()) {
                firstStep.r();
            }
            RouteStep2 builder3 = (RouteStep2) firstStep.b;
            builder3.flags |= 1;
            builder3.distance = startDistance;
            segment.addStep(firstStep);
            RouteStepBuilder secondStep = (RouteStepBuilder) RouteStep2.defaultInstance.u();
            int secondStepId = heightPair.first;
            int secondStepIdValue = secondStepId * 8;
            if (!secondStep.b.o()) {
                secondStep.r();
            }
            RouteStep2 builder4 = (RouteStep2) secondStep.b;
            builder4.flags |= 8;
            builder4.instruction = secondStepIdValue;
            if (!secondStep.b.o()) {
                secondStep.r();
            }
            RouteStep2 builder5 = (RouteStep2) secondStep.b;
            builder5.flags |= 1;
            builder5.distance = endDistance;
            segment.addStep(secondStep);
            RouteStepBuilder thirdStep = (RouteStepBuilder) RouteStep2.defaultInstance.u();
            int eventId2 = eventId;
            int eventIdValue = eventId2 * 8;
            if (!thirdStep.b.o()) {
                thirdStep.r();
            }
            RouteStep2 builder6 = (RouteStep2) thirdStep.b;
            builder6.flags |= 8;
            builder6.instruction = eventIdValue;
            if (!thirdStep.b.o()) {
                thirdStep.r();
            }
            RouteStep2 builder7 = (RouteStep2) thirdStep.b;
            builder7.flags |= 1;
            // The third step's distance is stepIndex, which create passes as 0.
            builder7.distance = stepIndex;
            if (!thirdStep.b.o()) {
                thirdStep.r();
            }
            RouteStep2 builder8 = (RouteStep2) thirdStep.b;
            j0_2 protoList = builder8.extras;
            // When the a flag of extras is false, extras is first replaced by b0_2.G's result, and
            // only then does v_2.l get additionalPolylines and the list.
            if (!((a2_2) protoList).a) {
                builder8.extras = b0_2.G(protoList);
            }
            v_2.l(additionalPolylines, builder8.extras);
            segment.addStep(thirdStep);
            // The segment's line type is copied from field o of lineType, with presence bit 4.
            int delay = lineType.o;
            if (!segment.b.o()) {
                segment.r();
            }
            RouteSegment route = (RouteSegment) segment.b;
            route.flags |= 4;
            route.lineType = delay;
            // A label adds a fourth step with roadName and the same instruction as the third step;
            // without one, the fourth step holds instruction 0 and distance 0, so each segment has
            // four steps either way.
            if (label != null) {
                RouteStepBuilder labelStep = (RouteStepBuilder) RouteStep2.defaultInstance.u();
                if (!labelStep.b.o()) {
                    labelStep.r();
                }
                RouteStep2 builder9 = (RouteStep2) labelStep.b;
                builder9.flags |= 8;
                builder9.instruction = eventIdValue;
                if (!labelStep.b.o()) {
                    labelStep.r();
                }
                RouteStep2 builder10 = (RouteStep2) labelStep.b;
                builder10.flags |= 128;
                builder10.roadName = label;
                segment.addStep(labelStep);
            } else {
                RouteStepBuilder labelStep2 = (RouteStepBuilder) RouteStep2.defaultInstance.u();
                if (!labelStep2.b.o()) {
                    labelStep2.r();
                }
                RouteStep2 builder11 = (RouteStep2) labelStep2.b;
                builder11.flags |= 8;
                builder11.instruction = 0;
                if (!labelStep2.b.o()) {
                    labelStep2.r();
                }
                RouteStep2 builder12 = (RouteStep2) labelStep2.b;
                builder12.flags |= 1;
                builder12.distance = 0;
                segment.addStep(labelStep2);
            }
            RouteSettingsBuilder route2 = (RouteSettingsBuilder) NavigationSession.defaultInstance.u();
            if (!route2.b.o()) {
                route2.r();
            }
            NavigationSession navigationSession = (NavigationSession) route2.b;
            navigationSession.flags |= 1;
            // The zoom becomes the session id, and the finished segment is stored as guidance
            // under presence bit 8.
            navigationSession.sessionId = eventTime;
            if (!route2.b.o()) {
                route2.r();
            }
            NavigationSession navigationSession2 = (NavigationSession) route2.b;
            navigationSession2.guidance = (RouteSegment) segment.u();
            navigationSession2.flags |= 8;
            builder.addItem(route2);
        }
        // Entries follow starts order, one per zoom.
        return (TimestampMessage) builder.u();
    }
}
