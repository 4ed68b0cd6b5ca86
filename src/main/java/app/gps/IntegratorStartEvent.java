/*
 * Log event named "integrator-start" carrying a travel mode, a fuzz value and route request
 * options. buildEvent writes travelMode's value, fuzz, a false cardr flag, and the options message
 * serialized with toByteArray and encoded as text; toString lists the same fields.
 */
package app.gps;

import navigation.callout.AnchorCache;
import core.CoreUtils;
import encoding.StandardTextEncoding;
import encoding.TextEncoding;
import events.EventRecord;
import events.LogEvent;
import app.imaging.RateValue;
import app.nav.proto.RouteRequest2;

public final class IntegratorStartEvent extends LogEvent {

    // FIELD

    public final RateValue travelMode;
    public final long fuzz;
    public final RouteRequest2 options;

    // CONSTRUCTOR

    public IntegratorStartEvent(RateValue travelMode, long fuzz, RouteRequest2 options) {
        this.travelMode = travelMode;
        this.fuzz = fuzz;
        this.options = options;
    }

    // INTERFACE

    @Override
    public final boolean isCardr() {
        return true;
    }

    @Override
    public final EventRecord buildEvent() {
        EventRecord event = new EventRecord("integrator-start");
        // putValue and putLong take the key after the value, while putString and putBoolean take
        // it first.
        event.putValue(this.travelMode.value, "travelMode");
        event.putLong(this.fuzz, "fuzz");
        event.putBoolean("cardr", false);
        byte[] encodedOptions = this.options.toByteArray();
        StandardTextEncoding defaultEncoding = TextEncoding.DEFAULT;
        TextEncoding encoding = defaultEncoding;
        // When DEFAULT has a variant, a copy rebuilt from its config by withConfig encodes the
        // bytes; otherwise DEFAULT encodes them as is.
        if (encoding.variant != null) {
            encoding = defaultEncoding.withConfig(encoding.config);
        }

        event.putString("options", encoding.encode(encodedOptions));
        return event;
    }

    @Override
    public final String getName() {
        return "integrator-start";
    }

    @Override
    public final String toString() {
        AnchorCache helper = CoreUtils.toStringHelper(this);
        helper.add("travelMode", this.travelMode);
        helper.addLong(this.fuzz, "fuzz");
        helper.addBoolean("cardr", false);
        helper.add("options", this.options);
        return helper.toString();
    }
}
