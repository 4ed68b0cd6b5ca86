/*
 * Log event named "restart" that carries one string, type, written under the "type" key by
 * buildEvent and shown by toString.
 */
package app.gps;

import navigation.callout.AnchorCache;
import core.CoreUtils;
import events.EventRecord;
import events.LogEvent;

public final class RestartEvent extends LogEvent {

    // FIELD

    public final String type;

    // CONSTRUCTOR

    public RestartEvent(String type) {
        this.type = type;
    }

    // INTERFACE

    @Override
    public final EventRecord buildEvent() {
        EventRecord event = new EventRecord("restart");
        event.putString("type", this.type);
        return event;
    }

    @Override
    public final String toString() {
        AnchorCache helper = CoreUtils.toStringHelper(this);
        helper.add("type", this.type);
        return helper.toString();
    }
}
