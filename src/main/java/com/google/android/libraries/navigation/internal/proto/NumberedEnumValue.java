package com.google.android.libraries.navigation.internal.proto;

/**
 * An enum-typed field's value whose enum the tree names no values of, so that any non-negative
 * number is taken as a known value (assumed): each such type's forNumber gives one holding the
 * number, or null for a negative one. Values are equal when they are of one type and number.
 */
public abstract class NumberedEnumValue implements f0_2 {
    public final int number;

    protected NumberedEnumValue(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return number;
    }

    @Override
    public final boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((NumberedEnumValue) other).number == number;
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
