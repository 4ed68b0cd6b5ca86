/*
 * Defines a field-less b0_2 subclass whose bo answers numbered requests. The static block makes
 * one default instance, calls p$1 on it and puts it into b0_2.aC under ToggleMessage.class. Code 3
 * builds a q1_2 from that instance with a null array, code 5 a GenericMessageBuilder over it, and
 * code 7 a w_2 cached in the volatile parser field.
 */
package app.location;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import common.GenericMessageBuilder;

public final class ToggleMessage extends b0_2 implements h1_2
{
    public static final ToggleMessage DEFAULT_INSTANCE;
    private static volatile m1_2 parser;

    public ToggleMessage() {
        super();
    }

    // Answers the lite runtime's requests by operation code.
    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        // Code n selects case n - 1, so code 4 returns a new ToggleMessage and code 2 falls to the
        // default.
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                final ToggleMessage defaultInstance = ToggleMessage.DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", null);
            }
            case 3: {
                return new ToggleMessage();
            }
            case 4: {
                return new GenericMessageBuilder(ToggleMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ToggleMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                final m1_2 parser = ToggleMessage.parser;
                if (parser != null) {
                    return parser;
                }
                final Class<ToggleMessage> clazz = ToggleMessage.class;
                synchronized (clazz) {
                    m1_2 parser2;
                    // A second check after locking stops two first callers from each storing a
                    // w_2.
                    if ((parser2 = ToggleMessage.parser) == null) {
                        parser2 = new w_2(ToggleMessage.DEFAULT_INSTANCE);
                        ToggleMessage.parser = parser2;
                    }
                    return parser2;
                }
            }
            default: {
                // throw null surfaces unknown codes as a NullPointerException.
                throw null;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new ToggleMessage();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(ToggleMessage.class, DEFAULT_INSTANCE);
    }
}
