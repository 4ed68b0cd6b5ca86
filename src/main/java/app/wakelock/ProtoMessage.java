/*
 * Message type with an int flags field and a Payload field, set up when the class loads and then
 * served to the b0_2 base through bo. The static block creates the default instance, calls p$1 on
 * it and stores it in b0_2.aC under this class. bo then answers numbered requests by returning the
 * shared parser, the default instance, a new MessageBuilder, a new empty message, a q1_2
 * descriptor or a byte.
 */
package app.wakelock;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import messages.Payload;

public final class ProtoMessage extends b0_2 implements h1_2 {
    /**
     * Made at most once, on first request, and shared by every caller; volatile so the
     * double-checked read in bo sees a fully set field.
     */
    private static volatile m1_2 parser;
    public static final ProtoMessage defaultInstance;
    public int flags_;
    public Payload payload_;

    static {
        (defaultInstance = new ProtoMessage()).p$1();
        b0_2.aC.put(ProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object bo(final int enumInvoke, final b0_2 generatedMessage) {
        // The codes are offset by one: 7 gives the parser, 6 the default instance, 5 a builder, 4
        // a new message, 3 the descriptor and 1 the byte 1.
        switch (enumInvoke - 1) {
            case 6: {
                m1_2 parser;
                if ((parser = ProtoMessage.parser) == null) {
                    // Double-checked lazy creation of the shared parser.
                    synchronized (ProtoMessage.class) {
                        if ((parser = ProtoMessage.parser) == null) {
                            parser = (ProtoMessage.parser = new w_2(ProtoMessage.defaultInstance));
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return ProtoMessage.defaultInstance;
            }
            case 4: {
                return new MessageBuilder(ProtoMessage.defaultInstance);
            }
            case 3: {
                return new ProtoMessage();
            }
            case 2: {
                final Object[] array = {"", ""};
                final ProtoMessage defaultInstance = ProtoMessage.defaultInstance;
                return new q1_2(defaultInstance, "", array);
            }
            case 0: {
                return (byte)1;
            }
            default: {
                // Any other code, 2 included, ends here; throw null raises a NullPointerException.
                throw null;
            }
        }
    }
}
