/*
 * Immutable value joining a Name label, an ActivityDefaults position, a count and a Tag. equals
 * checks all four, comparing position through CollectionUtils.equal and the other three directly.
 * hashCode folds the same four fields with the 1000003 multiply-xor scheme, so the two agree as
 * long as CollectionUtils.equal agrees with the hashCode of position.
 */
package guidance;

import timezone.Tag;
import collect.ActivityDefaults;
import collect.CollectionUtils;

public final class LabelledPosition {
    public final Name label;
    public final ActivityDefaults position;
    public final int count;
    public final Tag extra;

    public LabelledPosition(Name name, ActivityDefaults activityDefaults, int count, Tag tag) {
        this.label = name;
        this.position = activityDefaults;
        this.count = count;
        this.extra = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LabelledPosition) {
            LabelledPosition other = (LabelledPosition) obj;
            // label and extra are dereferenced, so both must be non-null for equals to work.
            return this.label.equals(other.label) && CollectionUtils.equal(this.position, other.position) && this.count == other.count && this.extra.equals(other.extra);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.label.hashCode() ^ 1000003;
        hash = (hash * 1000003) ^ this.position.hashCode();
        // count enters unchanged; for example, a count of 0 leaves the running hash as it is for
        // this xor before the next multiply.
        hash = (hash * 1000003) ^ this.count;
        return (hash * 1000003) ^ this.extra.hashCode();
    }

    @Override
    public final String toString() {
        String labelStr = String.valueOf(this.label);
        String positionStr = String.valueOf(this.position);
        String extraStr = String.valueOf(this.extra);
        int count = this.count;
        int labelLen = labelStr.length();
        int positionLen = positionStr.length();
        int countLen = String.valueOf(count).length();
        int extraLen = extraStr.length();

        // The capacity is the label length + 3 for the brace and first separator, then + 2 for
        // each later separator and + 1 for the closing brace.
        StringBuilder sb = new StringBuilder((((labelLen + 3 + positionLen + 2 + countLen + 2 + extraLen) + 1)));

        sb.append("{");
        sb.append(labelStr);
        sb.append(", ");
        sb.append(positionStr);
        sb.append(", ");
        sb.append(count);
        sb.append(", ");
        sb.append(extraStr);
        sb.append("}");
        return sb.toString();
    }
}
