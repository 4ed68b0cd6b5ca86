package app.proto13;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/**
 * An enum-typed field's value, checked by Validator. The tree names none of its values, so any non-negative number is taken as a known value
 * (assumed); {@link #forNumber} gives a value holding it.
 */
public final class ConfigFactory implements f0_2 {
    public final int number;

    private ConfigFactory(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return number;
    }

    /** The value with this number, or null for a negative number. */
    public static ConfigFactory forNumber(int number) {
        return number >= 0 ? new ConfigFactory(number) : null;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ConfigFactory && (((ConfigFactory) other).number == number);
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
