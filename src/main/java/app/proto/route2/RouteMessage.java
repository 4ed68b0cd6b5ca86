/*
 * Carries two strings, name_ and title_, set to the empty string per instance, a StepMessage
 * header_ that starts null, and a bitField0_. Its static block builds and registers a default. bo
 * answers numbered requests, with n = 5 giving a ReportingSettingsBuilder. CounterMessage names
 * this class in its q1_2 array.
 */
package app.proto.route2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import app.config7.ReportingSettingsBuilder;

public final class RouteMessage extends b0_2 implements h1_2
{
    public static final RouteMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int bitField0_;
    /**
     * The constructor never assigns header_, so it is null on a fresh instance, including the
     * registered default.
     */
    public StepMessage header_;
    public String name_;
    public String title_;    static {
      final RouteMessage defaultInstance = new RouteMessage();
      (DEFAULT_INSTANCE = defaultInstance).p$1();
      b0_2.aC.put(RouteMessage.class, defaultInstance);
    }
    
    public RouteMessage() {
        this.name_ = "";
        this.title_ = "";
    }
    
    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        // Traced: n = 4 gives n2 = 3 and a fresh RouteMessage with both strings set, while n = 6
        // gives n2 = 5 and the shared DEFAULT_INSTANCE.
        final int n2 = n - 1;
        if (n2 == 0) {
          return (byte)1;
        }
        if (n2 != 2) {
            if (n2 == 3) {
                return new RouteMessage();
            }
            if (n2 == 4) {
                return new ReportingSettingsBuilder(RouteMessage.DEFAULT_INSTANCE);
            }
            if (n2 != 5) {
                if (n2 == 6) {
                    m1_2 parser;
                    if ((parser = RouteMessage.PARSER) == null) {
                        synchronized (RouteMessage.class) {
                            parser = RouteMessage.PARSER;
                            if (parser == null) {
                                parser = new w_2(RouteMessage.DEFAULT_INSTANCE);
                                RouteMessage.PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            else {
                return RouteMessage.DEFAULT_INSTANCE;
            }
        }
        else {
            return new q1_2(RouteMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
        }
        // Only n = 2 or values outside 1 to 7 get here.
        throw null;
    }
}
