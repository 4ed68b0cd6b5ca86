/*
 * Declares a type whose only field, name, starts as the empty string. The static block builds
 * DEFAULT_INSTANCE, calls its p$1 and registers it in b0_2.aC under StyleConfig.class; bo hands
 * out that instance, fresh instances, Builders, a q1_2 or a parser by code.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** The map style options of a map (its name; DEFAULT is the default instance). */
public final class StyleConfig extends b0_2 implements h1_2 {
    public static final StyleConfig DEFAULT_INSTANCE;
    public String name = "";

    static {
        StyleConfig defaultInstance = new StyleConfig();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(StyleConfig.class, defaultInstance);
    }

    /** The default instance, under the other names its users give it. */
    public static final StyleConfig defaultInstance = DEFAULT_INSTANCE;
    /**
     * These aliases must stay below the static block, since that block is what assigns
     * DEFAULT_INSTANCE.
     */
    public static final StyleConfig DEFAULT = DEFAULT_INSTANCE;

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Codes are shifted down by one: method 1 reaches case 0 and returns (byte) 1, while
        // method 2 (case 1) and anything outside 1 and 3 to 7 return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new StyleConfig();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    /** Builder of {@link StyleConfig}. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
