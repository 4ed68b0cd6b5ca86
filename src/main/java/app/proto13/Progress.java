/*
 * Message type holding count, index and title, served through one dispatch method. The static
 * block builds the default instance and stores it in b0_2.aC under Progress.class. bo answers 1
 * with the constant 1, 3 with info built on the default, 4 with a new Progress, 5 with a
 * SimpleBuilder, 6 with the default and 7 with a shared parser.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Progress extends b0_2 implements h1_2 {
    public static final Progress DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int count;
    public int index;
    public String title = "";

    static {
        Progress m = new Progress();
        DEFAULT_INSTANCE = m;
        m.p$1();
        b0_2.aC.put(Progress.class, m);
    }

    // Handles the generated-message operation selected by the method ordinal.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        if (i == 1) return (byte) 1;
        if (i == 3) {
            // The only non-string entry in the info array is EnumVerifier.PROGRESS_VERIFIER,
            // handed to q1_2 together with the default instance.
            Object[] objArr = {"", "", "", EnumVerifier.PROGRESS_VERIFIER};
            Progress progress = DEFAULT_INSTANCE;
            return new q1_2(progress, "", objArr);
        }
        if (i == 4) {
            return new Progress();
        }
        if (i == 5) {
            // This message's builder is a SimpleBuilder, not the NoticeBuilder most sibling
            // messages return.
            return new SimpleBuilder(DEFAULT_INSTANCE);
        }
        if (i == 6) {
            return DEFAULT_INSTANCE;
        }
        // Ordinals outside 1 and 3 to 7 throw a NullPointerException via throw null.
        if (i != 7) {
            throw null;
        }
        // Double-checked locking keeps concurrent first calls from creating two parsers; the
        // volatile field publishes the one that wins.
        m1_2 liteParser = PARSER;
        if (liteParser == null) {
            synchronized (Progress.class) {
                liteParser = PARSER;
                if (liteParser == null) {
                    liteParser = new w_2(DEFAULT_INSTANCE);
                    PARSER = liteParser;
                }
            }
        }
        return liteParser;
    }
}
