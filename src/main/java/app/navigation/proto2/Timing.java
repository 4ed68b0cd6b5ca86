/*
 * Message with int hour and minute fields; bo switches on method minus one, giving byte 1 for 1, a
 * q1_2 whose array ends with EnumVerifiers.RANGE_0_TO_16 for 3, a new Timing for 4, a
 * MetricsBuilder for 5, the default instance for 6 and a parser for 7.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Timing extends b0_2 implements h1_2 {
	public int hour, minute;
	public static final Timing DEFAULT_INSTANCE;
	private static volatile m1_2 PARSER;
	static {
		DEFAULT_INSTANCE = new Timing();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Timing.class, DEFAULT_INSTANCE);
    }
	@Override
	public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0: return (byte) 1;
            case 2: return new q1_2(DEFAULT_INSTANCE, "", new Object[]{
                "", "", EnumVerifiers.RANGE_0_TO_16
            });
            case 3: return new Timing();
            case 4: return new MetricsBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            // The volatile PARSER is read without the lock first; only when it is null does a
            // thread lock Timing.class, re-read it and build a w_2.
            case 6: m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Timing.class) {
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
