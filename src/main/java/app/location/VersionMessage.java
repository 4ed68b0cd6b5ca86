/*
 * Defines a field-less b0_2 subclass that, unlike the other messages here, keeps a stored byte as
 * its answer to code 1 and lets unmatched codes update that byte instead of throwing. The static
 * block builds one default instance, calls p$1 on it and registers it in b0_2.aC. Codes 3, 5 and 7
 * produce a q1_2, a GenericMessageBuilder and a cached w_2 from that instance.
 */
package app.location;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import common.GenericMessageBuilder;

public final class VersionMessage extends b0_2 implements h1_2
{
    public static final VersionMessage DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    /**
     * Per-instance state; only the constructor and the default case write it.
     */
    private byte initialized;

    public VersionMessage() {
        super();
        this.initialized = 2;
    }

    // Answers the lite runtime's requests by operation code.
    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        switch (n - 1) {
            case 0: {
                // Returns the stored byte, so a new instance reports 2 until an unmatched code
                // changes it.
                return this.initialized;
            }
            case 2: {
                final VersionMessage defaultInstance = VersionMessage.DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", null);
            }
            case 3: {
                return new VersionMessage();
            }
            case 4: {
                return new GenericMessageBuilder(VersionMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return VersionMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                final m1_2 parser = VersionMessage.parser;
                if (parser != null) {
                    return parser;
                }
                final Class<VersionMessage> clazz = VersionMessage.class;
                synchronized (clazz) {
                    m1_2 parser2;
                    if ((parser2 = VersionMessage.parser) == null) {
                        parser2 = new w_2(VersionMessage.DEFAULT_INSTANCE);
                        VersionMessage.parser = parser2;
                    }
                    return parser2;
                }
            }
            default: {
                byte b;
                // Any code without a case, such as 2, lands here: a null second argument stores 0,
                // any other argument stores 1, and the call returns null.
                if (generatedMessage == null) {
                    b = 0;
                } else {
                    b = 1;
                }
                this.initialized = b;
                return null;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new VersionMessage();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(VersionMessage.class, DEFAULT_INSTANCE);
    }
}
