/*
 * Defines a message with a public int level and a private flags word, served by bo, which switches
 * on a one-based index. Depending on the index, bo returns a memoized byte, a q1_2 built over the
 * shared default instance, a new Options, a SpeedLimitBuilder, the default instance itself, or a
 * w_2 parser made once and reused. The static block must run before bo can serve most of these
 * cases, because they read defaultInstance.
 */
package app.route2;

import app.map.SpeedLimitBuilder;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class Options extends y_2
{
    /**
     * Left null until the first bo call with index 7; being volatile, a thread that sees it
     * non-null also sees the finished w_2.
     */
    private static volatile m1_2 parser;
    
    public static final Options defaultInstance;
    static {
        defaultInstance = new Options();
        // p$1 runs on the default instance before it is put into b0_2.aC under Options.class, so
        // the stored object has already had that call.
        Options.defaultInstance.p$1();
        b0_2.aC.put(Options.class, Options.defaultInstance);
    }
    
    public int level;
    private int flags;
    private byte memoizedIsInitialized;
    
    public Options() {
        // bo(1, ...) reports 2 until a call that reaches the default branch replaces it with 0 or
        // 1.
        this.memoizedIsInitialized = 2;
        Object[] unilateralRestrictionInfo = p1_2.d;
    }
    
    // Message runtime operations, selected by index.
    @Override
    public final Object bo(int method, b0_2 arg) {
        // Converts to a zero-based case: bo(1, x) hits case 0 and bo(7, x) hits case 6, while
        // index 2, zero, negatives and anything above 7 fall to default.
        final int method2 = method - 1;
        switch (method2) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                // ValueChecker.INSTANCE, which accepts only 0 to 3, goes in as the third element.
                final Object[] objects = { "", "", ValueChecker.INSTANCE };
                final Options instance = Options.defaultInstance;
                return new q1_2(instance, "", objects);
            }
            case 3: {
                return new Options();
            }
            case 4: {
                return new SpeedLimitBuilder(Options.defaultInstance);
            }
            case 5: {
                return Options.defaultInstance;
            }
            case 6: {
                m1_2 parser = Options.parser;
                // The unlocked read skips the lock once a parser exists, and the re-read under the
                // Options.class lock keeps two threads from each creating a w_2.
                if (parser == null) {
                    synchronized (Options.class) {
                        parser = Options.parser;
                        if (parser == null) {
                            parser = (Options.parser = new w_2(Options.defaultInstance));
                        }
                    }
                    return parser;
                }
                return parser;
            }
            default: {
                // bo(2, null) sets the byte to 0 and bo(2, m) with any non-null m sets it to 1;
                // either way the call returns null.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }
}
