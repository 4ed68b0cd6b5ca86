/*
 * Holds two String fields, first and second, in a b0_2 subclass with a default instance registered
 * under StringPair.class and a parser made on first request. bo request 5 returns a
 * StringPairBuilder on the default, and the class also exposes that same default under a second
 * name, DEFAULT_INSTANCE.
 */
package app.messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class StringPair extends b0_2 implements h1_2 {
	
	public static final StringPair defaultInstance;

	private static volatile m1_2 parser;
	   
	static {
    	defaultInstance = new StringPair();
		defaultInstance.p$1();
    	b0_2.aC.put(StringPair.class, defaultInstance);
    }
    
    public StringPair() {
    }
    
    public String first = "";
	public String second = "";

	@Override
	public final Object bo(int methodToInvoke, b0_2 arg) {
		switch (methodToInvoke) {
			case 1:
				return (byte) 1;
			case 3: {
				Object[] objects = {
					"",
				    ""
				};
				return new q1_2(
						defaultInstance, "", objects);
			}
			case 4:
				return new StringPair();
			case 5:
				return new StringPairBuilder(defaultInstance);
			case 6:
				return defaultInstance;
			case 7: {
				m1_2 parser = StringPair.parser;
				if (parser == null) {
					synchronized (StringPair.class) {
						parser = StringPair.parser;
						if (parser == null) {
							parser = new w_2(defaultInstance);
							StringPair.parser = parser;
						}
					}
				}
				return parser;
			}
		}
		throw null;
	}

    /**
     * Static initializers run in textual order, so the static block above has already set
     * defaultInstance and this field gets the same object, never null.
     */
    public static final StringPair DEFAULT_INSTANCE = defaultInstance;

}
