/*
 * Defines a message with two int fields and a bitField0 mask. Its bo method answers numbered
 * requests from the b0_2 base with a constant byte, a q1_2 over the default instance, a new
 * instance, an OptionBuilder, the default itself, or one shared w_2. The static block builds,
 * prepares and registers the default when the class loads, before bo can hand it out.
 */
package app.proto11;

import app.messages4.EnumKind;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class CameraProto extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final CameraProto DEFAULT_INSTANCE;
    public int bitField0;
    /**
     * New instances, DEFAULT_INSTANCE included, start with zoomLevel 9 and tiltLevel 2, while
     * bitField0 starts at 0.
     */
    public int zoomLevel = 9;
    public int tiltLevel = 2;

    static {
        DEFAULT_INSTANCE = new CameraProto();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(CameraProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int methodToInvoke, b0_2 input) {
        // Requests are shifted down by one, so code 7 reaches case 6; codes without a case, such
        // as 2, fall to throw null and raise a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = new Object[]{"", "", EnumKind.KIND_10, "", EnumKind.KIND_9};
                CameraProto defaultInstance = CameraProto.DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", objects);
            case 3:
                return new CameraProto();
            case 4:
                return new OptionBuilder(CameraProto.DEFAULT_INSTANCE);
            case 5:
                return CameraProto.DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = CameraProto.parser;
                if (parser != null) return parser;
                
                m1_2 newParser = null;
                // The local named parser hides the static field, which is why the static reads and
                // writes are class-qualified; locking on the class and re-reading means at most
                // one w_2 is ever stored.
                synchronized (CameraProto.class) {
                    newParser = CameraProto.parser;
                    if (newParser != null) return newParser;
                    
                    parser = new w_2(CameraProto.DEFAULT_INSTANCE);
                    CameraProto.parser = parser;
                    newParser = parser;
                }
                return newParser;
        }
        throw null;
    }
}
