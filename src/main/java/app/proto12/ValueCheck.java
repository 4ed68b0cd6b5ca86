/*
 * Implements h0_2 with a test that accepts only 1: a(1) is true, while a(0) and a(2) are false.
 */
package app.proto12;

import com.google.android.libraries.navigation.internal.proto.h0_2;

public final class ValueCheck implements h0_2 {

    public static final ValueCheck INSTANCE = new ValueCheck();

    @Override
    public final boolean a(int val) {
        return val == 1;
    }

}
