/*
 * Landmark is a message type whose single field, extras, is an s0 list, and AccountExtras.class
 * appears in its bo descriptor array. bo returns the marker byte, that q1_2, new Landmark objects,
 * LandmarkBuilder objects, DEFAULT_INSTANCE and a lazily created parser. LandmarkBuilder.addAll
 * appends to extras.
 */
package app.proto4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.accounts.AccountExtras;

public final class Landmark extends b0_2 implements h1_2 {

    @Override // com.google.android.libraries.navigation.internal.akp.b0_2
    public final Object bo(int i, b0_2 arg) {
        switch (i-1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] objects = {"", AccountExtras.class};
                return new q1_2(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new Landmark();

            case 4:
                return new LandmarkBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Landmark.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                throw null;
        }
    }

    private static volatile m1_2 PARSER;
    /**
     * New instances, DEFAULT_INSTANCE included, start with the same shared p1_2.e object.
     * LandmarkBuilder.addAll copies the list with ConstantMaps.mutableCopy before appending
     * whenever the list's a flag is false.
     */
    public s0 extras = p1_2.e;
    public static final Landmark DEFAULT_INSTANCE = new Landmark();
    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Landmark.class, DEFAULT_INSTANCE);
    }
}
