/*
 * A message type with int fields bitField0_, count_ and flags_ and an untyped payload_. A static
 * block builds and registers a default. bo answers numbered requests, handing out a
 * ReportingSettingsBuilder for n = 5 and naming RouteMessage.class in the array it gives q1_2.
 * ContainerMessage in turn names this class in its own array.
 */
package app.proto.route2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import app.config7.ReportingSettingsBuilder;

public final class CounterMessage extends b0_2 implements h1_2
{
    public static final CounterMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int bitField0_;
    public int count_;
    public int flags_;
    /**
     * payload_ is an Object the constructor leaves null, and count_ and bitField0_ start at 0 from
     * Java defaults.
     */
    public Object payload_;    static {
      final CounterMessage defaultInstance = new CounterMessage();
      (DEFAULT_INSTANCE = defaultInstance).p$1();
      b0_2.aC.put(CounterMessage.class, defaultInstance);
    }
    
    public CounterMessage() {
        this.flags_ = 0;
    }
    
    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        final int n2 = n - 1;
        if (n2 == 0) {
          return (byte)1;
        }
        if (n2 != 2) {
            if (n2 == 3) {
                return new CounterMessage();
            }
            if (n2 == 4) {
                return new ReportingSettingsBuilder(CounterMessage.DEFAULT_INSTANCE);
            }
            if (n2 != 5) {
                if (n2 == 6) {
                    m1_2 parser;
                    // The lock is on CounterMessage.class, so this lazy parser setup does not
                    // contend with the other message types' locks.
                    if ((parser = CounterMessage.PARSER) == null) {
                        synchronized (CounterMessage.class) {
                            parser = CounterMessage.PARSER;
                            if (parser == null) {
                                parser = new w_2(CounterMessage.DEFAULT_INSTANCE);
                                CounterMessage.PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            else {
                return CounterMessage.DEFAULT_INSTANCE;
            }
        }
        else {
            // Built anew on every n = 3 call; unlike the parser, this q1_2 is not cached.
            return new q1_2(CounterMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", RouteMessage.class, "" });
        }
        throw null;
    }
}
