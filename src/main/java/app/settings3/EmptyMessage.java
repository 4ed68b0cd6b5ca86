/*
 * Declares a message type with no instance fields. Its bo method maps the selector n - 1 to a
 * descriptor with a null array, a new EmptyMessage, an ExtensionWrapper over the default, the
 * default itself, byte 1 or a parser created on first use. The static block builds the default
 * instance, passes it through p$1 and puts it in b0_2.aC, and VariantMessage lists this class in
 * its own descriptor.
 */
package app.settings3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class EmptyMessage extends b0_2 implements h1_2 {
    public static final EmptyMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    
    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        switch (n - 1) {
            case 2: {
                // The object array is null rather than an empty array, in line with the class
                // having no fields.
                return new q1_2(EmptyMessage.DEFAULT_INSTANCE, "", null);
            }
            case 3: {
                return new EmptyMessage();
            }
            case 4: {
                return new app.common.ExtensionWrapper(EmptyMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return EmptyMessage.DEFAULT_INSTANCE;
            }
            case 0: {
                return (byte)1;
            }
            case 6: {
                // The lock is taken only while PARSER is still null, and the recheck inside
                // synchronized stops a second w_2 from overwriting the first.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = (PARSER = new w_2(EmptyMessage.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: {
                // Selectors without a case, such as n = 2, raise NullPointerException here.
                throw null;
            }
        }
    }
    
    static {
        (DEFAULT_INSTANCE = new EmptyMessage()).p$1();
        b0_2.aC.put(EmptyMessage.class, EmptyMessage.DEFAULT_INSTANCE);
    }
}
