/*
 * A message holding a repeated list of RequestProto values, named in its two-entry info array. It
 * is edited through RouteSegmentBuilder.addSegment, which casts the builder's message to
 * SegmentList and appends to segments. The list starts as the static p1_2.e reference, which
 * addSegment may swap for a copy before appending. Readiness is a stored byte starting at 2,
 * overwritten by the default branch of bo.
 */
package app.proto11;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SegmentList extends b0_2 implements h1_2 {
    public static final SegmentList DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    /**
     * Request 1 returns it. An unmatched request writes 0 when generatedMessage is null and 1
     * otherwise, then returns null.
     */
    private byte memoizedIsInitialized;
    public s0 segments;

    static {
        final SegmentList defaultInstance;
        defaultInstance = new SegmentList();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(SegmentList.class, defaultInstance);
    }

    public SegmentList() {
        this.memoizedIsInitialized = 2;
        this.segments = p1_2.e;
    }

    @Override
    public final Object bo(final int value, final b0_2 generatedMessage) {
        m1_2 parser;
        // For example, value 2 maps to case 1, which is absent, so it goes to default and changes
        // the stored byte rather than throwing.
        switch (value - 1) {
            default: {
                this.memoizedIsInitialized = (byte)((generatedMessage == null) ? 0 : 1);
                return null;
            }
            case 6: {
                parser = SegmentList.PARSER;
                if (parser == null) {
                    synchronized (SegmentList.class) {
                        m1_2 parser2;
                        parser = (parser2 = SegmentList.PARSER);
                        if (parser2 == null) {
                            parser = (parser2 = new w_2(SegmentList.DEFAULT_INSTANCE));
                            SegmentList.PARSER = parser2;
                        }
                    }
                    return parser;
                }
                return parser;
            }
            case 5: {
                return SegmentList.DEFAULT_INSTANCE;
            }
            case 4: {
                return new RouteSegmentBuilder(SegmentList.DEFAULT_INSTANCE);
            }
            case 3: {
                return new SegmentList();
            }
            case 2: {
                final Object[] objectMembers = { "", RequestProto.class };
                final SegmentList defaultInstance = SegmentList.DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", objectMembers);
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }
}
