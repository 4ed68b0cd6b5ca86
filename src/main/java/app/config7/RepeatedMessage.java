/*
 * A message with one repeated field, items. A static block creates the default instance, prepares
 * it and registers it in b0_2.aC, and bo returns an object for each operation number.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** A message holding one repeated field of items. */
public final class RepeatedMessage extends b0_2 implements h1_2 {
    public static final RepeatedMessage DEFAULT_INSTANCE;
    /**
     * Every new instance starts out holding the shared p1_2.e value.
     */
    public s0 items = p1_2.e;

    static {
        RepeatedMessage defaultInstance = new RepeatedMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // p$1 runs on the default instance before it is put into b0_2.aC, keyed by this class.
        defaultInstance.p$1();
        b0_2.aC.put(RepeatedMessage.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Because one is subtracted first, method 1 gives byte 1, 3 gives the q1_2 info, 4 gives a
        // new instance, 5 gives a RepeatedBuilder, 6 gives the default instance and 7 gives a
        // parser. Method 2 and any other number give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RepeatedMessage();
            case 4:
                return new RepeatedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    /** Builder of {@link RepeatedMessage}. */
    public static final class Builder extends v_2 implements h1_2 {
        /**
         * Hands the default instance to the v_2 base.
         */
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
