/*
 * Message with four int settings; bo switches on method minus one: 1 gives byte 1, 3 a q1_2 whose
 * array ends with EnumValueVerifier.VERIFIER after four strings, 4 a new instance, 5 an
 * OptionsBuilder, 6 the default instance and 7 a lazily built parser.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.imaging.EnumValueVerifier;

public final class NavigationOptions extends b0_2 implements h1_2 {
	/**
	 * mode starts at 1 in every instance, DEFAULT_INSTANCE included, while volume, alerts and
	 * speedUnit start at 0.
	 */
	public int mode = 1, volume;
	public int alerts, speedUnit;
	public static final NavigationOptions DEFAULT_INSTANCE;
	private static volatile m1_2 PARSER;
	static {
		DEFAULT_INSTANCE = new NavigationOptions();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(NavigationOptions.class, DEFAULT_INSTANCE);
    }

	@Override
	public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", EnumValueVerifier.VERIFIER});
            case 3:
                return new NavigationOptions();
            case 4:
                return new OptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: at most one w_2 is ever stored,
                // and later calls return it without locking.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (NavigationOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        throw null;
    }
}
