/*
 * Declares a message type holding a SessionConfig3 field, an int, an initialisation byte and a
 * public s0 list that starts as the shared p1_2.e value. Its default instance is created and filed
 * in b0_2.aC as the class loads. The bo method reports or sets the initialisation byte and builds
 * a q1_2 over a three-entry array. It also makes new objects, a ConfigMessageBuilder and a cached
 * parser.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ListHolder extends b0_2 implements h1_2 {
    public static final ListHolder instance = new ListHolder();
    private static volatile m1_2 parser;
    private SessionConfig3 options;
    /**
     * The value 2 marks the byte as unset, because the setting branch only ever writes 0 or 1.
     */
    private byte initialized = 2;
    private int mode;
    /**
     * Every new object starts from the same p1_2.e reference rather than a list of its own.
     */
    public s0 items = p1_2.e;

    static {
        instance.p$1();
        b0_2.aC.put(ListHolder.class, instance);
    }

    public ListHolder() {
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.initialized);
            case 1:
            default:
                // Reached for code 2 and any unhandled code. For example, bo(2, null) stores 0 and
                // bo(2, msg) stores 1.
                this.initialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = new Object[3];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                return new q1_2(instance, "", objArr);
            case 3:
                return new ListHolder();
            case 4:
                return new ConfigMessageBuilder(instance);
            case 5:
                return instance;
            case 6:
                m1_2 liteParser = parser;
                if (liteParser == null) {
                    synchronized (ListHolder.class) {
                        liteParser = parser;
                        if (liteParser == null) {
                            liteParser = new w_2(instance);
                            parser = liteParser;
                        }
                    }
                }
                return liteParser;
        }
    }
}
