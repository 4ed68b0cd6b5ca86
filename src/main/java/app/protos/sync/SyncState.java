/*
 * Defines SyncState, a b0_2 subtype with no instance fields. The static initializer creates its
 * default instance, calls p$1 and registers it through b0_2.aC.put under the class. bo answers
 * codes 1, 3, 4, 5, 6 and 7 and throws a NullPointerException for any other.
 */
package app.protos.sync;

import app.protos.ToggleStateBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SyncState extends b0_2 implements h1_2 {
    public static final SyncState DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    static  {
        SyncState syncState = new SyncState();
        (DEFAULT_INSTANCE = syncState).p$1();

        b0_2.aC.put(SyncState.class, SyncState.DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(final int value, final b0_2 someMessage) {
        switch (value) {
            default:
                // Any code without a matching case raises a NullPointerException here.
                throw null;
            case 4: {
                return new SyncState();
            }
            case 5: {
                return new ToggleStateBuilder(SyncState.DEFAULT_INSTANCE);
            }
            case 6: {
                return SyncState.DEFAULT_INSTANCE;
            }
            // Cases are listed in a different order than in the sibling classes, but a switch
            // selects by value, so the order changes nothing.
            case 7: {
                m1_2 clazz = SyncState.PARSER;
                if (clazz == null) {
                    synchronized(SyncState.class) {
                        clazz = SyncState.PARSER;
                        if (clazz == null) {
                            clazz = new w_2(SyncState.DEFAULT_INSTANCE);
                            SyncState.PARSER = clazz;
                        }
                    }
                }
                return clazz;
            }
            case 3: {
                // No fields to describe, so q1_2 gets an empty string and a null array.
                return new q1_2(SyncState.DEFAULT_INSTANCE, "", null);
            }
            case 1: {
                return (byte) 1;
            }
        }
    }
}
