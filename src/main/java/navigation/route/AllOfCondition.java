/*
 * A composite condition that holds only when every wrapped Condition2 holds. Its equality, hash
 * and string form all come from the wrapped array.
 */
package navigation.route;

import java.util.Arrays;

public final class AllOfCondition extends Condition2 {
    public final Condition2[] conditions;

    public AllOfCondition(Condition2[] conditions) {
        this.conditions = conditions;
    }

    @Override
    public final boolean isSatisfied() {
        Condition2[] conditions = this.conditions;
        for (Condition2 isSatisfied : conditions) {
            if (!isSatisfied.isSatisfied()) {
                return false;
            }
        }
        // The loop stops at the first unmet condition, so this line runs only when none failed. An
        // empty array yields false rather than true, so an AllOfCondition over zero conditions is
        // never satisfied.
        return conditions.length > 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AllOfCondition)) {
            return false;
        }
        return Arrays.equals(((AllOfCondition) other).conditions, this.conditions);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.conditions);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        for (Condition2 appendQuery : this.conditions) {
            sb.append(appendQuery);
        }
        return sb.toString();
    }
}
