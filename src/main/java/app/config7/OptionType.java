package app.config7;

import com.google.android.libraries.navigation.internal.proto.NumberedEnumValue;

/** An enum-typed config field's value, checked by EnumValidator (see {@link NumberedEnumValue}). */
public final class OptionType extends NumberedEnumValue {
    private OptionType(int number) {
        super(number);
    }

    /** The value with this number, or null for a negative number. */
    public static OptionType forNumber(int number) {
        return number >= 0 ? new OptionType(number) : null;
    }
}
