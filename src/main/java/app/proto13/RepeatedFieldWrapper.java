package app.proto13;

import com.google.android.libraries.navigation.internal.proto.NumberedEnumValue;

/** An enum-typed field's value, checked by Validator (see {@link NumberedEnumValue}). */
public final class RepeatedFieldWrapper extends NumberedEnumValue {
    private RepeatedFieldWrapper(int number) {
        super(number);
    }

    /** The value with this number, or null for a negative number. */
    public static RepeatedFieldWrapper forNumber(int number) {
        return number >= 0 ? new RepeatedFieldWrapper(number) : null;
    }
}
