/*
 * Message type with a String text and an int type, reached through bo. Id 1 returns the byte 1, id
 * 3 a q1_2 over the default with two entries, id 4 a new instance, id 5 a RouteSegmentBuilder2
 * over the default, id 6 the default and id 7 a lazily built w_2 parser. Other ids throw.
 */
package app.proto11;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TextLabel extends b0_2 implements h1_2 {
    public static final TextLabel DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    /**
     * Starts as a non-null String, so a fresh label's text can be read without a null check.
     */
    public String text = "";
    public int type;

    @Override
    public final Object bo(int arg0, b0_2 arg1) {
        switch (arg0 - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new TextLabel();
            case 4:
                return new RouteSegmentBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                m1_2 p = PARSER;
                // Double-checked locking: the re-read under the class lock keeps racing first
                // callers from each building a parser.
                if (p == null) {
                    synchronized (TextLabel.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new w_2(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            }
            default:
                throw null;
        }
    }

    static {
        TextLabel d = new TextLabel();
        // Assigned before p$1 and aC.put so both see the object bo returns for id 6.
        DEFAULT_INSTANCE = d;
        d.p$1();
        aC.put(TextLabel.class, DEFAULT_INSTANCE);
    }
}
