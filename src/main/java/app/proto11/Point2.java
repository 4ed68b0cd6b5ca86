/*
 * Point2 is a message with the ints x, y and z2 and with presence bits in bitField0_; Config uses
 * it as its bounds field. A static block creates DEFAULT_INSTANCE, calls p$1 on it and registers
 * it in b0_2.aC. bo returns that instance, new Point2 objects, a StepBuilder (Config.bo also
 * returns one) or the cached w_2.
 */
package app.proto11;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Point2 extends b0_2 implements h1_2 {

    private static volatile m1_2 schemaCache;
    public static final Point2 DEFAULT_INSTANCE;

    public int bitField0_; // presence bits that app/render/LayerModelResolver sets and reads
    public int x;
    public int y;
    public int z2;

    static {
        Point2 defaultInstance = new Point2();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(Point2.class, DEFAULT_INSTANCE);
    }

    // Dispatch by method code: 0 initialized state, 2 message info, 3 new instance,
    // 4 builder, 5 default instance, 6 parser.
    @Override
    public final Object bo(int method, b0_2 other) {
        Object[] fields;
        // bo subtracts one from the code. Code 1 reaches case 0 and always yields 1, code 7
        // reaches the parser, and code 2 falls to default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                fields = new Object[]{"", "", ""};
                return new q1_2(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new Point2();
            case 4:
                return new StepBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = schemaCache;
                if (parser == null) {
                    synchronized (Point2.class) {
                        parser = schemaCache;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            schemaCache = parser;
                        }
                    }
                }
                return parser;
            default:
                // throw null raises a NullPointerException for every code that has no case.
                throw null;
        }
    }
}
