/*
 * Viewport is a message type with a presence-bit int, three size ints and a FloatListHolder
 * reference, with a default instance made when the class loads. bo turns type minus one into an
 * action. It can build a q1_2 from three entries, make a new Viewport or a ViewportBuilder, return
 * the default instance, or create a shared w_2 parser on first request. DEFAULT_INSTANCE copies
 * defaultInstance and must stay below the static block, because static initializers run in textual
 * order and placed higher it would copy null.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Viewport extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public int bitField0; // presence bits that labels/MapRendererController sets and reads
    /**
     * width and height start at 0 on a new instance, and camera starts as null.
     */
    public int width;
    public int height;

    public FloatListHolder camera;
    /** The viewport's size, presence bit 1 (MapRendererController's default notice). */
    public int size;

    public static final Viewport defaultInstance;

    @Override
    public final Object bo(int type, b0_2 arg) {
        // Type 1 reaches case 0; type 2 becomes method 1, which has no case.
        int method = type - 1;
        switch (method) {
            case 0:
                // Always 1, as no flag is stored.
                return (byte) 1;
            case 2: {
                // Three empty-string entries go to q1_2 with the default instance.
                Object[] entries = new Object[]{"", "", ""};
                return new q1_2(defaultInstance, "", entries);
            }
            case 3:
                return new Viewport();
            case 4:
                return new ViewportBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 parser = this.parser;
                // Double-checked creation: no lock after the first parser is stored, and a recheck
                // inside the lock so racing threads share one w_2.
                if (parser == null) {
                    synchronized (Viewport.class) {
                        parser = this.parser;
                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            this.parser = parser;
                        } else {
                            return parser;
                        }
                    }
                }
                return parser;
            default:
                // NullPointerException for type 2 and every code without a case.
                throw null;
        }
    }

    static {
        Viewport instance = new Viewport();
        defaultInstance = instance;
        instance.p$1();
        // b0_2.aC gets the instance under Viewport.class only after p$1 has run on it.
        b0_2.aC.put(Viewport.class, defaultInstance);
    }

    /** The default instance, under the other name its users give it. */
    public static final Viewport DEFAULT_INSTANCE = defaultInstance;
}
