/*
 * Events whose state is kept in an AppSettings message build that state in two layers. Setters
 * either store values on the instance (setIds, setLayerState) or write straight into the
 * long-lived builder field (appendItems, setCount). On each fillEvent, BaseEvent first fills the
 * common fields. A second builder is then derived from this.builder's current message,
 * populateState fills it, and the finished AppSettings is stored on the EventMessage. Subclasses
 * override populateState and chain through super. The setters and fillEvent all lock the event, so
 * a fill never sees a half-applied setter.
 */
package maps.telemetry;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.s0;

import java.time.Duration;
import java.util.List;

import app.config7.EventMessage;
import app.config7.ServiceInfoBuilder;
import app.core3.EmptyPayload;
import app.core3.Holder;
import collect.ActivityDefaults;
import collect.DefaultState;
import collect.ListCursor;
import app.navigation.proto2.AppSettings;
import app.navigation.proto2.MetricsBuilder;
import app.navigation.proto2.NavigationMetrics;
import app.navigation.proto2.RouteInfo;
import app.navigation.proto2.RouteLegBuilder;
import app.navigation.proto2.RouteSegmentSummary;
import app.navigation.proto2.RouteSegmentSummaryBuilder;
import app.navigation.proto2.RouteStepBuilder;
import app.navigation.proto2.SegmentLabelBuilder;
import app.navigation.proto2.StartupAccountState;
import app.navigation.proto2.Timing;
import app.proto10.RouteStep;
import app.proto7.RouteSegmentMessage;
import app.stats.RuntimeStats;
import app.steps.StepConverter;
import app.steps.StepSource;

/**
 * Generic event whose state is kept in an AppSettings message.
 */

public abstract class AbstractEvent extends BaseEvent {

    /**
     * Shared zero-length array used as the default ids, so populateState adds no ids until setIds
     * is called.
     */
    public static final int[] EMPTY_INTS = new int[0];
    /**
     * Long-lived builder that appendItems and setCount write into directly. Each fillEvent starts
     * from the AppSettings its u() returns, so those values carry into every later fill.
     */
    public final RouteSegmentSummaryBuilder builder;
    /**
     * Ids added to AppSettings.emptyList on every populateState. setIds stores the caller's array
     * itself, not a copy.
     */
    public int[] ids;
    /**
     * Extra entries that populateState accepts only while the list has size 0.
     */
    public final ActivityDefaults extraList;
    /**
     * Optional layer message. When non-null it is written into the RouteInfo cache with bit 0x800;
     * when null, no layer state is written.
     */
    public RouteSegmentMessage layerState;
    /**
     * Optional account-state holder, read through orNull() in populateState. A null result leaves
     * the header untouched.
     */
    public Holder profile;

    /**
     * Starts with no ids, no extra entries, no layer state and EmptyPayload.INSTANCE as profile,
     * plus a builder from AppSettings.DEFAULT_INSTANCE. dur becomes the BaseEvent duration.
     */
    public AbstractEvent(int count, Duration dur) {
        super(dur);
        this.ids = EMPTY_INTS;
        this.extraList = ActivityDefaults.EMPTY;
        this.layerState = null;
        this.profile = EmptyPayload.INSTANCE;
        this.builder = (RouteSegmentSummaryBuilder) AppSettings.DEFAULT_INSTANCE.u();
    }

    @Override
    public void fillEvent(ServiceInfoBuilder v) {
        // The whole fill runs under the event lock, so populateState reads ids, layer state and
        // profile as one consistent set.
        synchronized (this) {
            super.fillEvent(v);
            AppSettings appSettings;
            // Same monitor as the outer block, so this re-enters without blocking.
            synchronized (this) {
                AppSettings appSettings2 = (AppSettings) builder.u();
                // populateState writes into this derived builder, not into this.builder, so one
                // fill's per-call state does not leak into the next.
                RouteSegmentSummaryBuilder appStateBuilder = (RouteSegmentSummaryBuilder) AppSettings.DEFAULT_INSTANCE.v(appSettings2);
                populateState(appStateBuilder);
                appSettings = (AppSettings) appStateBuilder.u();
            }
            if (!v.b.o()) {
                v.r();
            }
            EventMessage eventConfig = (EventMessage) v.b;
            // Bit 0x80 of bitField0 marks appSettings as present. BaseEvent uses bits 1, 2, 4, 32
            // and 64 of the same field.
            eventConfig.appSettings = appSettings;
            eventConfig.bitField0 |= 0x80;
        }
    }

