/*
 * Declares a message type with a public int and two public strings. Its default instance is made
 * and registered in b0_2.aC when the class loads. The bo method maps operation codes to a
 * constant, a q1_2 over a three-entry array, new objects, a StateMessageBuilder around the shared
 * instance, or a parser that is created once.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class NamedValue extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final NamedValue instance = new NamedValue();
    public int code;
    /**
     * Both strings start empty rather than null, so a new or default object can be read without a
     * null check.
     */
    public String key = "";
    public String value = "";

    static {
        instance.p$1();
        b0_2.aC.put(NamedValue.class, instance);
    }

    public NamedValue() {
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                // Unlike types that keep an initialisation byte, this one answers code 1 with the
                // constant 1 on every object.
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                return new q1_2(instance, "", objArr);
            case 3:
                return new NamedValue();
            case 4:
                return new StateMessageBuilder(instance);
            case 5:
                return instance;
            case 6:
                m1_2 liteParser = parser;
                if (liteParser == null) {
                    synchronized (NamedValue.class) {
                        liteParser = parser;
                        if (liteParser == null) {
                            liteParser = new w_2(instance);
                            parser = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                throw null;
        }
    }
}
