/*
 * Defines a message type laid out like ConversionConfig, with four fields that start from one
 * shared value and a field table tying each field to a descriptor from the FieldInfo classes, and
 * the enum field also to BrideNixTypeValidator.
 */
package bridenix;

import app.config3.GenericMessageBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.e1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ConversionRequest extends b0_2 implements h1_2 {
    public static final ConversionRequest DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    /**
     * Fields initialize in declaration order, so kind, level and flags each copy the field above
     * them and all four begin as the same e1_2.b object.
     */
    private e1_2 mode = e1_2.b;
    private e1_2 kind = this.mode;
    private e1_2 level = this.kind;
    private e1_2 flags = this.level;

    static {
        DEFAULT_INSTANCE = new ConversionRequest();
        ConversionRequest.DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(ConversionRequest.class, DEFAULT_INSTANCE);
    }

    public ConversionRequest() {
        Object[] emptyElements = p1_2.d;
    }

    @Override
    public final Object bo(int n, b0_2 message) {
        Object[] objectArray;
        // Same dispatch as ConversionConfig: n of 7 gives the lazily built parser, n of 1 gives
        // the byte 1, and n of 2 or any unlisted n raises NullPointerException.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 6: {
                m1_2 liteParser = parser;
                if (liteParser == null) {
                    synchronized (ConversionRequest.class) {
                        liteParser = parser;
                        if (liteParser == null) {
                            parser = liteParser = new w_2(DEFAULT_INSTANCE);
                        }
                    }
                }
                return liteParser;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new GenericMessageBuilder(DEFAULT_INSTANCE);
            }
            case 3: {
                return new ConversionRequest();
            }
            case 2: {
                // Entries run Int32, Message, Int32Pair and Enum descriptors in that order, with
                // BrideNixTypeValidator placed directly after the enum one; the array is built
                // anew on every call.
                objectArray = new Object[]{"", Int32FieldInfo.descriptor, "", MessageFieldInfo.descriptor, "", Int32PairFieldInfo.descriptor, "", EnumFieldInfo.descriptor, BrideNixTypeValidator.INSTANCE};
                return new q1_2(DEFAULT_INSTANCE, "", objectArray);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
