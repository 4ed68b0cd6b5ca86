/*
 * Carries a public KeyedMessage header, a private ItemParams, a private int and an initialization
 * byte. Its bo works like the other message types with a memoized byte: case 0 reports the byte,
 * and the default case sets it to 0 for a null argument and 1 otherwise. The remaining cases
 * return a q1_2 with a three-entry array, a new instance, a RequestBuilder, DEFAULT_INSTANCE, or a
 * parser built once under the class lock.
 */
package app.config7;

import app.map.ItemParams;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TrafficRequest extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final TrafficRequest DEFAULT_INSTANCE = new TrafficRequest();
    /**
     * Public and null on a new instance until a caller assigns it; code using it must handle that
     * null.
     */
    public KeyedMessage header;
    private int bitField0;
    private ItemParams params;
    /**
     * Starts at 2 on every instance, DEFAULT_INSTANCE included, since instance initializers run in
     * the constructor.
     */
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE.p$1();
        aC.put(TrafficRequest.class, DEFAULT_INSTANCE);
    }

    public TrafficRequest() {
        u2_2 defaultValue = v2_2.b;
    }

    // Generated-message dispatch; unlisted values of method set the memoized initialization state.
    @Override
    public final Object bo(int method, b0_2 argument) {
        switch (method - 1) {
            case 0:
                // Boxed on return: 2 before the default case has run on this instance, then 0 or
                // 1.
                return memoizedIsInitialized;
            case 2:
                Object[] objects = {"", "", ""};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TrafficRequest();
            case 4:
                return new RequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile, so a thread that finds it non-null also sees a fully
                // constructed w_2.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TrafficRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Trace: bo(2, null) stores 0 and returns null, so a following bo(1, null) returns
                // 0.
                memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
