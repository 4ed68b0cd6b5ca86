/*
 * Holds an int kind set to 0 and an untyped body that starts null. Class loading builds and
 * registers a default, and bo serves numbered requests like the other messages here. Its q1_2
 * array names the CounterMessage and SegmentMessage classes. For n = 5 it hands out a
 * RouteMessageBuilder rather than a ReportingSettingsBuilder.
 */
package app.proto.route2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ContainerMessage extends b0_2 implements h1_2
{
    public static final ContainerMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public Object body; // named as its reader (AlertController) names it
    public int kind;    static {
      final ContainerMessage defaultInstance = new ContainerMessage();
      (DEFAULT_INSTANCE = defaultInstance).p$1();
      b0_2.aC.put(ContainerMessage.class, defaultInstance);
    }
    
    public ContainerMessage() {
        // kind is set to 0 explicitly, the same value Java gives an int field by default.
        this.kind = 0;
    }
    
    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        final int n2 = n - 1;
        if (n2 == 0) {
          return (byte)1;
        }
        if (n2 != 2) {
            if (n2 == 3) {
                return new ContainerMessage();
            }
            if (n2 == 4) {
                return new RouteMessageBuilder(ContainerMessage.DEFAULT_INSTANCE);
            }
            if (n2 != 5) {
                if (n2 == 6) {
                    m1_2 parser;
                    if ((parser = ContainerMessage.PARSER) == null) {
                        synchronized (ContainerMessage.class) {
                            parser = ContainerMessage.PARSER;
                            if (parser == null) {
                                parser = new w_2(ContainerMessage.DEFAULT_INSTANCE);
                                ContainerMessage.PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            else {
                return ContainerMessage.DEFAULT_INSTANCE;
            }
        }
        else {
            // For n = 3 the array carries CounterMessage.class and SegmentMessage.class as plain
            // objects; taking a class literal does not by itself run those classes' static blocks.
            return new q1_2(ContainerMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", CounterMessage.class, SegmentMessage.class });
        }
        throw null;
    }
}
