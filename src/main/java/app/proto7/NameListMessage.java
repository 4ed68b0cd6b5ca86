/*
 * Defines a message type with one list field, color, set to the shared c0_2.e object in every new
 * instance. The static block runs p$1 on the default instance and registers it in b0_2.aC. bo
 * answers request codes with a constant byte, a q1_2 built from the default instance with a single
 * entry, a new instance, a ColorListBuilder, the default instance, or a parser created once under
 * the class lock.
 */
package app.proto7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class NameListMessage extends b0_2
        implements h1_2 {
    private static volatile m1_2 parser;

    /**
     * Starts as the same c0_2.e object in every instance, including the default one, until
     * something assigns a different list.
     */
    public j0_2 color;
    public static final NameListMessage defaultInstance = new NameListMessage();

    static {
        defaultInstance.p$1();
        b0_2.aC.put(NameListMessage.class, defaultInstance);
    }

    public NameListMessage() {
        j0_2 noInstance = c0_2.e;
        this.color = noInstance;
    }


    @Override
    public final Object bo(int method, b0_2 arg) {
        m1_2 sparser;
        // method minus one selects the case; method 5 yields a ColorListBuilder over the default
        // instance, and method 2 or any value above 7 throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] objArr = {""};
                NameListMessage defaultInstance = NameListMessage.defaultInstance;
                return new q1_2(defaultInstance, "", objArr);

            case 3:
                return new NameListMessage();

            case 4:
                return new ColorListBuilder(NameListMessage.defaultInstance);

            case 5:
                return NameListMessage.defaultInstance;

            case 6:
                m1_2 liteParser = NameListMessage.parser;
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the recheck inside the lock keeps a single w_2 stored.
                if (liteParser == null) {
                    synchronized (NameListMessage.class) {
                        m1_2 liteParser2 = NameListMessage.parser;
                        sparser = liteParser2;
                        if (liteParser2 == null) {
                            w_2 parser = new w_2(NameListMessage.defaultInstance);
                            NameListMessage.parser = parser;
                            return parser;
                        }
                    }
                    // Reached when a parser was stored by another thread while this one waited for
                    // the lock.
                    return sparser;
                } else {
                    return liteParser;
                }
            default:
                throw null;
        }
    }
}
