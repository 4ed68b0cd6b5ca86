/*
 * Defines NoFieldsMessage, a b0_2 subtype with no instance fields whose bo method maps integer
 * codes to objects built around one shared default instance. The static initializer creates that
 * instance, calls p$1 on it and registers it through b0_2.aC.put under the class. Codes 4 and 6
 * return a fresh or the default instance, code 5 returns a builder, and code 7 returns a lazily
 * created w_2 that is kept in PARSER.
 */
package app.protos;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class NoFieldsMessage extends b0_2 implements h1_2 {
    public static final NoFieldsMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    static  {
        NoFieldsMessage defaultInstance = new NoFieldsMessage();
        (DEFAULT_INSTANCE = defaultInstance).p$1();
        b0_2.aC.put(NoFieldsMessage.class, NoFieldsMessage.DEFAULT_INSTANCE);
    }

    public NoFieldsMessage() {
        int[] ints = c0_2.d;
    }

    @Override
    public final Object bo(final int value, final b0_2 someMessage) {
        switch (value) {
            default:
                // Unknown codes raise a NullPointerException through throw null instead of
                // returning a value.
                throw null;
            case 4: {
                return new NoFieldsMessage();
            }
            case 5: {
                // The builder returned here is ToggleStateBuilder, which ConfigEnvelope and
                // SyncState also use.
                return new ToggleStateBuilder(NoFieldsMessage.DEFAULT_INSTANCE);
            }
            case 6: {
                return NoFieldsMessage.DEFAULT_INSTANCE;
            }
            case 1: {
                return (byte) 1;
            }
            case 3: {
                // There are no fields to describe, so q1_2 gets an empty string and a null array.
                return new q1_2(NoFieldsMessage.DEFAULT_INSTANCE, "", null);
            }
            case 7: {
                m1_2 clazz = NoFieldsMessage.PARSER;
                // Double-checked locking: the second read inside synchronized keeps two threads
                // from each storing their own w_2.
                if (clazz == null) {
                    synchronized(NoFieldsMessage.class) {
                        clazz = NoFieldsMessage.PARSER;
                        if (clazz == null) {
                            clazz = new w_2(NoFieldsMessage.DEFAULT_INSTANCE);
                            NoFieldsMessage.PARSER = clazz;
                        }
                    }
                }
                return clazz;
            }
        }
    }
}
