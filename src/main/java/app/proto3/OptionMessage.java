/*
 * OptionMessage keeps an int bitField, two e1_2 fields, a ByteStringMessage payload, and a
 * per-instance byte that bo both reports and updates. Unlike the other cases, unhandled request
 * numbers do not throw here. Instead they set that byte from whether generatedMessage is null and
 * return null.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.e1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class OptionMessage extends b0_2 implements h1_2 {
    public static final OptionMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int bitField;
    private e1_2 defaultValue = e1_2.b;
    public e1_2 value;
    public ByteStringMessage payload;
    /**
     * memoizedIsInitialized starts at 2, a value the default case never writes, so bo(1, …)
     * returns 2 until another call stores 0 or 1. For example, bo(2, msg) followed by bo(1, null)
     * yields 1, while bo(2, null) followed by bo(1, null) yields 0.
     */
    private byte memoizedIsInitialized = 2;

    static {
        OptionMessage optionMessage = new OptionMessage();
        DEFAULT_INSTANCE = optionMessage;
        optionMessage.p$1();
        b0_2.aC.put(OptionMessage.class, optionMessage);
    }

    public OptionMessage() {
        // Field initializers run before this body, so defaultValue already holds e1_2.b and value
        // ends up as that same reference.
        e1_2 byteString = this.defaultValue;
        this.value = byteString;
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", FieldInfoHolder.mapEntryDescriptor, "", StringMessageDescriptor.DESCRIPTOR});
            case 3:
                return new OptionMessage();
            case 4:
                return new WrappedMessage((OptionMessage) DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (OptionMessage.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                // Any other request stores whether a message was passed in.
                this.memoizedIsInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
