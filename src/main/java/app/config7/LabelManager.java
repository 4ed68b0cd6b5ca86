package app.config7;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/**
 * An enum-typed config field's value, checked by EnumValidator. The tree names none of its values, so any non-negative number is taken as a known value
 * (assumed); {@link #forNumber} gives a value holding it.
 */
public final class LabelManager implements f0_2 {
    public final int number;

    private LabelManager(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return number;
    }

    /** The value with this number, or null for a negative number. */
    public static LabelManager forNumber(int number) {
        return number >= 0 ? new LabelManager(number) : null;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof LabelManager && (((LabelManager) other).number == number);
    }

    @Override
    public final int hashCode() {
        return number;
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
