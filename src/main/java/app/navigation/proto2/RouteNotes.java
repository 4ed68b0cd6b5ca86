/*
 * Message with one s0 field; bo switches on method minus one, answering 1 with byte 1, 3 with a
 * q1_2 whose two-element array holds a string and SessionStats.class, 4 with a new RouteNotes, 5
 * with a RouteListBuilder, 6 with the default instance and 7 with a parser built once.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteNotes extends b0_2 implements h1_2 {
	/**
	 * Every new instance, the default one included, starts with notes referring to the same
	 * object, p1_2.e, until the field is reassigned.
	 */
	public s0 notes = p1_2.e;
	public static final RouteNotes DEFAULT_INSTANCE;
	private static volatile m1_2 PARSER;
	static {
		// p$1 is called on the default instance before b0_2.aC receives it under RouteNotes.class.
		DEFAULT_INSTANCE = new RouteNotes();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(RouteNotes.class, DEFAULT_INSTANCE);
    }

	@Override
	public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", SessionStats.class});
            case 3:
                return new RouteNotes();
            case 4:
                return new RouteListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RouteNotes.class) {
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
