/*
 * Defines a message with an int sequence, a LabelEntry metadata and an s0 points field, plus a
 * second static name for its default instance. The static block registers DEFAULT_INSTANCE in aC.
 * By number, bo serves one lazily created w_2, the default, a RouteStepBuilder2 over it, fresh
 * instances, and a q1_2 whose array names LabelEntry.class.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteStep extends b0_2 implements h1_2
{
    private static volatile m1_2 parser;
    public static final RouteStep DEFAULT_INSTANCE = new RouteStep();
    /** The default instance, under the other name its users give it. */
    public static final RouteStep defaultInstance = DEFAULT_INSTANCE;
    public int sequence;
    public LabelEntry metadata;
    public s0 points;
    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(RouteStep.class, RouteStep.DEFAULT_INSTANCE);
	}
	
	/**
	 * Sets points to the static p1_2.e value on every new instance, both the default and those
	 * from case 3; sequence starts at 0 and metadata null.
	 */
	public RouteStep() {
		this.points = p1_2.e;
	}
	
	@Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 6: {
                final m1_2 parser = RouteStep.parser;
                if (parser == null) {
                    synchronized (RouteStep.class) {
                        final m1_2 parser2 = RouteStep.parser;
                        if (parser2 == null) {
                            final w_2 defaultInstanceParser = new w_2(DEFAULT_INSTANCE);
                            RouteStep.parser = defaultInstanceParser;
                            return defaultInstanceParser;
                        }
                        return parser2;
                    }
                }
                return parser;
            }
            case 5: {
                return RouteStep.DEFAULT_INSTANCE;
            }
            case 4: {
                return new RouteStepBuilder2(RouteStep.DEFAULT_INSTANCE);
            }
            case 3: {
                return new RouteStep();
            }
            case 2: {
                // LabelEntry.class at index 3 is also the declared type of the metadata field.
                final Object[] array = { "", "", "", LabelEntry.class };
                return new q1_2(RouteStep.DEFAULT_INSTANCE, "", array);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
