/*
 * Declares a message type that holds a j0_2 list and a memoized byte, and builds an a0_2 through
 * b0_2.C that ties it to RecentPlacesLoadResponse's default instance with the number 10000. bo
 * switches on n - 1. Most cases return a descriptor, a new instance, a wrapper, the default or a
 * parser, while case 0 reports memoizedIsInitialized and the default branch overwrites it. That
 * byte starts at 2, so callers read 2 until a selector that reaches the default branch stores 0 or
 * 1.
 */
package app.settings3;

import app.messages4.RouteRequest2;
import app.places.RecentPlacesLoadResponse;
import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ExtensibleMessage extends b0_2 implements h1_2 {
    public static final ExtensibleMessage DEFAULT_INSTANCE;
    public static final a0_2 extension;
    private static volatile m1_2 PARSER;
    private int bitField;
    private RouteRequest2 cachedValue;
    /**
     * The value 2 marks the byte as not yet set. Only the default branch of bo replaces it, with 0
     * or 1.
     */
    private byte memoizedIsInitialized;
    public j0_2 items;

    public ExtensibleMessage() {
        this.memoizedIsInitialized = 2;
        // Every new instance starts out pointing at the same c0_2.e object rather than at a list
        // of its own.
        this.items = c0_2.e;
    }

    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        switch (n - 1) {
            case 2: {
                // Three empty-string entries and no value checker.
                return new q1_2(ExtensibleMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 3: {
                return new ExtensibleMessage();
            }
            case 4: {
                return new app.common.ExtensionWrapper(ExtensibleMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ExtensibleMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                // Same double-checked pattern as the other messages. The volatile field makes the
                // stored w_2 visible to threads that skip the lock.
                m1_2 parser = ExtensibleMessage.PARSER;
                if (parser == null) {
                    synchronized (ExtensibleMessage.class) {
                        parser = ExtensibleMessage.PARSER;
                        if (parser == null) {
                            parser = (ExtensibleMessage.PARSER = new w_2(ExtensibleMessage.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            default: {
                // Reached by n = 2 and by every selector without a case. A non-null second
                // argument stores 1, a null one stores 0, and the call returns null instead of
                // throwing.
                this.memoizedIsInitialized = generatedMessage == null ? (byte)0 : (byte)1;
                return null;
            }
        }
    }
    
    static {
        (DEFAULT_INSTANCE = new ExtensibleMessage()).p$1();
        b0_2.aC.put(ExtensibleMessage.class, ExtensibleMessage.DEFAULT_INSTANCE);
        // DEFAULT_INSTANCE is assigned two lines above, so b0_2.C receives a non-null instance.
        // Moving this line earlier would pass null.
        extension = b0_2.C(RecentPlacesLoadResponse.DEFAULT_INSTANCE, ExtensibleMessage.DEFAULT_INSTANCE, ExtensibleMessage.DEFAULT_INSTANCE, null, 10000, k2_2.MESSAGE);
    }
}
