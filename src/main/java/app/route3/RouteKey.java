/*
 * Value key combining a GestureHost with a ListenerForwarder. Equality and hashing use both parts,
 * and toString renders them as {origin, extras}.
 */
package app.route3;

import unnamed.RuntimeUtils;
import widget.GestureHost;

import java.util.Objects;

public final class RouteKey {

    public final GestureHost origin;
    public final ListenerForwarder extras;

    /**
     * Only origin is checked for null, but equals, hashCode and toString call extras directly, so
     * it must also be non-null.
     */
    public RouteKey(GestureHost origin, ListenerForwarder extras) {
        Objects.requireNonNull(origin);
        this.origin = origin;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof RouteKey) {
                RouteKey other = (RouteKey) obj;
                if (origin.equals(other.origin) && extras.equals(other.extras)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Only the two parts' own hashCodes feed in, so equal keys always hash alike.
        return (origin.hashCode() ^ 1000003) * 1000003 ^ extras.hashCode();
    }

    @Override
    public final String toString() {
        String originText = String.valueOf(origin);
        String extrasText = extras.toString();
        // Presizes for 3 characters of "{" and ", " plus 1 for the closing "}".
        StringBuilder builder = new StringBuilder(originText.length() + 3 + extrasText.length() + 1);
        RuntimeUtils.appendStrings(builder, "{", originText, ", ", extrasText);
        builder.append("}");
        return builder.toString();
    }
}
