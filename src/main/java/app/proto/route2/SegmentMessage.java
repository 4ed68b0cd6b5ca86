/*
 * A message type with int fields bitField0_ and rows_ and a StepMessage origin, all left at Java
 * defaults by its empty constructor. Its static block builds and registers a default instance. bo
 * answers numbered requests, giving a StepBuilder for n = 5 and a three-element array to q1_2.
 * ContainerMessage names this class in its own array.
 */
package app.proto.route2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SegmentMessage extends b0_2 implements h1_2
{
    public static final SegmentMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int bitField0_;
    public int rows_;
    public StepMessage origin;    static {
      final SegmentMessage defaultInstance = new SegmentMessage();
      (DEFAULT_INSTANCE = defaultInstance).p$1();
      b0_2.aC.put(SegmentMessage.class, defaultInstance);
    }
    
    /**
     * With no assignments here, rows_ is 0 and origin is null on every new instance, the
     * registered default included.
     */
    public SegmentMessage() {
    }
    
    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        final int n2 = n - 1;
        if (n2 == 0) {
          return (byte)1;
        }
        if (n2 != 2) {
            if (n2 == 3) {
                return new SegmentMessage();
            }
            if (n2 == 4) {
                return new StepBuilder(SegmentMessage.DEFAULT_INSTANCE);
            }
            if (n2 != 5) {
                if (n2 == 6) {
                    m1_2 parser;
                    // If two threads both see null here, whichever enters the lock second rereads
                    // PARSER and keeps the w_2 the first one stored.
                    if ((parser = SegmentMessage.PARSER) == null) {
                        synchronized (SegmentMessage.class) {
                            parser = SegmentMessage.PARSER;
                            if (parser == null) {
                                parser = new w_2(SegmentMessage.DEFAULT_INSTANCE);
                                SegmentMessage.PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            else {
                return SegmentMessage.DEFAULT_INSTANCE;
            }
        }
        else {
            return new q1_2(SegmentMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
        }
        throw null;
    }
}
