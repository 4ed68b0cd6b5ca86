/*
 * Defines a message with a status code and a nested Place, plus a descriptor made at class load
 * from Step2's default instance and its own. The static block must keep its order: the default
 * instance is built, run through p$1 and put into b0_2.aC before b0_2.C receives it. bo serves the
 * usual indexed operations. It keeps a memoized byte that starts at 2, and it builds its w_2
 * parser once under the class lock.
 */
package app.route2;

import app.common.ExtensionWrapper;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Summary extends b0_2 implements h1_2 {
    public static final Summary defaultInstance;
    public static final a0_2 descriptor;
    private static volatile m1_2 parser;
    
    static {
        defaultInstance = new Summary();
        Summary.defaultInstance.p$1();
        b0_2.aC.put(Summary.class, Summary.defaultInstance);
        // Touching Step2.defaultInstance here makes Step2 finish its class initialization first,
        // so a non-null instance is passed.
        descriptor = b0_2.C(Step2.defaultInstance, Summary.defaultInstance, Summary.defaultInstance, null, 293000, k2_2.MESSAGE);
    }
    
    private byte memoizedIsInitialized;
    public int status;
    /**
     * The constructor leaves this null, so code that reads it from a fresh Summary must allow for
     * null.
     */
    public Place config;
    
    public Summary() {
        // bo(1, ...) reports 2 until a call with index 2, or with an index out of range, sets it
        // to 0 or 1.
        this.memoizedIsInitialized = 2;
        Object[] unilateralRestrictionInfo = p1_2.d;
    }
    
    // Message runtime operations, selected by index.
    @Override
    public final Object bo(int method, b0_2 arg) {
        final int method2 = method - 1;
        switch (method2) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                // This array has two elements, where Place and Route pass three, and it carries no
                // checker object.
                final Object[] objects = { "", "" };
                final Summary instance = Summary.defaultInstance;
                return new q1_2(instance, "", objects);
            }
            case 3: {
                return new Summary();
            }
            case 4: {
                // Returns an ExtensionWrapper over the default instance, not the SpeedLimitBuilder
                // that Step2 returns.
                return new ExtensionWrapper(Summary.defaultInstance);
            }
            case 5: {
                return Summary.defaultInstance;
            }
            case 6: {
                m1_2 parser = Summary.parser;
                // If the field is null, this call takes the Summary.class lock and checks again,
                // so concurrent first callers share one w_2.
                if (parser == null) {
                    synchronized (Summary.class) {
                        parser = Summary.parser;
                        if (parser == null) {
                            parser = (Summary.parser = new w_2(Summary.defaultInstance));
                        }
                    }
                    return parser;
                }
                return parser;
            }
            default: {
                // A null arg stores 0, any other arg stores 1, and the call yields null.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }
}