    /**
     * Fills the per-call parts of AppSettings: the ids list, lazyStrings, the RouteInfo cache with
     * layer state and runtime metrics, and the header when a profile is present. AppStateEvent,
     * CheckpointEvent and ViewportEvent call this first and then add their own fields.
     */
    public synchronized void populateState(RouteSegmentSummaryBuilder v) {
        if (!v.b.o()) {
            v.r();
        }
        AppSettings appSettings = (AppSettings) v.b;
        appSettings.emptyList = c0_2.e;
        int[] arr = this.ids;

        // Ids are added in array order, duplicates included. An empty array adds nothing after the
        // reset above.
        for (int num : arr) {
            if (!v.b.o()) {
                v.r();
            }
            AppSettings eventNode2Builder = (AppSettings) v.b;
            if (!((a2_2) eventNode2Builder.emptyList).a) {
                eventNode2Builder.emptyList = b0_2.G(eventNode2Builder.emptyList);
            }
            ((c0_2) eventNode2Builder.emptyList).r(num);
        }

        if (!v.b.o()) {
            v.r();
        }
        AppSettings appSettings2 = (AppSettings) v.b;
        appSettings2.lazyStrings = p1_2.e;
        ActivityDefaults activityDefaults = extraList;
        // A non-empty list fails on its first element.
        if (activityDefaults.size > 0) {
            activityDefaults.get(0);
            throw new ClassCastException();
        }

        // A null cache falls back to RouteInfo.DEFAULT_INSTANCE, so the route step builder below
        // always has a message to start from.
        RouteInfo cache = ((AppSettings) v.b).cache;
        if (cache == null) {
            cache = RouteInfo.DEFAULT_INSTANCE;
        }
        // This builder collects layer state and runtime metrics before it is written back as cache
        // further down.
        RouteStepBuilder routeStepBuilder = (RouteStepBuilder) cache.bo(5, null);
        routeStepBuilder.y(cache);
        RouteSegmentMessage routeSegmentMessage = this.layerState;
        if (routeSegmentMessage != null) {
            if (!routeStepBuilder.b.o()) {
                routeStepBuilder.r();
            }
            RouteInfo routeInfo = (RouteInfo) routeStepBuilder.b;
            routeInfo.layerState = routeSegmentMessage;
            routeInfo.bitField0 |= 0x800;
        }

        Holder holder = profile;
        StartupAccountState accountState = (StartupAccountState) holder.orNull();
        // With no account state, header and flag 0x20 are left as they are.
        if (accountState != null) {
            MetricsBuilder metricsBuilder = (MetricsBuilder) Timing.DEFAULT_INSTANCE.u();
            int i = accountState.value;
            if (!metricsBuilder.b.o()) {
                metricsBuilder.r();
            }
            Timing timing = (Timing) metricsBuilder.b;
            timing.minute = i;
            timing.hour |= 1;
            if (!v.b.o()) {
                v.r();
            }
            AppSettings hadoopProfileConfig = (AppSettings) v.b;
            hadoopProfileConfig.header = (Timing) metricsBuilder.u();
            hadoopProfileConfig.flags |= 0x20;
        }

        // Runtime figures are clamped. A negative elapsed value becomes 0, and heap and native
        // bytes are converted to KiB, rounded and limited to 0..Integer.MAX_VALUE. For example,
        // 5,000,000 heap bytes give 4882.8125 KiB, which rounds to 4883.
        RuntimeStats a = RuntimeStats.snapshot();
        long max = Math.max(0L, a.elapsed);
        double heapBytes = a.heapBytes;
        int max3 = (int) Math.max(0L, Math.min(2147483647L, Math.round(heapBytes / 1024.0)));
        // Example of the upper bound: 3,000,000,000,000 native bytes give about 2.93e9 KiB, above
        // 2147483647, so max5 becomes 2147483647.
        int max5 = (int) Math.max(0L, Math.min(2147483647L, Math.round(a.nativeBytes / 1024.0)));

        RouteLegBuilder routeLegBuilder =
                (RouteLegBuilder)
                    (NavigationMetrics.DEFAULT_INSTANCE.u());
        if (!routeLegBuilder.b.o()) {
            routeLegBuilder.r();
        }
        NavigationMetrics navigationMetrics = (NavigationMetrics) routeLegBuilder.b;
        // Each metric sets its own bit in count: elapsed time goes to durationMillis with bit 1,
        // heap KiB to retries with bit 4, and native KiB to errors with bit 2.
        navigationMetrics.count |= 1;
        navigationMetrics.durationMillis = max;
        if (!routeLegBuilder.b.o()) {
            routeLegBuilder.r();
        }
        NavigationMetrics navigationMetrics2 = (NavigationMetrics) routeLegBuilder.b;
        navigationMetrics2.count |= 4;
        navigationMetrics2.retries = max3;
        if (!routeLegBuilder.b.o()) {
            routeLegBuilder.r();
        }
        NavigationMetrics navigationMetrics3 = (NavigationMetrics) routeLegBuilder.b;
        navigationMetrics3.count |= 2;
        navigationMetrics3.errors = max5;
        if (!routeStepBuilder.b.o()) {
            routeStepBuilder.r();
        }
        RouteInfo routeInfo2 = (RouteInfo) routeStepBuilder.b;
        routeInfo2.metrics = (NavigationMetrics) routeLegBuilder.u();
        routeInfo2.bitField0 |= 0x80;
        if (!v.b.o()) {
            v.r();
        }
        AppSettings appSettings3 = (AppSettings) v.b;
        // The extended RouteInfo becomes cache with flag 0x40. CheckpointEvent.populateState then
        // starts from this same cache and adds its checkpoint fields.
        appSettings3.cache = (RouteInfo) routeStepBuilder.u();
        appSettings3.flags |= 0x40;
    }

