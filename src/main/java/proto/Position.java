/*
 * Defines a mutable message that holds three integer coordinates, z, y and x, each starting at 0.
 * When the class loads it creates the shared default instance, calls p$1 on it, then stores it in
 * b0_2.aC keyed by Position.class. The bo method dispatches numbered requests for that default,
 * new instances, builders and a parser made on first use.
 */
package proto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Position extends b0_2 implements h1_2 {
    public static final Position DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    public int zCoord;
    public int yCoord;
    public int xCoord;


    static {
        Position instance;
        instance = new Position();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(Position.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 argument) {
        // Method numbers start at 1: 1 returns the byte 1, 3 a q1_2 over the default and the
        // objects array, 4 a new Position, 5 a builder, 6 the default and 7 the parser; 2 and any
        // other value fall through to throw null, a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                Position instance = DEFAULT_INSTANCE;
                return new q1_2(instance, "", objects);
            case 3:
                return new Position();
            case 4:
                return new PositionBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // The parser is created at most once: an unlocked read of the volatile field, then a
            // second read inside the Position.class monitor before a w_2 is built.
            case 6:
                m1_2 current = parser;
                if (current == null) {
                    m1_2 created;
                    synchronized (Position.class) {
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
