/*
 * Defines a b0_2 subclass with no fields. Its bo method answers numbered requests, and its static
 * block creates the single shared default instance, calls p$1 on it and stores it in b0_2.aC under
 * its class. The q1_2, the GenericMessageBuilder and the cached w_2 results are all built from
 * that shared instance.
 */
package app.location;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import common.GenericMessageBuilder;

public final class DefaultMessage extends b0_2 implements h1_2
{
    public static final DefaultMessage DEFAULT_INSTANCE;
    /**
     * Lazily filled cache for the w_2 handed out by code 7; volatile so a thread that skips the
     * lock still sees a fully published value.
     */
    private static volatile m1_2 parser;

    public DefaultMessage() {
        super();
        // Reads the shared array; the value is not used.
        Object[] array = p1_2.d;
    }

    // Answers the lite runtime's requests by operation code.
    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        // The code is shifted down by one, so n = 1 returns the byte 1, n = 3 reaches case 2, and
        // n = 2 matches no case.
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                final DefaultMessage defaultInstance = DefaultMessage.DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", null);
            }
            case 3: {
                return new DefaultMessage();
            }
            case 4: {
                return new GenericMessageBuilder(DefaultMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return DefaultMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                final m1_2 parser = DefaultMessage.parser;
                if (parser != null) {
                    return parser;
                }
                final Class<DefaultMessage> clazz = DefaultMessage.class;
                synchronized (clazz) {
                    m1_2 parser2;
                    // Checked again under the class lock, so two threads that both saw null still
                    // store only one w_2.
                    if ((parser2 = DefaultMessage.parser) == null) {
                        parser2 = new w_2(DefaultMessage.DEFAULT_INSTANCE);
                        DefaultMessage.parser = parser2;
                    }
                    return parser2;
                }
            }
            default: {
                // Unknown codes throw a NullPointerException, since throw null does.
                throw null;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new DefaultMessage();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(DefaultMessage.class, DEFAULT_INSTANCE);
    }
}
