/*
 * Placeholder has no data fields and keeps a cached byte that bo reports for methodToInvoke 1.
 * Unlike the other classes here, bo has no throwing default: every code outside the handled ones
 * records whether message was null and returns null. The static block creates the default
 * instance, calls p$1 on it and registers it in b0_2.aC once.
 */
package app.proto8;

import app.proto.DefaultInstanceHandler;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Placeholder extends b0_2 implements h1_2 {
    /**
     * Starts at 2 from the constructor and only changes when a call reaches the default branch of
     * bo.
     */
    private byte memoizedIsInitialized;
    private static volatile m1_2 PARSER;
    public static final Placeholder DEFAULT_INSTANCE;
    
    public Placeholder() {
        memoizedIsInitialized = 2;
        Object[] emptyArray = p1_2.d;
    }

    
    @Override
    public final Object bo(int methodToInvoke, b0_2 message) {
        switch (methodToInvoke - 1) {
            default:
                // For example, methodToInvoke 2 with a null message stores 0 and with a non-null
                // one stores 1; code 1 then returns that byte instead of 2.
                memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Placeholder();
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new DefaultInstanceHandler(DEFAULT_INSTANCE);
            case 0:
                return this.memoizedIsInitialized;
            case 6: {
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Placeholder.class) {
                        final m1_2 lockedParser = PARSER;
                        if (lockedParser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                        else {
                            parser = lockedParser;
                        }
                    }
                }
                return parser;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new Placeholder();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Placeholder.class, DEFAULT_INSTANCE);
    }
}
