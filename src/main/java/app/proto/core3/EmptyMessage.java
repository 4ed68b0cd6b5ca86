/*
 * Declares a message type with no instance fields. Loading the class builds one shared default
 * instance and registers it in b0_2.aC. bo then answers its base's numbered requests with a marker
 * byte, a q1_2 over the default, a fresh instance, a ReportingSettingsBuilder, the default itself
 * or a parser made on first use. ExtensionHolder reads DEFAULT_INSTANCE, so loading that class
 * first starts this one.
 */
package app.proto.core3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import app.config7.ReportingSettingsBuilder;

public final class EmptyMessage extends b0_2 implements h1_2
{
    public static final EmptyMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;    static {
      final EmptyMessage defaultInstance = new EmptyMessage();
      (DEFAULT_INSTANCE = defaultInstance).p$1();
      b0_2.aC.put(EmptyMessage.class, defaultInstance);
    }
    
    public EmptyMessage() {
        // Unused; only touches the static field.
        Object[] ignored = p1_2.d;
    }
    
    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        // The selector is shifted down by one, so n = 1 returns the byte 1, n = 3 the q1_2, n = 4
        // a new instance, n = 5 a builder, n = 6 the default and n = 7 the parser;
        // generatedMessage is never read.
        final int n2 = n - 1;
        if (n2 == 0) {
          return (byte)1;
        }
        if (n2 != 2) {
            if (n2 == 3) {
                return new EmptyMessage();
            }
            if (n2 == 4) {
                return new ReportingSettingsBuilder(EmptyMessage.DEFAULT_INSTANCE);
            }
            if (n2 != 5) {
                if (n2 == 6) {
                    m1_2 parser;
                    // The first read skips the lock once a parser exists, and the second read
                    // inside it keeps concurrent first callers to one w_2.
                    if ((parser = EmptyMessage.PARSER) == null) {
                        synchronized (EmptyMessage.class) {
                            parser = EmptyMessage.PARSER;
                            if (parser == null) {
                                parser = new w_2(EmptyMessage.DEFAULT_INSTANCE);
                                EmptyMessage.PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            else {
                return EmptyMessage.DEFAULT_INSTANCE;
            }
        }
        else {
            return new q1_2(EmptyMessage.DEFAULT_INSTANCE, "", null);
        }
        // n = 2 and any selector outside 1 to 7 land here, and throwing null raises a
        // NullPointerException.
        throw null;
    }
}
