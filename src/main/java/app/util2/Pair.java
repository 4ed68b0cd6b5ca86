/*
 * Immutable key/value pair with value semantics: equality and hashing treat a null part as equal
 * only to null, and the text form is "{first, second}".
 */
package app.util2;

import entry.Key;
import entry.Value;

import unnamed.RuntimeUtils;

/**
 * Immutable pair — typed carrier for a 2-tuple (Key, Value).
 */
public final class Pair {
    /**
     * Either part may be null; every method below checks for it.
     */
    public final Key first;
    public final Value second;

    public Pair(Key first, Value second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object object) {
        // Quick identity shortcut.
        if (object == this) {
            return true;
        }
        // Must be a Pair.
        if (!(object instanceof Pair)) {
            return false;
        }

        Pair other = (Pair) object;
        Value otherSecond = other.second;
        Key otherFirst = other.first;

        // Null-safe comparison of first: if both null OR this.first.equals(other.first).
        Key thisFirst = this.first;
        // A null first matches only a null first, and a non-null one defers to Key.equals.
        boolean firstsMatch = (thisFirst == null) ? (otherFirst == null) : thisFirst.equals(otherFirst);
        if (!firstsMatch) {
            return false;
        }

        // Same null-safe pattern for second.
        Value thisSecond = this.second;
        boolean secondsMatch = (thisSecond == null) ? (otherSecond == null) : thisSecond.equals(otherSecond);
        return secondsMatch;
    }

    @Override
    public final int hashCode() {
        // (firstHash ^ 1_000_003) * 1_000_003 ^ secondHash
        int firstHash = (this.first == null) ? 0 : this.first.hashCode();

        // Multiplication wraps on overflow; for two null parts (0 ^ 1000003) * 1000003 gives
        // -721379959, which XOR 0 leaves as the hash.
        int combined = (firstHash ^ 1_000_003) * 1_000_003;

        int secondHash = (this.second == null) ? 0 : this.second.hashCode();
        return combined ^ secondHash;
    }

    @Override
    public final String toString() {
        // Builds "{first, second}".
        String firstRepr = String.valueOf(this.first);
        String secondRepr = String.valueOf(this.second);

        // Capacity is exact: 3 covers "{" and ", ", 1 covers "}", so "a" and "b" give 6 for "{a,
        // b}".
        StringBuilder sb = new StringBuilder(firstRepr.length() + 3 + secondRepr.length() + 1);
        // String.valueOf above makes a null part print as "null".
        RuntimeUtils.appendStrings(sb, "{", firstRepr, ", ", secondRepr);
        return sb.append("}").toString();
    }
}
