/*
 * Accepts only 0 and 1 through one shared instance: a(1) is true, a(2) false.
 */
package app.model4;

import com.google.android.libraries.navigation.internal.proto.h0_2;

public final class ValidityCheck implements h0_2 {
    public static final ValidityCheck instance = new ValidityCheck();

    @Override
    public final boolean a(int number) {
        return number == 0 || number == 1;
    }
}
