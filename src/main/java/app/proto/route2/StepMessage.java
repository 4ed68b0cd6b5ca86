/*
 * Keeps a string text, set to the empty string per instance, and a bitField0_. Its static block
 * builds and registers a default. bo answers numbered requests, giving a ContainerBuilder for n =
 * 5. RouteMessage and SegmentMessage both hold fields of this type.
 */
package app.proto.route2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class StepMessage extends b0_2 implements h1_2
{
    public static final StepMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int bitField0_;
    public String text;    static {
      // The default is made with the ordinary constructor, so its text is assigned before p$1 runs
      // on it and before it is registered in b0_2.aC.
      final StepMessage defaultInstance = new StepMessage();
      (DEFAULT_INSTANCE = defaultInstance).p$1();
      b0_2.aC.put(StepMessage.class, defaultInstance);
    }
    
    public StepMessage() {
        this.text = "";
    }
    
    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        // n = 7 gives n2 = 6 and the shared parser, built from DEFAULT_INSTANCE on first use,
        // while n = 0 gives n2 = -1, which matches no branch and throws.
        final int n2 = n - 1;
        if (n2 == 0) {
          return (byte)1;
        }
        if (n2 != 2) {
            if (n2 == 3) {
                return new StepMessage();
            }
            if (n2 == 4) {
                return new ContainerBuilder(StepMessage.DEFAULT_INSTANCE);
            }
            if (n2 != 5) {
                if (n2 == 6) {
                    m1_2 parser;
                    if ((parser = StepMessage.PARSER) == null) {
                        synchronized (StepMessage.class) {
                            parser = StepMessage.PARSER;
                            if (parser == null) {
                                parser = new w_2(StepMessage.DEFAULT_INSTANCE);
                                StepMessage.PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            else {
                return StepMessage.DEFAULT_INSTANCE;
            }
        }
        else {
            return new q1_2(StepMessage.DEFAULT_INSTANCE, "", new Object[] { "", "" });
        }
        throw null;
    }
}
