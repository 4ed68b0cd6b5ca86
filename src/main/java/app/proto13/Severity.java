/*
 * Enum of four severity levels numbered 0 to 3, converting between those numbers and its
 * constants.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.EnumLite;

public enum Severity implements EnumLite {
    ALERT(0),
    WARNING(1),
    INFORMATION(2),
    CRITICAL(3);
    public final int number;
    @Override
    public final int getNumber() {
        return number;
    }
    @Override
    public final String toString() {
        // Prints the number, not the constant name: WARNING.toString() gives "1".
        return Integer.toString(number);
    }
    Severity(int number) {
        this.number = number;
    }
    /**
     * Returns null for any number outside 0 to 3, for example forNumber(4), so callers must handle
     * an unknown value.
     */
    public static Severity forNumber(int value) {
        switch (value) {
            case 0:
                return ALERT;
            case 1:
                return WARNING;
            case 2:
                return INFORMATION;
            case 3:
                return CRITICAL;
            default:
                return null;
        }
    }
}
