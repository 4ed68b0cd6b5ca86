package app.config7;

import com.google.android.libraries.navigation.internal.proto.NumberedEnumValue;

/** An enum-typed config field's value, checked by EnumValidator (see {@link NumberedEnumValue}). */
public final class ConfigType extends NumberedEnumValue {
    private ConfigType(int number) {
        super(number);
    }

    /** The value with this number, or null for a negative number. */
    public static ConfigType forNumber(int number) {
        return number >= 0 ? new ConfigType(number) : null;
    }
}
