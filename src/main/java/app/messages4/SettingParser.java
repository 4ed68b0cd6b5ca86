package app.messages4;

import com.google.android.libraries.navigation.internal.proto.NumberedEnumValue;

/** An enum-typed field's value, checked by EnumKind (see {@link NumberedEnumValue}). */
public final class SettingParser extends NumberedEnumValue {
    private SettingParser(int number) {
        super(number);
    }

    /** The value with this number, or null for a negative number. */
    public static SettingParser forNumber(int number) {
        return number >= 0 ? new SettingParser(number) : null;
    }
}
