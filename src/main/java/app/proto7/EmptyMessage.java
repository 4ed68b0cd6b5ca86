/*
 * Defines a message type with no instance fields, plus a static descriptor built by C from
 * ThresholdMessage's default instance, this type's default instance, the number 355 and
 * k2_2.MESSAGE. The static block first runs p$1 on the default instance and registers it in
 * b0_2.aC, then builds the descriptor. bo serves the same request codes as the other message types
 * here, with ExtensionBuilder as its builder.
 */
package app.proto7;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class EmptyMessage extends b0_2
        implements h1_2 {
    private static volatile m1_2 parser;

    public static final EmptyMessage defaultInstance = new EmptyMessage();
    public static final a0_2 descriptor;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(EmptyMessage.class, defaultInstance);

        // This must stay after the default instance field, because static initializers run in text
        // order; above it, C would receive null twice. Reading ThresholdMessage.defaultInstance
        // also forces ThresholdMessage's class initialization first.
        descriptor = C(
                ThresholdMessage.defaultInstance, defaultInstance, defaultInstance, null,
                355, k2_2.MESSAGE);
    }

    public EmptyMessage() {
    }


    @Override
    public final Object bo(int method, b0_2 arg) {
        m1_2 sparser;
        // Method 2 and any value outside 1 and 3 to 7 reach default, where throw null raises a
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2:
                EmptyMessage defaultInstance = EmptyMessage.defaultInstance;
                // With no fields, null is passed where other message types pass their entry array.
                return new q1_2(defaultInstance, "", null);

            case 3:
                return new EmptyMessage();

            case 4:
                return new ExtensionBuilder(EmptyMessage.defaultInstance);

            case 5:
                return EmptyMessage.defaultInstance;

            case 6:
                m1_2 liteParser = EmptyMessage.parser;
                // A single parser is created under the class lock, and the second read there stops
                // a racing thread from replacing one already stored.
                if (liteParser == null) {
                    synchronized (EmptyMessage.class) {
                        m1_2 liteParser2 = EmptyMessage.parser;
                        sparser = liteParser2;
                        if (liteParser2 == null) {
                            w_2 parser = new w_2(EmptyMessage.defaultInstance);
                            EmptyMessage.parser = parser;
                            return parser;
                        }
                    }
                    return sparser;
                } else {
                    return liteParser;
                }
            default:
                throw null;
        }
    }
}
