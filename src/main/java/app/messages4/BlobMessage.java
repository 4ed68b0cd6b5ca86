/*
 * BlobMessage is a message type whose one data field, items, holds an s0 value, with a shared
 * default instance made when the class loads. bo routes each request by type minus one: the
 * one-byte flag is read or written, and a q1_2 is built from an entries array naming
 * BlobSpec.class. It can also make a fresh BlobMessage or BlobMessageBuilder, return the default
 * instance, or create one shared w_2 parser on first use. The static block sets defaultInstance
 * before any case that reads it can run.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class BlobMessage extends y_2 {
    private static volatile m1_2 parser;
    /**
     * Starts at 2; default stores 0 or 1 here depending on arg, and case 0 returns the current
     * value.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * p1_2.e is read once per construction, so every new instance, the default one included,
     * starts out holding that same object until items is assigned.
     */
    public s0 items = p1_2.e;

    public static final BlobMessage defaultInstance;

    @Override
    public final Object bo(int type, b0_2 arg) {
        // Type 2 maps to method 1, which has no case and so falls into default along with every
        // other unmatched code.
        int method = type - 1;
        switch (method) {
            case 0:
                return this.memoizedIsInitialized;
            case 2: {
                // Two entries, an empty string and BlobSpec.class, are passed to q1_2 with the
                // default instance.
                Object[] entries = new Object[]{"", BlobSpec.class};
                return new q1_2(defaultInstance, "", entries);
            }
            case 3:
                return new BlobMessage();
            case 4:
                return new BlobMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 parser = this.parser;
                // Double-checked creation: later calls return the stored parser without locking,
                // and the recheck under the class lock keeps it to one w_2.
                if (parser == null) {
                    synchronized (BlobMessage.class) {
                        parser = this.parser;
                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            this.parser = parser;
                        } else {
                            return parser;
                        }
                    }
                }
                return parser;
            default:
                // Null arg gives 0, non-null gives 1; nothing is returned.
                if (arg == null) {
                    this.memoizedIsInitialized = 0;
                } else {
                    this.memoizedIsInitialized = 1;
                }
                return null;
        }
    }

    static {
        BlobMessage instance = new BlobMessage();
        defaultInstance = instance;
        instance.p$1();
        // The registration in b0_2.aC is keyed by BlobMessage.class and happens only after p$1 has
        // run on the instance.
        b0_2.aC.put(BlobMessage.class, defaultInstance);
    }
}
