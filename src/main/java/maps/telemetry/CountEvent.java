/*
 * Records a single integer by writing it as the settings mode, starting from any eventProto
 * settings. The result is stored on the EventMessage under bit 4, after the shared AbstractEvent
 * and BaseEvent fields.
 */
package maps.telemetry;

import java.time.Duration;

import app.config7.EventMessage;
import app.config7.ServiceInfoBuilder;
import app.time.TimeSpan;
import navigation.messages2.SettingsConfig;
import navigation.messages2.UpdateBuilder;

/** Event to store a simple count. */
public final class CountEvent extends AbstractEvent {
    public final int value;

    /**
     * The value is stored as given, so zero or negative counts are recorded unchanged.
     */
    public CountEvent(TimeSpan nanoSinceBoot, int value) {
        super(0, Duration.ofMillis(nanoSinceBoot.elapsedMillis()));
        this.value = value;
    }

    @Override
    public final synchronized void fillEvent(ServiceInfoBuilder v) {
        super.fillEvent(v);
        UpdateBuilder v1 = getEventBuilder();
        if (!v1.b.o()) {
            v1.r();
        }
        int i = value;
        SettingsConfig settingsConfig = (SettingsConfig) v1.b;
        settingsConfig.bitField0 |= 0x40;
        settingsConfig.mode = i;

        SettingsConfig m = (SettingsConfig) v1.u();
        if (!v.b.o()) {
            v.r();
        }
        EventMessage eventConfig = (EventMessage) v.b;
        eventConfig.settings = m;
        eventConfig.bitField0 |= 4;
    }
}
