/*
 * Records an AppCheckpoint together with optional navigation state, traffic config and counts.
 * fillEvent sets the settings mode to the number of FeatureFlags.flag9966. populateState runs the
 * shared AbstractEvent state first, then extends the RouteInfo cache through fillCheckpoint. The
 * checkpoint number is always written; each of the other three values goes in only when non-null.
 */
package maps.telemetry;

import com.google.android.libraries.navigation.internal.proto.b0_2;

import java.time.Duration;

import app.config7.AppCheckpoint;
import app.config7.EventMessage;
import app.config7.ServiceInfoBuilder;
import app.navigation.proto2.AppSettings;
import app.navigation.proto2.LocationUpdate;
import app.navigation.proto2.NavigationState;
import app.navigation.proto2.RouteInfo;
import app.navigation.proto2.RouteSegmentSummaryBuilder;
import app.navigation.proto2.RouteStepBuilder;
import app.navigation.proto2.TrafficConfig;
import app.proto7.FeatureFlags;
import app.time.TimeSpan;
import navigation.messages2.SettingsConfig;
import navigation.messages2.UpdateBuilder;

/** Event recording an app checkpoint. */
public final class CheckpointEvent extends AbstractEvent {
    /**
     * Optional: timing, counts and navState are each written to RouteInfo only when non-null.
     */
    public final TrafficConfig timing;
    public final NavigationState counts;
    public final LocationUpdate navState;
    /**
     * Required: fillCheckpoint reads its number with no null check, so a null checkpoint fails
     * there.
     */
    public final AppCheckpoint checkpoint;

    public CheckpointEvent(
            TimeSpan nanoSinceBoot,
            AppCheckpoint checkpoint,
            LocationUpdate navState,
            TrafficConfig timing,
            NavigationState counts) {
        super(0, Duration.ofMillis(nanoSinceBoot.elapsedMillis()));
        this.checkpoint = checkpoint;
        this.navState = navState;
        this.timing = timing;
        this.counts = counts;
    }

    @Override
    public final synchronized void fillEvent(ServiceInfoBuilder v) {
        super.fillEvent(v);
        UpdateBuilder builder = getEventBuilder();
        // The mode is a fixed number rather than one derived from checkpoint, so every
        // CheckpointEvent carries the same mode.
        int number = FeatureFlags.flag9966.number;
        if (!builder.b.o()) {
            builder.r();
        }
        SettingsConfig settingsConfig = (SettingsConfig) builder.b;
        settingsConfig.bitField0 |= 0x40;
        settingsConfig.mode = number;

        if (!v.b.o()) {
            v.r();
        }
        EventMessage eventConfig = (EventMessage) v.b;
        eventConfig.settings = (SettingsConfig) builder.u();
        eventConfig.bitField0 |= 4;
    }

    @Override
    public final synchronized void populateState(RouteSegmentSummaryBuilder v) {
        super.populateState(v);
        // Starts from the cache that AbstractEvent.populateState just stored with flag 0x40.
        RouteInfo cache = ((AppSettings) v.b).cache;
        if (cache == null) {
            cache = RouteInfo.DEFAULT_INSTANCE;
        }
        RouteStepBuilder builder =
                (RouteStepBuilder) cache.bo(5, null);
        builder.y(cache);
        fillCheckpoint(builder);

        if (!v.b.o()) {
            v.r();
        }
        AppSettings appSettings = (AppSettings) v.b;
        RouteInfo routeInfo =
                (RouteInfo) builder.u();
        appSettings.cache = routeInfo;
        appSettings.flags |= 0x40;
    }

    /**
     * Sets bits in RouteInfo.bitField0: 1 for checkpoint, 2 for navState, 4 for timing and 0x40
     * for counts.
     */
    public final synchronized void fillCheckpoint(RouteStepBuilder builder) {
        if (!builder.b.o()) {
            builder.r();
        }
        AppCheckpoint a = checkpoint;
        b0_2 generatedMessage = builder.b;
        RouteInfo routeInfo = (RouteInfo) generatedMessage;
        routeInfo.checkpoint = a.number;
        routeInfo.bitField0 |= 1;

        LocationUpdate navState2 = navState;
        if (navState2 != null) {
            if (!generatedMessage.o()) {
                builder.r();
            }
            RouteInfo routeInfo2 = (RouteInfo) builder.b;
            routeInfo2.navState = navState2;
            routeInfo2.bitField0 |= 2;
        }

        TrafficConfig timing2 = timing;
        if (timing2 != null) {
            if (!builder.b.o()) {
                builder.r();
            }
            RouteInfo routeInfo3 = (RouteInfo) builder.b;
            routeInfo3.timing = timing2;
            routeInfo3.bitField0 |= 4;
        }

        NavigationState counts2 = counts;
        if (counts2 != null) {
            if (!builder.b.o()) {
                builder.r();
            }
            RouteInfo routeInfo4 = (RouteInfo) builder.b;
            routeInfo4.counts = counts2;
            routeInfo4.bitField0 |= 0x40;
        }
    }
}
