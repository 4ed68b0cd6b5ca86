/*
 * Defines a message type whose only own state is bitField0, with a bo dispatch that serves its
 * shared default instance, new instances, a builder, a q1_2 built from empty strings, and one
 * lazily made w_2 parser. The static block creates DEFAULT_INSTANCE and registers it in b0_2.aC
 * under this class, and each of those results reads DEFAULT_INSTANCE.
 */
package paramgroups;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * The user-generated-content parameter group of the client parameters (group USER_GENERATED_CONTENT); built with {@link UserGeneratedContentParametersBuilder}.
 */
public final class UserGeneratedContentParameters extends b0_2 implements h1_2 {
    public static final UserGeneratedContentParameters DEFAULT_INSTANCE;
    /**
     * Volatile, so a parser published under the class lock is seen by threads that read it without
     * taking the lock.
     */
    private static volatile m1_2 PARSER;

    public int bitField0;

    public UserGeneratedContentParameters() {
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Cases are offset by one. Method 1 returns the byte 1, while method 2, like any value
        // outside 1 and 3 to 7, throws a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new UserGeneratedContentParameters();
            case 4:
                return new UserGeneratedContentParametersBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (UserGeneratedContentParameters.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        UserGeneratedContentParameters defaultInstance = new UserGeneratedContentParameters();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(UserGeneratedContentParameters.class, defaultInstance);
    }
}
