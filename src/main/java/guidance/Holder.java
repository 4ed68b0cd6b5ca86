/*
 * Immutable wrapper around one DefaultState, compared through CollectionUtils.equal and printed
 * inside braces.
 */
package guidance;

import collect.CollectionUtils;
import collect.DefaultState;

public final class Holder {
    public final DefaultState value;

    public Holder(DefaultState defaultState) {
        this.value = defaultState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Holder) {
            Holder other = (Holder) obj;
            return CollectionUtils.equal(this.value, other.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null value throws here, while toString prints it as {null}.
        return this.value.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        String content = String.valueOf(value);
        int length = content.length();
        // The capacity is the content length plus the two braces.
        StringBuilder builder = new StringBuilder(length + 2);
        builder.append("{");
        builder.append(content);
        builder.append("}");
        return builder.toString();
    }
}
