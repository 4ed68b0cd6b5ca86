package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.h0_2;

/** Verifiers of enum fields whose known values are a range of numbers from 0. */
public final class EnumVerifiers implements h0_2 {
    public static final EnumVerifiers RANGE_0_TO_11 = new EnumVerifiers(11);
    public static final EnumVerifiers RANGE_0_TO_16 = new EnumVerifiers(16);

    public final int last;

    public EnumVerifiers(int last) {
        this.last = last;
    }

    @Override
    public final boolean a(int number) {
        return number >= 0 && number <= last;
    }
}
