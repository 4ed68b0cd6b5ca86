/*
 * Accepts only the ints 0 through 3, so negatives and values from 4 up are rejected; Options
 * passes its single INSTANCE inside its q1_2 array.
 */
package app.route2;

import com.google.android.libraries.navigation.internal.proto.h0_2;

public final class ValueChecker implements h0_2
{
    public static final ValueChecker INSTANCE;
    
    static {
        INSTANCE = new ValueChecker();
    }
    
    @Override
    public final boolean a(final int value) {
        return value == 0 || value == 1 || value == 2 || value == 3;
    }
}
