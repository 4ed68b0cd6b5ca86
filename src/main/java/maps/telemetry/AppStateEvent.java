/*
 * Records an app lifecycle checkpoint carried in a LocationUpdate2. fillEvent looks the checkpoint
 * up in a fixed table and writes the resulting enum number as the settings mode. populateState
 * adds the LocationUpdate2 itself to AppSettings under flag 0x10000. shouldRecord returns true
 * only for a crash checkpoint.
 */
package maps.telemetry;

import java.time.Duration;

import app.config7.AppCheckpoint;
import app.config7.EventMessage;
import app.config7.ServiceInfoBuilder;
import collect.ActivityMap;
import collect.ProviderFactory;
import app.navigation.proto2.AppSettings;
import app.navigation.proto2.LocationUpdate2;
import app.navigation.proto2.RouteSegmentSummaryBuilder;
import app.proto7.FeatureFlags;
import app.proto7.IntEnumB;
import app.proto7.IntEnumConstants;
import app.time.TimeSpan;
import navigation.messages2.SettingsConfig;
import navigation.messages2.UpdateBuilder;

/** Event to record the current app telemetry state. */
public final class AppStateEvent extends AbstractEvent {

    /**
     * Built once in the static block with 13 entries, keyed by AppCheckpoint, each giving the enum
     * whose number becomes the settings mode.
     */
    public static final ProviderFactory checkpointEvents;

    /**
     * Source of the checkpoint: kind holds its number, and bit 1 of code tells whether it is set.
     */
    public final LocationUpdate2 checkpointState;

    static {
        ActivityMap builder = new ActivityMap(4);
        builder.put(AppCheckpoint.APP_STARTED_COLD, IntEnumConstants.dy);
        builder.put(AppCheckpoint.APP_STARTED_HOT, IntEnumConstants.Zx);
        builder.put(AppCheckpoint.APP_BACKGROUNDED, IntEnumConstants.Ux);
        builder.put(AppCheckpoint.APP_CRASHED, IntEnumConstants.Vx);
        builder.put(AppCheckpoint.APP_LOADED_WITH_NO_LABELS_ON_MAP, IntEnumConstants.Yx);
        builder.put(AppCheckpoint.EXTERNAL_INVOCATION_STARTED, IntEnumConstants.Xx);
        builder.put(AppCheckpoint.EXTERNAL_INVOCATION_COMPLETED, IntEnumConstants.Wx);
        builder.put(AppCheckpoint.PROJECTED_APP_STARTED_COLD, FeatureFlags.flag21850);
        builder.put(AppCheckpoint.PROJECTED_APP_STARTED_HOT, FeatureFlags.flag21849);
        builder.put(AppCheckpoint.PROJECTED_APP_BACKGROUNDED, FeatureFlags.flag21851);
        builder.put(AppCheckpoint.WIDGET_STARTED, FeatureFlags.flag26561);
        builder.put(AppCheckpoint.RUNNING, IntEnumConstants.cy);
        builder.put(AppCheckpoint.USER_PREFERENCES_CHANGED, FeatureFlags.flag306527);
        checkpointEvents = builder.build(true);
    }

    /**
     * The event duration is the elapsed milliseconds of nanoSinceBoot; 0 is passed as count.
     */
    public AppStateEvent(TimeSpan nanoSinceBoot, LocationUpdate2 checkpointState) {
        super(0, Duration.ofMillis(nanoSinceBoot.elapsedMillis()));
        this.checkpointState = checkpointState;
    }

    @Override
    public final boolean shouldRecord() {
        // A kind that forNumber cannot resolve falls back to APP_STARTED_COLD, which is not
        // APP_CRASHED, so the result is false.
        AppCheckpoint checkpoint = AppCheckpoint.forNumber(checkpointState.kind);
        if (checkpoint == null) {
            checkpoint = AppCheckpoint.APP_STARTED_COLD;
        }
        return checkpoint == AppCheckpoint.APP_CRASHED;
    }

    @Override
    public final synchronized void fillEvent(ServiceInfoBuilder builder) {
        // BaseEvent and AbstractEvent fields are written first. The settings stored below replace
        // the settings field BaseEvent set, under the same bit 4.
        super.fillEvent(builder);
        IntEnumB b;
        Object appCheckpoint;
        LocationUpdate2 cs = this.checkpointState;
        // If bit 1 of code is clear, b stays null. An unresolvable kind is looked up as
        // APP_STARTED_COLD.
        if ((cs.code & 1) != 0) {
            ProviderFactory toStatusMap = checkpointEvents;
            AppCheckpoint b2 = AppCheckpoint.forNumber(cs.kind);
            if (b2 == null) {
                b2 = AppCheckpoint.APP_STARTED_COLD;
            }
            b = (IntEnumB) toStatusMap.get(b2);
        } else {
            b = null;
        }
        if (b != null) {
            // Starts from getEventBuilder, which uses eventProto when one is set, and then sets
            // mode to the mapped number with bit 0x40.
            UpdateBuilder builder2 = getEventBuilder();
            int number = b.number;
            if (!builder2.b.o()) {
                builder2.r();
            }
            SettingsConfig settingsConfig = (SettingsConfig) builder2.b;
            settingsConfig.bitField0 |= 0x40;
            settingsConfig.mode = number;
            if (!builder.b.o()) {
                builder.r();
            }
            EventMessage eventConfig = (EventMessage) builder.b;
            eventConfig.settings = (SettingsConfig) builder2.u();
            eventConfig.bitField0 |= 4;
            return;
        }

        // Reached only when no mapped enum was found. The text names the checkpoint number, or
        // "not set" when bit 1 of code is clear.
        if ((this.checkpointState.code & 1) != 0) {
            AppCheckpoint b3 = AppCheckpoint.forNumber(this.checkpointState.kind);
            if (b3 == null) {
                b3 = AppCheckpoint.APP_STARTED_COLD;
            }
            appCheckpoint = b3.number;
        } else {
            appCheckpoint = "not set";
        }
        Object[] objArr = {appCheckpoint};
        new IllegalStateException("AppCheckpoint is not set or not translated correctly in AppEvent. AppCheckpoint: ".concat(objArr[0].toString()));
    }

    @Override
    public final synchronized void populateState(RouteSegmentSummaryBuilder v) {
        super.populateState(v);
        if (!v.b.o()) {
            v.r();
        }
        LocationUpdate2 b = this.checkpointState;
        AppSettings appSettings = (AppSettings) v.b;
        b.getClass();
        appSettings.storage = b;
        appSettings.flags |= 0x10000;
    }
}
