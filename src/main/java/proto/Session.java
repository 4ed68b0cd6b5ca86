/*
 * Defines a mutable message with a flags word, a name, a label and a nested Position, which stays
 * null until it is set. Loading the class creates the default instance, calls p$1 on it and
 * registers it in b0_2.aC under Session.class. The bo method answers numbered requests for that
 * default, new instances, builders and one lazily created parser.
 */
package proto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Session extends b0_2 implements h1_2 {
    public static final Session DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    public int flags;
    public String name = "";
    public String label = "";
    public Position position;


    static {
        Session instance;
        instance = new Session();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(Session.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 argument) {
        // Requests count from 1: 1 returns the byte 1, 3 a q1_2 over the default and the objects
        // array, 4 a new Session, 5 a builder, 6 the default and 7 the parser; 2 and every other
        // number reach throw null, a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                Session instance = DEFAULT_INSTANCE;
                return new q1_2(instance, "", objects);
            case 3:
                return new Session();
            case 4:
                return new SessionBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // The parser is read once without a lock and again under the Session.class monitor, so
            // at most one w_2 is ever stored.
            case 6:
                m1_2 current = parser;
                if (current == null) {
                    m1_2 created;
                    synchronized (Session.class) {
                        current = parser;
                        created = current;
                        if (current == null) {
                            created = new w_2(DEFAULT_INSTANCE);
                            parser = created;
                        }
                    }
                    return created;
                } else return current;
        }
        throw null;
    }
}
