/*
 * Message holding ints, a boolean, a long, a String and several nested message fields; bo switches
 * on method minus one, answering 1 with byte 1, 3 with a q1_2 whose eight-element array has
 * EnumValidator.VERIFIER_15 third, 4 with a new instance, 5 with a RouteStepBuilder, 6 with the
 * default instance and 7 with a parser built once.
 */
package app.navigation.proto2;

import app.config7.EnumValidator;
import app.proto7.RouteSegmentMessage;
import app.proto7.ThresholdMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class NavigationSession extends b0_2 implements h1_2 {
    public int status, flags;
	/**
	 * The nested message fields start as null in every new instance, the default one included.
	 */
	public NavigationState state;
    public LocationUpdate location;
    public TrafficConfig traffic;
    public NavigationMetrics metrics;
    public RouteSegmentMessage segment;
    public boolean active;
    public LocationInfo detail;
    public ThresholdMessage interactionType;
    public int stepIndex;
    public long timestampMillis;
    public int progressPercent;
    /**
     * name is the only reference field given a starting value, so a fresh instance has a non-null
     * name.
     */
    public String name = "";
    public static final NavigationSession DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    static {
	    DEFAULT_INSTANCE = new NavigationSession();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(NavigationSession.class, DEFAULT_INSTANCE);
    }
	@Override
	public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumValidator.VERIFIER_15, "", "", "", "", ""});
            case 3:
                return new NavigationSession();
            case 4:
                return new RouteStepBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The lock is taken only while PARSER is still null; the second read inside it
                // keeps a thread that waited from replacing the parser another thread stored.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (NavigationSession.class) {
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
