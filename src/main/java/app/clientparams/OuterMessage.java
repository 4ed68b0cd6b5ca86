/*
 * Message type wrapping one ClientParams field together with unknown fields and a bitField0 int,
 * and built the same way as ClientParams. A shared DEFAULT_INSTANCE is put into b0_2.aC when the
 * class loads. A bo hook returns, by 1-based index, the memoized flag, a q1_2 over a three-entry
 * table, a new instance, an OuterMessageBuilder, the default instance, or a lazily created shared
 * w_2 parser.
 */
package app.clientparams;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class OuterMessage extends b0_2 implements h1_2 {

    public static final OuterMessage DEFAULT_INSTANCE = new OuterMessage();
    private static volatile m1_2 PARSER;

    private byte memoizedIsInitialized;
    private int bitField0;

    public ClientParams clientParams;
    public v2_2 unknownFields;

    public OuterMessage() {
        this.memoizedIsInitialized = 2;
        this.unknownFields = v2_2.b;
    }

    // Generated-message hook; the operation is picked by the 1-based method index.
    @Override
    public final Object bo(int method, b0_2 argument) {
        // Index 2 and any index outside 1 to 7 reach the default branch, which stores 0 or 1 in
        // memoizedIsInitialized depending on whether argument is null, and returns null.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;

            default:
                if (argument == null) {
                    memoizedIsInitialized = 0;
                } else {
                    memoizedIsInitialized = 1;
                }
                return null;

            case 2:
                Object[] objects = { "", "", "" };
                OuterMessage defaultInstance = DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", objects);

            case 3:
                return new OuterMessage();

            case 4:
                return new OuterMessageBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            // Same double-checked pattern as ClientParams: at most one parser is published,
            // guarded by the class lock.
            case 6: {
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (OuterMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(OuterMessage.class, DEFAULT_INSTANCE);
    }

}
