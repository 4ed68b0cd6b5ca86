/*
 * Holds a set of display options: twelve public booleans, a private bit word, a name string
 * defaulting to "" and an int level defaulting to 1. Its bo dispatch matches the other types here,
 * with RouteResponseBuilder as the builder. The 15-entry array for q1_2 carries
 * EnumValidator.OPTIONS_VERIFIER at index 7. Because defaults come from field initializers, the
 * registered DEFAULT_INSTANCE has level 1 and an empty name.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class OptionsMessage extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final OptionsMessage DEFAULT_INSTANCE = new OptionsMessage();
    public boolean enabled; // enabled and level: no underscore, as their only reader (NavHudController) names them
    /**
     * Every boolean here starts false on new instances and on the default.
     */
    public boolean visible_;
    public boolean limited; // the traffic layer's pinned level is off when set (NavHudController.isTrafficLayerOn)
    public boolean active_;
    public boolean selected_;
    public boolean required_;
    public boolean hidden_;
    public boolean locked_;
    public boolean pending_;
    public boolean shared_;
    public boolean cached_;
    public boolean muted_;
    /**
     * This private word starts at 0, and no method shown here reads or writes it.
     */
    private int bitField0_;
    /**
     * It starts as "" rather than null.
     */
    public String name_ = "";
    /**
     * The initializer runs in the constructor, so DEFAULT_INSTANCE and each instance from bo start
     * at level 1, not 0.
     */
    public int level = 1;

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(OptionsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                // Fifteen positional entries; only index 7 is a validator object, and reordering
                // shifts what q1_2 sees at each index.
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", EnumValidator.OPTIONS_VERIFIER, "", "", "", "", "", "", ""});
            }
            if (ordinal == 3) {
                return new OptionsMessage();
            }
            if (ordinal == 4) {
                return new RouteResponseBuilder(DEFAULT_INSTANCE);
            }
            if (ordinal != 5) {
                if (ordinal != 6) {
                    throw null;
                }
                // A single w_2 is created lazily and shared; the second read under the lock
                // handles two threads that both saw null.
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (OptionsMessage.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            }
            return DEFAULT_INSTANCE;
        }
        return Byte.valueOf((byte) 1);
    }
}
