/*
 * Declares a message type that holds a single Object value tagged by an int kind. Its descriptor
 * lists EmptyMessage, SettingsDefault and CoordinateMessage as classes, alongside two empty
 * strings. bo dispatches on n - 1 to that descriptor, a new instance, an ExtensionWrapper over the
 * default, the default, byte 1 or a parser created on first use. The static block builds the
 * default instance, applies p$1 to it and stores it in b0_2.aC. ScalarMessage carries one of these
 * as its payload.
 */
package app.settings3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class VariantMessage extends b0_2 implements h1_2 {
    public static final VariantMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    /**
     * Declared as Object, so no compile-time type limits what is stored. It starts null, while
     * kind starts at 0.
     */
    public Object value;
    public int kind;
    
    public VariantMessage() {
        // Set explicitly, though an int field already defaults to 0.
        this.kind = 0;
    }
    
    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        switch (n - 1) {
            case 2: {
                return new q1_2(VariantMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", EmptyMessage.class, SettingsDefault.class, CoordinateMessage.class });
            }
            case 3: {
                return new VariantMessage();
            }
            case 4: {
                return new app.common.ExtensionWrapper(VariantMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return VariantMessage.DEFAULT_INSTANCE;
            }
            case 0: {
                return (byte)1;
            }
            case 6: {
                // Double-checked creation on the class lock, so every caller gets the same w_2.
                m1_2 parser = VariantMessage.PARSER;
                if (parser == null) {
                    synchronized (VariantMessage.class) {
                        parser = VariantMessage.PARSER;
                        if (parser == null) {
                            parser = (VariantMessage.PARSER = new w_2(VariantMessage.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: {
                // n = 2, and any selector other than 1 and 3 to 7, throws NullPointerException.
                throw null;
            }
        }
    }
    
    static {
        (DEFAULT_INSTANCE = new VariantMessage()).p$1();
        b0_2.aC.put(VariantMessage.class, VariantMessage.DEFAULT_INSTANCE);
    }
}
