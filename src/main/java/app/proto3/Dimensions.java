/*
 * Defines a message type carrying four int fields plus a private bitField0_, with bo answering
 * numbered requests: a constant byte, a q1_2 built from the default instance and a five-entry
 * array, a fresh instance, a Color2 around the default, the default itself, or a lazily created
 * parser. The static block prepares DEFAULT_INSTANCE and registers it in b0_2.aC under this class.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Dimensions extends b0_2
        implements h1_2 {
    /**
     * The four public ints are read and written directly; a fresh instance holds 0 in each.
     */
    public int width;
    public int height;
    public int paddingX;
    public int paddingY;
    private int bitField0_;
    public static final Dimensions DEFAULT_INSTANCE = new Dimensions();
    private static volatile m1_2 PARSER;

    @Override
    public final Object bo(int method, b0_2 arg) {
        Object message;
        // Request numbers start at 1, so bo(1, x) hits case 0 and bo(7, x) hits case 6; bo(2, x)
        // and unknown numbers throw NullPointerException.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // Five entries, as many as the instance fields declared above, and every entry is
                // an empty string.
                Object[] objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                message = new q1_2(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                message = new Dimensions();
                break;
            case 4:
                // Color2 is constructed around DEFAULT_INSTANCE whatever instance bo is called on.
                message = new Color2(DEFAULT_INSTANCE);
                break;
            case 5:
                message = DEFAULT_INSTANCE;
                break;
            case 6:
                // Lazily creates the shared parser with double-checked locking.
                m1_2 result = PARSER;
                if (result == null) {
                    Class type = Dimensions.class;
                    synchronized (type) {
                        // Checked again under the class lock so two racing threads cannot each
                        // create and store a parser.
                        result = PARSER;
                        if (result == null) {
                            result = new w_2(DEFAULT_INSTANCE);
                            // Assigning the volatile field makes the finished parser visible to
                            // later unlocked reads.
                            PARSER = result;
                        }
                    }
                }
                message = result;
                break;
            default:
                throw new NullPointerException();
        }
        return message;
    }

    static {
        // Static initializers run top to bottom, so DEFAULT_INSTANCE is already built when this
        // block prepares and registers it.
        Dimensions dimensions = DEFAULT_INSTANCE;
        dimensions.p$1();
        b0_2.aC.put(Dimensions.class, dimensions);
    }
}
