/*
 * Models how a project-properties request authenticates, with apiKeyAuth as the only choice and
 * caseNumber telling whether it is set. As in ApiKeyAuth, a default instance is made once and
 * registered in b0_2.aC, and bo serves new instances, builders, the default and a lazily made
 * parser from it.
 */
package apiprotos;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** How a project-properties request authenticates: caseNumber 1 = apiKeyAuth is set (0 = none). */
public final class AuthMethod extends b0_2 implements h1_2 {
    public static final AuthMethod DEFAULT;
    private static volatile m1_2 parser;
    public ApiKeyAuth apiKeyAuth;
    public int caseNumber;

    static {
        AuthMethod defaultInstance = new AuthMethod();
        // DEFAULT is assigned before registration, so the object in b0_2.aC is the same one that
        // case 5 returns.
        DEFAULT = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(AuthMethod.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // The offset maps method 1 to case 0, which returns the byte 1; method 2 and any number
        // past 7 fall through to null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT, "", null);
            case 3:
                return new AuthMethod();
            case 4:
                return new AuthMethodBuilder(DEFAULT);
            case 5:
                return DEFAULT;
            case 6:
                m1_2 result = parser;
                // Double-checked locking: only the first caller that finds no parser builds one,
                // while the others reuse it through the volatile field.
                if (result == null) {
                    synchronized (AuthMethod.class) {
                        result = parser;
                        if (result == null) {
                            result = new w_2(DEFAULT);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }
}
