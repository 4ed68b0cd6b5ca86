/*
 * Defines a message with no fields. bo can return a q1_2 with a null array, a fresh SearchHints, a
 * ConfigMessageBuilder, the default instance, or a parser built once and then reused. The static
 * block creates the default instance first, so every bo branch that needs it finds it set, and
 * registers it under SearchHints.class.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SearchHints extends b0_2 implements h1_2 {
    public static final SearchHints DEFAULT_INSTANCE;
    private static volatile m1_2 parser;

    public SearchHints() {
        Object[] obj = p1_2.d;
    }

    @Override
    public final Object bo(int method, b0_2 factory) {
        // Code 1 always returns 1, and codes 3 to 7 map to the branches below. Code 2 and unknown
        // codes reach throw null and raise a NullPointerException.
        int i = method - 1;
        if (i == 0) {
            return Byte.valueOf(((byte) 1));
        }
        if (i == 2) {
            SearchHints defaultInstance = DEFAULT_INSTANCE;
            return new q1_2(defaultInstance, "", null);
        } else if (i == 3) {
            return new SearchHints();
        } else {
            if (i == 4) {
                // Code 5 returns a ConfigMessageBuilder, the same builder type that CacheConfig2
                // uses.
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            }
            if (i == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i == 6) {
                m1_2 parser2 = parser;
                // The volatile field lets the unlocked read see a fully built w_2, and the locked
                // re-read stops a second one from being created.
                if (parser2 == null) {
                    synchronized (SearchHints.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new w_2(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            }
            throw null;
        }
    }

    static {
        SearchHints searchHints = new SearchHints();
        DEFAULT_INSTANCE = searchHints;
        searchHints.p$1();
        b0_2.aC.put(SearchHints.class, searchHints);
    }
}
