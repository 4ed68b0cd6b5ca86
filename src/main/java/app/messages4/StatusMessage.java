/*
 * Defines a message type holding a code and a LatLngPoint detail, plus a cached initialization
 * flag. The static initializer creates the default instance and registers it in b0_2.aC by class.
 * The bo method dispatches on a one-based index. Method 1 reads the flag and method 2 writes it,
 * so a method 2 call changes what later method 1 calls return. The other indices return a q1_2, a
 * new instance, a HolderBuilder, the default instance, or a parser built once.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class StatusMessage extends b0_2 implements h1_2 {
    public static final StatusMessage defaultInstance;
    private static volatile m1_2 parser;
    private int code;
    private LatLngPoint detail;
    /**
     * Starts at 2, a value method 2 never stores. Example: bo(2, null) sets 0, so a following
     * bo(1, null) returns 0 instead of 2.
     */
    private byte memoizedIsInitialized = 2;

    static {
        StatusMessage statusMessage = new StatusMessage();
        defaultInstance = statusMessage;
        statusMessage.p$1();
        b0_2.aC.put(StatusMessage.class, statusMessage);
    }

    public StatusMessage() {
        // The shared instance is read here but not kept.
        u2_2 unknownFieldSetLite = v2_2.b;
    }

    // Dispatches the generated-message operation selected by its index.
    @Override
    public final Object bo(int method, b0_2 argument) {
        // There is no case 1, so method 2 goes to default together with any index below 1 or above
        // 7.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new q1_2(defaultInstance, "", new Object[]{"", ""});
            case 3:
                StatusMessage statusMessage = new StatusMessage();
                return statusMessage;
            case 4:
                HolderBuilder holderBuilder = new HolderBuilder(defaultInstance);
                return holderBuilder;
            case 5:
                StatusMessage statusMessage2 = defaultInstance;
                return statusMessage2;
            case 6:
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (StatusMessage.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new w_2(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                // A null argument records 0 and any non-null argument records 1; the return value
                // is always null.
                this.memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
