/*
 * Message with two int fields; bo switches on method minus one, so 1 yields byte 1, 3 a q1_2 built
 * from the default instance, 4 a new Coordinates, 5 a ManeuverBuilder, 6 the default instance and
 * 7 a lazily built parser.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Coordinates extends b0_2 implements h1_2 {
	public int latitude, longitude;
	public static final Coordinates DEFAULT_INSTANCE;
	private static volatile m1_2 PARSER;
	static {
		DEFAULT_INSTANCE = new Coordinates();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Coordinates.class, DEFAULT_INSTANCE);
    }
	@Override
	public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0: return (byte) 1;
            case 2: return new q1_2(DEFAULT_INSTANCE, "", new Object[]{
                "", "", EnumVerifiers.RANGE_0_TO_11
            });
            case 3: return new Coordinates();
            case 4: return new ManeuverBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            // Double-checked locking: the volatile read skips the lock once PARSER is set, and the
            // second read inside the lock keeps two threads from each building a w_2.
            case 6: m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Coordinates.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        // Method 2 or any value outside 1 to 7 throws NullPointerException here.
        throw null;
    }
}