    /**
     * Takes effect at the next fillEvent.
     */
    public final synchronized void setLayerState(RouteSegmentMessage routeSegmentMessage) {
        this.layerState = routeSegmentMessage;
    }

    /**
     * Not synchronized itself; the lock is taken inside appendItems.
     */
    public void addEntries(ActivityDefaults ums) {
        appendItems(ums);
    }

    /**
     * Writes into the long-lived builder, so the summaries appear in every later fillEvent until
     * the next call. defaultString is set to p1_2.e, then one RouteSegmentSummary is added per
     * element. The list must be a DefaultState and each element a StepSource, otherwise a
     * ClassCastException is thrown.
     */
    public final synchronized void appendItems(List ums) {
        RouteSegmentSummaryBuilder builder = this.builder;
        if (!builder.b.o()) {
            builder.r();
        }
        AppSettings appSettings = (AppSettings) builder.b;
        appSettings.defaultString = p1_2.e;
        ListCursor listIterator = ((DefaultState) ums).listIterator(0);

        while (listIterator.hasNext()) {
            StepSource eventNode = (StepSource) listIterator.next();
            SegmentLabelBuilder segmentLabelBuilder = (SegmentLabelBuilder) RouteSegmentSummary.defaultInstance.u();
            RouteStep routeStep = StepConverter.convert(eventNode.value);
            // When StepConverter returns null, the summary is still added but without timestamp
            // and bit 1. The list therefore keeps one entry per input element.
            if (routeStep != null) {
                if (!segmentLabelBuilder.b.o()) {
                    segmentLabelBuilder.r();
                }
                RouteSegmentSummary routeSegmentSummary = (RouteSegmentSummary) segmentLabelBuilder.b;
                routeSegmentSummary.timestamp = routeStep;
                routeSegmentSummary.size |= 1;
            }

            if (!builder.b.o()) {
                builder.r();
            }
            AppSettings appSettings2 = (AppSettings) builder.b;
            RouteSegmentSummary routeSegmentSummary2 = (RouteSegmentSummary) segmentLabelBuilder.u();
            s0 eventNodeBuilderList = appSettings2.defaultString;
            // When the list's a flag is false, the list is replaced by f(size + size) before
            // adding. With 3 entries, that call receives 6.
            if (!((a2_2) eventNodeBuilderList).a) {
                int size = eventNodeBuilderList.size();
                appSettings2.defaultString = eventNodeBuilderList.f(size + size);
            }
            appSettings2.defaultString.add(routeSegmentSummary2);
        }
    }

    /**
     * Kept by reference, so later changes the caller makes to the array show up in the next fill.
     */
    public final synchronized void setIds(int[] ids) {
        this.ids = ids;
    }

    /**
     * Writes limit with flag 4 straight into the long-lived builder, so every later fillEvent
     * carries this count.
     */
    public final synchronized void setCount(int count) {
        RouteSegmentSummaryBuilder builder = this.builder;
        if (!builder.b.o()) {
            builder.r();
        }
        AppSettings appSettings = (AppSettings) builder.b;
        appSettings.flags |= 4;
        appSettings.limit = count;
    }
}
