/*
 * LatLngPoint is a message type with three private fields and a one-byte flag, with a default
 * instance made when the class loads. bo checks type minus one against a chain of ifs rather than
 * a switch. It can return or set the flag, build a q1_2 from three entries, make a new LatLngPoint
 * or a ToggleStateBuilder, return the default instance, or create one shared w_2 parser on first
 * use. Any code not matched falls through to the flag update at the end.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.protos.ToggleStateBuilder;

public final class LatLngPoint extends b0_2 implements h1_2 {
    public static final LatLngPoint defaultInstance;
    private static volatile m1_2 parser;
    /**
     * Starts at 2; the code at the end of bo stores 0 or 1 and method 0 returns the current value.
     */
    private byte memoizedIsInitialized = 2;
    private float latitude;
    private float longitude;
    private int type;
    @Override
    public final Object bo(int methodToInvoke, b0_2 arg) {
        // Type 1 becomes method 0; type 2 becomes method 1, which no branch matches.
        int method = methodToInvoke - 1;
        if (method == 0) {
            return (byte) (this.memoizedIsInitialized);
        }
        if (method == 2) {
            // Three empty-string entries passed to q1_2 with the default instance.
            Object[] info = { "", "", "" };
            return new q1_2(defaultInstance, "", info);
        }
        if (method == 3) {
            return new LatLngPoint();
        }
        if (method == 4) {
            return new ToggleStateBuilder(defaultInstance);
        }
        if (method == 5) {
            return defaultInstance;
        }
        if (method == 6) {
            m1_2 p = parser;
            // Only the first callers take the lock; the recheck inside keeps two threads from each
            // storing a different w_2.
            if (p == null) {
                synchronized (LatLngPoint.class) {
                    p = parser;
                    if (p == null) {
                        p = new w_2(defaultInstance);
                        parser = p;
                    }
                }
                return p;
            }
            return p;
        }
        // Every code not matched above ends here, type 2 included: a null arg stores 0, any other
        // stores 1, and null is returned.
        if (arg == null) {
            this.memoizedIsInitialized = 0;
        } else {
            this.memoizedIsInitialized = (byte) (1);
        }
        return null;
    }

    static {
        LatLngPoint msg = new LatLngPoint();
        defaultInstance = msg;
        msg.p$1();
        // Registered in b0_2.aC under LatLngPoint.class only after p$1 has run on it.
        b0_2.aC.put(LatLngPoint.class, msg);
    }
}
