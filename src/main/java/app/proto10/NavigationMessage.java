/*
 * Message type with two int fields whose bo(int) acts as a single dispatch point. Depending on its
 * code, bo returns a marker byte, a q1_2 built from a field array, a new instance, a builder, the
 * shared default or a lazily made parser. The static block builds and registers the default
 * instance that most branches return or wrap.
 */
package app.proto10;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class NavigationMessage extends b0_2 implements h1_2 {
    public static final NavigationMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int a;
    public int b;

    public NavigationMessage() {
    }

    /**
     * bo switches on n - 1. Code 1 yields the byte 1, 3 the q1_2, 4 a fresh instance, 5 an
     * EmptyMessageBuilder, 6 the default and 7 the parser; any other code, such as 2, throws a
     * NullPointerException.
     */
    @Override
    public final Object bo(int n, b0_2 generatedMessage) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 6: {
                m1_2 liteParser;
                // Double-checked creation: PARSER is volatile and re-read under the class lock, so
                // concurrent first calls build a single w_2, and later calls skip the lock.
                m1_2 liteParser2 = liteParser = PARSER;
                if (liteParser == null) {
                    Class clazz = NavigationMessage.class;
                    synchronized (clazz) {
                        liteParser2 = PARSER;
                        if (liteParser2 == null) {
                            liteParser2 = new w_2(DEFAULT_INSTANCE);
                            PARSER = liteParser2;
                        }
                    }
                }
                return liteParser2;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new EmptyMessageBuilder(DEFAULT_INSTANCE);
            }
            case 3: {
                return new NavigationMessage();
            }
            case 2: {
                // The array passes ActionIdValidator.SOURCE, which accepts only 0, 1 and 2, along
                // with the string entries.
                Object[] objectArray = new Object[]{"", "", ActionIdValidator.SOURCE};
                return new q1_2(DEFAULT_INSTANCE, "", objectArray);
            }
            case 0: 
        }
        return (byte)1;
    }

    static {
        DEFAULT_INSTANCE = new NavigationMessage();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(NavigationMessage.class, DEFAULT_INSTANCE);
    }
}
