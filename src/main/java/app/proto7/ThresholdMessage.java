/*
 * Defines a message type, based on y_2, with a color list, three ints, a range submessage and a
 * unit that starts at -1. The static block runs p$1 on the default instance and registers it in
 * b0_2.aC. bo serves a cached byte, a q1_2 carrying FieldVerifiers.thresholdVerifier, a new
 * instance, a ThresholdBuilder, the default instance, or a parser created once. Every other
 * request code stores 0 or 1 in that cached byte.
 */
package app.proto7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class ThresholdMessage extends y_2 {
    private static volatile m1_2 parser;

    /**
     * Starts as the shared c0_2.e object; ThresholdBuilder replaces it with b0_2.G of it before
     * changing it when its a flag is false.
     */
    public j0_2 color;
    public int count;
    public int maxValue;
    public int minValue;
    /**
     * Null until set, since the constructor does not assign it.
     */
    public MessageWithSubmessage range;
    public int unit;
    public static final ThresholdMessage defaultInstance = new ThresholdMessage();
    /**
     * Starts at 2 and is changed only by the default branch of bo to 0 or 1; method 1 returns its
     * current value.
     */
    private byte memoizedInitialized = 2;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(ThresholdMessage.class, defaultInstance);
    }

    public ThresholdMessage() {
        // A fresh instance, and the default instance too, reports -1 here rather than 0 until it
        // is set.
        this.unit = -1;
        j0_2 noInstance = c0_2.e;
        this.color = noInstance;
    }


    @Override
    public final Object bo(int method, b0_2 arg) {
        m1_2 sparser;
        // Cases are method minus one; method 2 and any value above 7 go to default, which does not
        // throw here.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedInitialized);
            case 2:
                Object[] objArr = {"", "", "", "", "", FieldVerifiers.thresholdVerifier, ""};
                ThresholdMessage defaultInstance = ThresholdMessage.defaultInstance;
                return new q1_2(defaultInstance, "", objArr);
            case 3:
                return new ThresholdMessage();
            case 4:
                return new ThresholdBuilder(ThresholdMessage.defaultInstance);
            case 5:
                return ThresholdMessage.defaultInstance;
            case 6:
                m1_2 liteParser = ThresholdMessage.parser;
                // Only the thread that still finds no parser under the class lock creates the w_2;
                // every caller then gets that same object.
                if (liteParser == null) {
                    synchronized (ThresholdMessage.class) {
                        m1_2 liteParser2 = ThresholdMessage.parser;
                        sparser = liteParser2;
                        if (liteParser2 == null) {
                            w_2 parser = new w_2(ThresholdMessage.defaultInstance);
                            ThresholdMessage.parser = parser;
                            return parser;
                        }
                    }
                    return sparser;
                } else {
                    return liteParser;
                }
            default:
                // For example, a call with method 2 and a null arg stores 0, so the next call with
                // method 1 returns 0; a non-null arg stores 1. The return value is always null.
                if (arg == null) {
                    memoizedInitialized = 0;
                } else {
                    memoizedInitialized = 1;
                }
                return null;
        }
    }
}
