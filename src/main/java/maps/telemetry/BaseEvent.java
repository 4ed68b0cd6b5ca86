/*
 * Common base for telemetry events. It holds a duration and optional name, settings, enabled flag
 * and count, and fillEvent copies these onto the EventMessage being built. Subclasses call
 * super.fillEvent first and then add their own parts. getEventBuilder and setMetadata let them
 * extend the shared settings. shouldRecord and isSampled both return false here.
 */
package maps.telemetry;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

import java.time.Duration;

import app.config7.EventMessage;
import app.config7.ServiceInfoBuilder;
import app.navigation.proto2.PairMessage;
import app.navigation.proto2.RouteNotes;
import app.navigation.proto2.ScreenPointBuilder;
import navigation.messages2.SettingsConfig;
import navigation.messages2.UpdateBuilder;

/** Super class for events */
public abstract class BaseEvent {
    /**
     * Optional fields: a null name or count, or false enabled, leaves the matching message field
     * and bit unset.
     */
    public String name;
    public Integer count;
    public boolean enabled;
    /**
     * Settings placed on the message under bit 4. setMetadata replaces this field with a newly
     * built SettingsConfig.
     */
    public SettingsConfig eventProto;
    /**
     * Set to true by fillEvent and not reset anywhere in this class.
     */
    public boolean done = false;
    public final Duration duration;

    public BaseEvent(Duration dur) {
        duration = dur;
    }

    /** should be overriden for sub-class where there are some additional conditions */
    public boolean shouldRecord() {
        return false;
    }

    /** update the given builder with whatever was recorded */
    public synchronized void fillEvent(ServiceInfoBuilder v) {
        done = true;
        // duration is always written, with bit 1. toMillis truncates, so 1.9 ms is stored as 1.
        long durationMillis = duration.toMillis();
        if (!v.b.o()) {
            v.r();
        }
        b0_2 generatedMessage = v.b;
        EventMessage eventConfig = (EventMessage) generatedMessage;
        eventConfig.bitField0 |= 1;
        eventConfig.durationMillis = durationMillis;
        SettingsConfig settingsConfig = eventProto;
        if (settingsConfig != null) {
            if (!generatedMessage.o()) {
                v.r();
            }
            EventMessage eventConfig2 = (EventMessage) v.b;
            eventConfig2.settings = settingsConfig;
            eventConfig2.bitField0 |= 4;
        }
        String str = name;
        if (str != null) {
            if (!v.b.o()) {
                v.r();
            }
            EventMessage eventConfig3 = (EventMessage) v.b;
            eventConfig3.bitField0 |= 2;
            eventConfig3.name = str;
        }
        if (enabled) {
            if (!v.b.o()) {
                v.r();
            }
            EventMessage eventConfig4 = (EventMessage) v.b;
            eventConfig4.bitField0 |= 32;
            eventConfig4.enabled = true;
        }
        Integer num = count;
        if (num != null) {
            // count goes into a PairMessage as second, with bit 1 set in its first field. The pair
            // is stored on the message under bit 64.
            ScreenPointBuilder screenPointBuilder = (ScreenPointBuilder) PairMessage.DEFAULT_INSTANCE.u();
            int i = num.intValue();
            if (!screenPointBuilder.b.o()) {
                screenPointBuilder.r();
            }
            PairMessage pairMessage2 = (PairMessage) screenPointBuilder.b;
            pairMessage2.first = 1 | pairMessage2.first;
            pairMessage2.second = i;
            PairMessage pairMessage3 = (PairMessage) screenPointBuilder.u();
            if (!v.b.o()) {
                v.r();
            }
            EventMessage eventConfig5 = (EventMessage) v.b;
            eventConfig5.pair = pairMessage3;
            eventConfig5.bitField0 |= 64;
        }
    }

    /** get the configuration builder */
    public final synchronized UpdateBuilder getEventBuilder() {
        // When eventProto is set, the builder comes from it via bo(5, null) and y(); otherwise it
        // comes from the default SettingsConfig. Subclasses set mode on this builder.
        SettingsConfig a = eventProto;
        if (a != null) {
            v_2 builder = (v_2) a.bo(5, null);
            builder.y(a);
            return (UpdateBuilder) builder;
        }
        return (UpdateBuilder) SettingsConfig.defaultInstance.u();
    }

    public boolean isSampled() {
        return false;
    }

    /** Add metadata to the event */
    public final synchronized void setMetadata(RouteNotes routeNotes) {
        // A null routeNotes leaves eventProto as it was. Otherwise options is set with bit
        // 0x400000, and the result becomes eventProto, which later fills place on the message.
        if (routeNotes != null) {
            UpdateBuilder settingsConfigBuilder = getEventBuilder();
            if (!settingsConfigBuilder.b.o()) {
                settingsConfigBuilder.r();
            }
            SettingsConfig settingsConfig = (SettingsConfig) settingsConfigBuilder.b;
            settingsConfig.options = routeNotes;
            settingsConfig.bitField0 |= 0x400000;

            this.eventProto = (SettingsConfig) settingsConfigBuilder.u();
        }
    }
}
