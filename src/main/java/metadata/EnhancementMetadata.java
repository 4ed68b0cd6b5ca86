/*
 * Holds a feature id string and an int type, with a single default instance built and registered
 * when the class loads. bo picks what to return from a numbered method code, and several of its
 * cases hand back that shared default.
 */
package metadata;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/** A picked feature's enhancement metadata: the feature id (as text) and its type. */
public final class EnhancementMetadata extends b0_2 implements h1_2 {
    /**
     * Built once in the static block below; cases 2, 5 and 6 of bo return it or wrap it.
     */
    public static final EnhancementMetadata defaultInstance;
    /**
     * Starts as the empty string, not null.
     */
    public String featureId = "";
    public int type;

    static {
        EnhancementMetadata instance = new EnhancementMetadata();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(EnhancementMetadata.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Subtracting one shifts every code down, so method 1 lands on case 0 and method 4 on case
        // 3, which returns a new instance; method 2 and codes above 7 reach default and get null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new EnhancementMetadata();
            case 4:
                return new com.google.android.libraries.navigation.internal.proto.FieldlessMessage.Builder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return parserFor(defaultInstance);
            default:
                return null;
        }
    }
}
