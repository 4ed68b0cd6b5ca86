/*
 * Immutable value that pairs a numeric status code with a message, an Optional extra and an
 * OptionalTime position. equals and hashCode use all four fields, comparing the status through
 * BitMask.equal and hashing it through BitMask.hash. Both call methods on message, extra and
 * position, so those three must be non-null. toString prints the status as a name for codes 1 to 5
 * and as the text null for any other code.
 */
package guidance;

import java.util.Optional;
import solver.core.BitMask;

public final class GuidanceStatus extends ModeState {

    public final int status;
    public final String message;
    public final Optional extra;
    public final OptionalTime position;

    public GuidanceStatus(int status, String message, Optional extra, OptionalTime position) {
        this.status = status;
        this.message = message;
        this.extra = extra;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof GuidanceStatus) {
            GuidanceStatus other = (GuidanceStatus) obj;
            return BitMask.equal(this.status, other.status) && this.message.equals(other.message) && this.extra.equals(other.extra) && this.position.equals(other.position);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step xors in one field and multiplies by 1000003, in constructor order, so
        // reordering or adding a field changes every hash.
        int b = (BitMask.hash(this.status) ^ 1000003) * 1000003;
        b = (b ^ this.message.hashCode()) * 1000003;
        b = (b ^ this.extra.hashCode()) * 1000003;
        return b ^ this.position.hashCode();
    }

    @Override
    public final String toString() {
        String str;
        int i = this.status;
        // Codes with no mapping, such as 0 or 6, print as null instead of throwing.
        switch (i) {
            case 1:
                str = "UNKNOWN";
                break;
            case 2:
                str = "GUIDING";
                break;
            case 3:
                str = "REROUTING";
                break;
            case 4:
                str = "WAITING_FOR_LOCATION";
                break;
            case 5:
                str = "WAITING_FOR_DATA";
                break;
            default:
                str = "null";
                break;
        }
        String extra = String.valueOf(this.extra);
        String position = String.valueOf(this.position);
        int strLen = str.length();
        int msgLen = String.valueOf(this.message).length();
        int extraLen = extra.length();
        // The capacity is the name length + 3 for the opening brace and first separator, + 2 for
        // each later separator and + 1 for the closing brace. For example, status 2 with message
        // ok starts the text as {GUIDING, ok, ...}.
        StringBuilder sb = new StringBuilder((((strLen + 3 + msgLen + 2 + extraLen + 2 + position.length()) + 1)));
        sb.append("{");
        sb.append(str);
        sb.append(", ");
        sb.append(this.message);
        sb.append(", ");
        sb.append(extra);
        sb.append(", ");
        sb.append(position);
        sb.append("}");
        return sb.toString();
    }
}
