/*
 * Defines a message type with an Object payload and an int version, which the constructor sets to
 * 0. The static block runs p$1 on the default instance and registers it in b0_2.aC. bo serves a
 * constant byte, a q1_2 whose entry array names eight message classes, a new instance, a
 * PairBuilder2, the default instance, or a parser built once under the class lock.
 */
package app.proto7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RootMessage extends b0_2
        implements h1_2 {
    private static volatile m1_2 parser;

    /**
     * Typed as Object, so callers must check and cast it before use.
     */
    public Object payload;
    public int version;
    public static final RootMessage defaultInstance = new RootMessage();

    static {
        defaultInstance.p$1();
        b0_2.aC.put(RootMessage.class, defaultInstance);
    }

    public RootMessage() {
        this.version = 0;
    }


    @Override
    public final Object bo(int method, b0_2 arg) {
        m1_2 sparser;
        // Cases are method minus one: method 3 builds the q1_2, method 5 a PairBuilder2; method 2
        // and unlisted values throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2:
                // Two string entries come first, then eight Class objects, all passed along with
                // the default instance; the classes are referenced as class literals only, so this
                // does not initialize them.
                Object[] objArr = {"", "", FlagPairMessage.class, IntPairMessage.class, ColorListMessage.class, EmptyMessage2.class, MapStyleVariantSet.class, StringListMessage.class, SimpleMessageB.class, SimpleMessage.class};

                RootMessage defaultInstance = RootMessage.defaultInstance;
                return new q1_2(defaultInstance, "", objArr);

            case 3:
                return new RootMessage();

            case 4:
                return new PairBuilder2(RootMessage.defaultInstance);

            case 5:
                return RootMessage.defaultInstance;

            case 6:
                m1_2 liteParser = RootMessage.parser;
                // Double-checked locking keeps at most one stored parser even when several threads
                // ask at once.
                if (liteParser == null) {
                    synchronized (RootMessage.class) {
                        m1_2 liteParser2 = RootMessage.parser;
                        sparser = liteParser2;
                        if (liteParser2 == null) {
                            w_2 parser = new w_2(RootMessage.defaultInstance);
                            RootMessage.parser = parser;
                            return parser;
                        }
                    }
                    return sparser;
                } else {
                    return liteParser;
                }
            default:
                throw null;
        }
    }
}
