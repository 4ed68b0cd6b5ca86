/*
 * Stores one int, kind, beside a default instance made and registered once in the static block; bo
 * maps method numbers 1 and 3 to 7 to a byte, a q1_2, a new message, a nested Builder, the default
 * instance or a parser.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** A message type of this package: kind holds its stored kind number (0..2). */
public final class KindMessage extends b0_2 implements h1_2 {
    public static final KindMessage DEFAULT_INSTANCE;
    /**
     * Java leaves it 0 on every new instance, so the default instance holds kind 0.
     */
    public int kind;

    static {
        KindMessage defaultInstance = new KindMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(KindMessage.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Method 2 has no case and, like numbers outside 1 to 7, returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new KindMessage();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    /** Builder of {@link KindMessage}. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
