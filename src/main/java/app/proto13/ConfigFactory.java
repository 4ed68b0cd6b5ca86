package app.proto13;

import com.google.android.libraries.navigation.internal.proto.NumberedEnumValue;

/** An enum-typed field's value, checked by Validator (see {@link NumberedEnumValue}). */
public final class ConfigFactory extends NumberedEnumValue {
    private ConfigFactory(int number) {
        super(number);
    }

    /** The value with this number, or null for a negative number. */
    public static ConfigFactory forNumber(int number) {
        return number >= 0 ? new ConfigFactory(number) : null;
    }
}
