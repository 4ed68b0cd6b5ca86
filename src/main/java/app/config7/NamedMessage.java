/*
 * Defines a b0_2 subclass carrying a WrapperMessage payload, an int code, a public s0 list, names,
 * and a public bitField, with bo dispatching numbered requests. Its static initializer prepares
 * and registers DEFAULT_INSTANCE, which bo reuses for the q1_2 descriptor, for a
 * ConfigMessageBuilder and for the single w_2 kept in parser.
 */
package app.config7;

import app.map.WrapperMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class NamedMessage extends b0_2
        implements h1_2 {
    public static final NamedMessage DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    public int bitField;
    private WrapperMessage payload;
    /**
     * Begins at 2; only bo's default case rewrites it, to 0 when arg is null and to 1 when it is
     * not.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Every instance starts with the same shared p1_2.e object until a different s0 is assigned.
     */
    public s0 names = p1_2.e;
    private int code;

    @Override
    public final Object bo(int i, b0_2 arg) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2: {
                // Alongside its string entries, the array passes EnumValidator.VERIFIER_17 and
                // ListHolder.class to q1_2 in this order.
                Object[] objArr = {
                        "",
                        "",
                        EnumValidator.VERIFIER_17,
                        "",
                        ListHolder.class,
                        ""
                };
                return new q1_2(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new NamedMessage();
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local; the lock and recheck happen only
                // when it is null, so one w_2 ends up shared.
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (NamedMessage.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new w_2(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                // Any i outside the listed cases, i = 2 included, stores 0 for a null arg or 1
                // otherwise and returns null.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        NamedMessage namedMessage = new NamedMessage();
        DEFAULT_INSTANCE = namedMessage;
        namedMessage.p$1();
        b0_2.aC.put(NamedMessage.class, namedMessage);
    }
}
