package app.proto3;

import com.google.android.libraries.navigation.internal.proto.NumberedEnumValue;

/** An enum-typed field's value, checked by ValueRange (see {@link NumberedEnumValue}). */
public final class StatusType extends NumberedEnumValue {
    private StatusType(int number) {
        super(number);
    }

    /** The value with this number, or null for a negative number. */
    public static StatusType forNumber(int number) {
        return number >= 0 ? new StatusType(number) : null;
    }
}
