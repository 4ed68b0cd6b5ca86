/*
 * Declares a message type that extends y_2 rather than b0_2, with int index, type and bitField
 * fields, a PingRequest source and a memoized byte. Its bo switches on n - 1 like the other
 * messages, but returns a LiteMessageExtension for n = 5. For case 0 it returns the memoized byte,
 * which the default branch sets to 0 or 1. The static block creates the default instance, runs p$1
 * on it and registers it in b0_2.aC under StatusMessage.class.
 */
package app.settings3;

import app.messages4.PingRequest;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class StatusMessage extends y_2 {
    public static final StatusMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int bitField;
    public int index;
    public int type;
    public PingRequest source;
    /**
     * Set to 2 in the constructor; only the default branch of bo changes it.
     */
    private byte memoizedIsInitialized;
    
    public StatusMessage() {
        this.memoizedIsInitialized = 2;
        // index starts at -1 rather than 0, so a fresh instance differs from an all-zero one in
        // this field.
        this.index = -1;
    }
    
    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        switch (n - 1) {
            case 2: {
                // The fourth of the five entries is ValueChecker.CHECK_ANY, whose a method returns
                // true only when NavUtils.incrementEnumIndex(n) is nonzero.
                return new q1_2(StatusMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", ValueChecker.CHECK_ANY, "" });
            }
            case 3: {
                return new StatusMessage();
            }
            case 4: {
                return new LiteMessageExtension(StatusMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return StatusMessage.DEFAULT_INSTANCE;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 6: {
                // The same double-checked lock on the class object as in the other messages,
                // guarding the creation of a single w_2.
                m1_2 parser = StatusMessage.PARSER;
                if (parser == null) {
                    synchronized (StatusMessage.class) {
                        parser = StatusMessage.PARSER;
                        if (parser == null) {
                            parser = (StatusMessage.PARSER = new w_2(StatusMessage.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: {
                // n = 2 and every selector without a case land here. A non-null argument stores 1,
                // null stores 0, and the call returns null.
                this.memoizedIsInitialized = generatedMessage == null ? (byte)0 : (byte)1;
                return null;
            }
        }
    }
    
    static {
        (DEFAULT_INSTANCE = new StatusMessage()).p$1();
        b0_2.aC.put(StatusMessage.class, StatusMessage.DEFAULT_INSTANCE);
    }
}
