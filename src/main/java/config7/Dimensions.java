/*
 * Holds a width, a height and their presence bits. It answers bo calls by method number with the
 * default instance, a new empty instance, a builder or a parser, and registers its default once at
 * class load.
 */
package config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/** A width and height; bits 0x2 and 0x4 of bits tell which are set. */
public final class Dimensions extends b0_2 implements h1_2 {
    public static final Dimensions DEFAULT_INSTANCE;
    public int bits;
    public int width;
    public int height;

    static {
        Dimensions defaultInstance = new Dimensions();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(Dimensions.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // As in the other messages, method 4 (case 3) makes a new empty Dimensions and method 5
        // makes a DimensionsBuilder over the default. Unlisted numbers give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Dimensions();
            case 4:
                return new config7.DimensionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
