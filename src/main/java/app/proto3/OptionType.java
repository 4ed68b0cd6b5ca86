package app.proto3;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/**
 * An enum-typed field's value, checked by ValueRange. The tree names none of its values, so any non-negative number is taken as a known value
 * (assumed); {@link #forNumber} gives a value holding it.
 */
public final class OptionType implements f0_2 {
    public final int number;

    private OptionType(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return number;
    }

    /** The value with this number, or null for a negative number. */
    public static OptionType forNumber(int number) {
        return number >= 0 ? new OptionType(number) : null;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof OptionType && (((OptionType) other).number == number);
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
