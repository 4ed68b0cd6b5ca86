/*
 * Holds two strings, a code, a ResponseMessage body and a size, and answers numbered bo requests
 * with a cached initialization byte like Metadata. Code 5 gives a VerbContext, and code 3 gives a
 * q1_2 over a six-entry array with Validator.VALIDATOR_22 at index 2.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.messages.ResponseMessage;

public final class ResponseHeader extends b0_2 implements h1_2 {
    public String title;
    public String subtitle;
    public int code;
    public ResponseMessage body;
    public int size;
    private byte memoizedIsInitialized = 2;

    /**
     * title and subtitle start empty rather than null; body stays null until set.
     */
    public ResponseHeader() { this.title = ""; this.subtitle = ""; }

    @Override
    public final Object bo(int methodToInvoke, b0_2 other) {

        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
            default:
                // Starting from 2, this store leaves 0 for a null other and 1 otherwise; code 1
                // then returns that value.
                this.memoizedIsInitialized = (byte) (other == null? 0: 1);
                return null;
            case 2:
                Object[] types = {"", "", Validator.VALIDATOR_22, "", "", ""};
                return new q1_2(defaultInstance, "", types);
            case 3:
                return new ResponseHeader();
            case 4:
                return new VerbContext(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                if (parser == null) {
                    synchronized (ResponseHeader.class) {
                        m1_2 cached = parser;
                        if (cached == null) {
                            cached = new w_2(defaultInstance);
                            parser = cached;
                        }
                        return cached;
                    }
                }
                return parser;
        }
    }


    public static final ResponseHeader defaultInstance;
    private static volatile m1_2 parser;

    static {
        // The local is assigned to defaultInstance before p$1 and registration, so both run with
        // the static field already set.
        ResponseHeader instance = new ResponseHeader();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(ResponseHeader.class, instance);
    }
}
