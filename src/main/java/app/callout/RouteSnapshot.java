/*
 * Immutable value of seven route parts, with equals, hashCode and toString computed field by
 * field. equals and hashCode need every field of this instance to be non-null, while toString
 * needs all but geometry non-null. toString prints the timing enum by its number and ends with a
 * constant null entry.
 */
package app.callout;

import nav.events.LogTag;

import app.messages4.NumberedEnum;

public final class RouteSnapshot {
    public final RouteFilter header;
    public final NumberedEnum timing;
    public final NameFormatter start;
    public final NameFormatter end;
    public final BooleanIntMapper steps;
    public final LogTag geometry;
    public final RequestFactory extras;

    public RouteSnapshot(RouteFilter routeFilter, NumberedEnum numberedEnum, NameFormatter nameFormatter, NameFormatter nameFormatter2, BooleanIntMapper booleanIntMapper, LogTag locationRef, RequestFactory requestFactory) {
        this.header = routeFilter;
        this.timing = numberedEnum;
        this.start = nameFormatter;
        this.end = nameFormatter2;
        this.steps = booleanIntMapper;
        this.geometry = locationRef;
        this.extras = requestFactory;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof RouteSnapshot) {
            RouteSnapshot other = (RouteSnapshot) object;
            if (this.header.equals(other.header) && this.timing.equals(other.timing) && this.start.equals(other.start)
                    && this.end.equals(other.end) && this.steps.equals(other.steps) && this.geometry.equals(other.geometry)
                    && this.extras.equals(other.extras)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The first field is XORed with 0xf4243 and each later one is folded in as h = (h *
        // 1000003) ^ field. The result gets one more multiply by 1000003 at the end, matching the
        // constant null entry toString prints.
        return (((((((this.header.hashCode() ^ 0xf4243) * 1000003 ^ this.timing.hashCode()) * 1000003 ^ this.start.hashCode()) * 1000003
                ^ this.end.hashCode()) * 1000003 ^ this.steps.hashCode()) * 1000003 ^ this.geometry.hashCode()) * 1000003 ^ this.extras.hashCode()) * 1000003;
    }

    @Override
    public final String toString() {
        String headerText = this.header.toString();
        int length = headerText.length();
        // timing prints as its number field.
        String timingText = Integer.toString(this.timing.number);
        int length1 = timingText.length();
        String startText = this.start.toString();
        int length2 = startText.length();
        String endText = this.end.toString();
        int length3 = endText.length();
        String stepsText = this.steps.toString();
        int length4 = stepsText.length();
        // geometry goes through String.valueOf, so a null prints as "null"; the other fields call
        // toString directly and throw on null.
        String geometryText = String.valueOf(this.geometry);
        String extrasText = this.extras.toString();
        int length5 = geometryText.length();
        int length6 = extrasText.length();
        // The 3 covers the opening brace and the first separator, each 2 covers a later ", ", and
        // the 7 covers the closing ", null}".
        StringBuilder builder = new StringBuilder(length + 3 + length1 + 2 + length2 + 2 + length3 + 2 + length4 + 2
                + length5 + 2 + length6 + 7);
        unnamed.Appender.appendAll(builder, "{", headerText, ", ", timingText);
        unnamed.Appender.appendAll(builder, ", ", startText, ", ", endText);
        unnamed.Appender.appendAll(builder, ", ", stepsText, ", ", geometryText);
        return format.FieldAppender.finish(", ", extrasText, ", null}", builder);
    }
}
