/*
 * Immutable value holding three non-null defaults objects in order. equals and hashCode depend on
 * position, so swapping two of them gives a different triple.
 */
package labels;

import collect.ActivityDefaults;
import collect.CollectionUtils;
import collect.DefaultState;
import java.util.Objects;

public final class LabelTriple {
    public final DefaultState first;
    public final DefaultState second;
    public final DefaultState third;

    /**
     * Assigning ActivityDefaults to DefaultState fields means each argument must be a
     * DefaultState, and each is null-checked first.
     */
    public LabelTriple(ActivityDefaults activityDefaults, ActivityDefaults activityDefaults2, ActivityDefaults activityDefaults3) {
        Objects.requireNonNull(activityDefaults);
        this.first = activityDefaults;
        Objects.requireNonNull(activityDefaults2);
        this.second = activityDefaults2;
        Objects.requireNonNull(activityDefaults3);
        this.third = activityDefaults3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof LabelTriple) {
                LabelTriple labelTriple = (LabelTriple) obj;
                return CollectionUtils.areEqual(this.first, labelTriple.first) && CollectionUtils.areEqual(this.second, labelTriple.second) && CollectionUtils.areEqual(this.third, labelTriple.third);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is mixed by XOR with a multiply by 1000003, so equal triples hash
        // equally.
        return ((((this.first.hashCode() ^ 1000003) * 1000003) ^ this.second.hashCode()) * 1000003) ^ this.third.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.first);
        String valueOf2 = String.valueOf(this.second);
        String valueOf3 = String.valueOf(this.third);
        // Sized for "{first, second, third}": three texts plus braces and two separators.
        StringBuilder sb = new StringBuilder(valueOf.length() + 3 + valueOf2.length() + 2 + valueOf3.length() + 1);
        sb.append("{");
        sb.append(valueOf);
        sb.append(", ");
        sb.append(valueOf2);
        sb.append(", ");
        sb.append(valueOf3);
        sb.append("}");
        return sb.toString();
    }
}
