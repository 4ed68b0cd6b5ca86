/*
 * Defines a message with a count, a j0_2 entries collection and an s0 items collection, plus one
 * static k0_2 converter. Static initializers run in source order, so itemConverter is set before
 * the static block builds DEFAULT_INSTANCE. The constructor points items at p1_2.e and entries at
 * c0_2.e. bo describes the message with an array that mixes strings with ValueRange fields and a
 * class literal, and hands out a WrappedMessage builder.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.k0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class MessageThree extends b0_2 implements h1_2 {
    /**
     * Created once for the whole class and shared by all instances, before the default instance
     * exists.
     */
    public static final k0_2 itemConverter = new SdkMapVariantConverter();
    public static final MessageThree DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    public MessageThree() {
        // Both collections begin as the static p1_2.e and c0_2.e objects, so every new instance
        // starts out referring to the same two objects rather than allocating its own.
        s0 emptyItems = p1_2.e;
        this.items = emptyItems;
        j0_2 emptyEntries = c0_2.e;
        this.entries = emptyEntries;
    }

    // Answers the runtime's requests by ordinal: initialized flag, schema, new instance, builder, default instance, parser.
    @Override
    public final Object bo(int methodId, b0_2 other) {
        switch (methodId - 1) {
            default:
                throw null;
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // The array holds seven entries. A class literal and two ValueRange fields sit
                // between the strings, so building the schema reads those ValueRange fields when
                // case 2 runs.
                Object[] objects = new Object[]{"", "", ValueRange.minValue, "", LocationUpdate.class, "", ValueRange.maxValue};
                MessageThree instance = DEFAULT_INSTANCE;
                return new q1_2(instance, "", objects);
            case 3:
                return new MessageThree();
            case 4:
                return new WrappedMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
        }
        Object parser = PARSER;
        // Double-checked creation works here because PARSER is volatile: the unlocked read sees
        // either null or a fully built w_2.
        if (parser == null) {
            synchronized (MessageThree.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new w_2(DEFAULT_INSTANCE);
                    PARSER = (m1_2) parser;
                }
            }
        }
        return parser;
    }

    static {
        MessageThree instance = new MessageThree();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        // This runs after itemConverter is initialized and DEFAULT_INSTANCE is assigned, so the
        // registered object has already had p$1 applied.
        b0_2.aC.put(MessageThree.class, DEFAULT_INSTANCE);
    }

    /**
     * The count field has no initializer, so it starts at 0 in every instance.
     */
    public int count;
    public j0_2 entries;
    public s0 items;
    private int bitField;
}
