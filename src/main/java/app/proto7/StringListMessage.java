/*
 * Defines a message type with no instance fields. The static block runs p$1 on the default
 * instance and registers it in b0_2.aC under this class. bo answers request codes with a constant
 * byte, a q1_2 built from the default instance with null in place of an entry array, a new
 * instance, a GenericMessageBuilder, the default instance, or a parser built once under the class
 * lock and cached.
 */
package app.proto7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.config3.GenericMessageBuilder;

public final class StringListMessage extends b0_2
        implements h1_2 {
    private static volatile m1_2 parser;

    public static final StringListMessage defaultInstance = new StringListMessage();

    static {
        defaultInstance.p$1();
        b0_2.aC.put(StringListMessage.class, defaultInstance);
    }

    public StringListMessage() {
    }


    @Override
    public final Object bo(int method, b0_2 arg) {
        m1_2 sparser;
        // method minus one picks the case: method 4 returns a new empty instance, method 6 the
        // shared default, and method 2 or any unlisted value throws a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2:
                StringListMessage defaultInstance = StringListMessage.defaultInstance;
                return new q1_2(defaultInstance, "", null);

            case 3:
                return new StringListMessage();

            case 4:
                return new GenericMessageBuilder(StringListMessage.defaultInstance);

            case 5:
                return StringListMessage.defaultInstance;

            case 6:
                m1_2 liteParser = StringListMessage.parser;
                // The recheck inside the lock keeps two racing threads from each creating a
                // parser, so every caller gets the one stored in the volatile field.
                if (liteParser == null) {
                    synchronized (StringListMessage.class) {
                        m1_2 liteParser2 = StringListMessage.parser;
                        sparser = liteParser2;
                        if (liteParser2 == null) {
                            w_2 parser = new w_2(StringListMessage.defaultInstance);
                            StringListMessage.parser = parser;
                            return parser;
                        }
                    }
                    // Another thread stored the parser while this one waited for the lock.
                    return sparser;
                } else {
                    return liteParser;
                }
            default:
                throw null;
        }
    }
}
