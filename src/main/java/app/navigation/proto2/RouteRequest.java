/*
 * Message with two RouteStep fields, a RouteLeg, an int and a cached byte; bo switches on method
 * minus one, returning that byte for 1, a q1_2 for 3, a new instance for 4, a ListMessageWrapper
 * for 5, the default instance for 6 and a lazily built parser for 7.
 */
package app.navigation.proto2;

import app.proto10.RouteLeg;
import app.proto10.RouteStep;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import protos.ListMessageWrapper;

public final class RouteRequest extends b0_2 implements h1_2 {
	private RouteStep origin;
	private RouteStep destination;
	private RouteLeg segments;
	private int flags;
	/**
	 * A fresh instance answers method 1 with 2 until some other method value overwrites the byte
	 * with 0 or 1.
	 */
	private byte memoizedIsInitialized = 2;
	public static final RouteRequest DEFAULT_INSTANCE;
	private static volatile m1_2 PARSER;
	static {
		DEFAULT_INSTANCE = new RouteRequest();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(RouteRequest.class, DEFAULT_INSTANCE);
    }
	@Override
	public final Object bo(int method, b0_2 arg) {
		switch (method - 1) {
			case 0:
				return memoizedIsInitialized;
			case 2:
				return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
			case 3:
				return new RouteRequest();
			case 4:
				return new ListMessageWrapper(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				m1_2 parser = PARSER;
				if (parser == null) {
					synchronized (RouteRequest.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new w_2(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
		}
		// Any other request stores the initialization state: 0 without an argument, 1 with one.
		if (arg == null) {
			this.memoizedIsInitialized = (byte) 0;
			return null;
		}
		this.memoizedIsInitialized = (byte) 1;
		return null;
	}
}
