/*
 * A message type with one string field, label_, which each new instance sets to the empty string,
 * so the field is non-null on construction. A static block makes and registers a shared default.
 * bo serves the same numbered requests as EmptyMessage's, passing a two-element array to q1_2 and
 * handing out a ReportingSettingsBuilder.
 */
package app.proto.core3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import app.config7.ReportingSettingsBuilder;

public final class LabelMessage extends b0_2 implements h1_2
{
    public static final LabelMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    private int bitField0_;
    public String label_;    static {
      final LabelMessage defaultInstance = new LabelMessage();
      (DEFAULT_INSTANCE = defaultInstance).p$1();
      b0_2.aC.put(LabelMessage.class, defaultInstance);
    }
    
    public LabelMessage() {
        // Unused; only touches the static field.
        u2_2 ignored = v2_2.b;
        this.label_ = "";
    }
    
    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        // For n = 3 the result is a new LabelMessage whose label_ is already set, while n = 6
        // returns the one shared default instead.
        final int n2 = n - 1;
        if (n2 == 0) {
          return (byte)1;
        }
        if (n2 != 2) {
            if (n2 == 3) {
                return new LabelMessage();
            }
            if (n2 == 4) {
                return new ReportingSettingsBuilder(LabelMessage.DEFAULT_INSTANCE);
            }
            if (n2 != 5) {
                if (n2 == 6) {
                    m1_2 parser;
                    // PARSER is volatile, so a thread that finds it non-null outside the lock sees
                    // the w_2 fully built; the second read inside the lock stops two first callers
                    // from each making one.
                    if ((parser = LabelMessage.PARSER) == null) {
                        synchronized (LabelMessage.class) {
                            parser = LabelMessage.PARSER;
                            if (parser == null) {
                                parser = new w_2(LabelMessage.DEFAULT_INSTANCE);
                                LabelMessage.PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            else {
                return LabelMessage.DEFAULT_INSTANCE;
            }
        }
        else {
            return new q1_2(LabelMessage.DEFAULT_INSTANCE, "", new Object[] { "", "" });
        }
        throw null;
    }
}
