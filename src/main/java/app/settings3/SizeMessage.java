/*
 * Declares a message type with float width and float height plus a bitField. bo switches on n - 1
 * and hands back a descriptor with a null array, a new instance, an ExtensionWrapper over the
 * default, the default itself, byte 1 or a cached parser. The static block builds the default
 * instance, runs p$1 on it and registers it in b0_2.aC. PairMessage uses two of these as its start
 * and end.
 */
package app.settings3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SizeMessage extends b0_2 implements h1_2 {
    public static final SizeMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    private int bitField;
    public float width;
    public float height;
    
    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        switch (n - 1) {
            case 2: {
                // Passes null for the array, the same as PairMessage and EmptyMessage.
                return new q1_2(SizeMessage.DEFAULT_INSTANCE, "", null);
            }
            case 3: {
                return new SizeMessage();
            }
            case 4: {
                return new app.common.ExtensionWrapper(SizeMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return SizeMessage.DEFAULT_INSTANCE;
            }
            case 0: {
                // A fixed byte 1 that does not depend on width, height or bitField.
                return (byte)1;
            }
            case 6: {
                // The volatile field is copied into a local once, so the common path does a single
                // volatile load and takes no lock.
                m1_2 parser = SizeMessage.PARSER;
                if (parser == null) {
                    synchronized (SizeMessage.class) {
                        parser = SizeMessage.PARSER;
                        if (parser == null) {
                            parser = (SizeMessage.PARSER = new w_2(SizeMessage.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: {
                // For example, n = 2 reaches this branch and throws NullPointerException.
                throw null;
            }
        }
    }
    
    static {
        (DEFAULT_INSTANCE = new SizeMessage()).p$1();
        b0_2.aC.put(SizeMessage.class, SizeMessage.DEFAULT_INSTANCE);
    }
}
