/*
 * Represents a zone with a fixed zero offset. Every offset query returns 0, and both transition
 * queries return the given instant, so there is no next or previous change. toTimeZone builds a
 * new java.util.SimpleTimeZone on each call.
 */
package timezone;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

public final class UtcTimeZone extends Chronology {
    public static final UtcTimeZone INSTANCE = new UtcTimeZone("UTC");
    private static final long serialVersionUID = -3513011772763289092L;

    public UtcTimeZone(String paramString) {
        super(paramString);
    }

    @Override
    public final boolean equals(Object paramObject) {
        // Equality ignores id: two instances built with different strings compare equal.
        return paramObject instanceof UtcTimeZone;
    }

    @Override
    public final String getNameKey(long ms) {
        // Returns "UTC" for any instant, whatever id the instance was built with.
        return "UTC";
    }

    @Override
    public final int getOffset(long ms) {
        return 0;
    }

    @Override
    public final int getStandardOffset(long ms) {
        return 0;
    }

    @Override
    public final int getOffsetFromLocal(long ms) {
        return 0;
    }

    @Override
    public final boolean isFixed() {
        return true;
    }

    @Override
    public final long previousTransition(long ms) {
        return ms;
    }

    @Override
    public final long nextTransition(long ms) {
        return ms;
    }

    @Override
    public final TimeZone toTimeZone() {
        return new SimpleTimeZone(0, id);
    }

    @Override
    public final int hashCode() {
        return id.hashCode();
    }
}
