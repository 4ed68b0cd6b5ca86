package app.proto13;

import com.google.android.libraries.navigation.internal.proto.NumberedEnumValue;

/** An enum-typed field's value, checked by EnumVerifier (see {@link NumberedEnumValue}). */
public final class CheckedEnum7 extends NumberedEnumValue {
    private CheckedEnum7(int number) {
        super(number);
    }

    /** The value with this number, or null for a negative number. */
    public static CheckedEnum7 forNumber(int number) {
        return number >= 0 ? new CheckedEnum7(number) : null;
    }
}
