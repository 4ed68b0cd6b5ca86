/*
 * Holds a flags integer and a label string that starts empty, and answers the base type's
 * operation codes in bo. bo can return the default instance, a new instance, a
 * RouteResponseBuilder, or a parser built once under the class lock. The static block creates and
 * registers the default instance these rely on.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class VersionedSettings extends b0_2 implements h1_2 {
    public static final VersionedSettings DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    public int bitField0;
    public int flags;
    public String label = "";

    @Override
    public final Object bo(int method, b0_2 factory) {
        // Code 1 returns 1 without any stored flag. Codes 2 and above 7 end in throw null.
        int i = method - 1;
        if (i == 0) {
            return Byte.valueOf(((byte) 1));
        }
        if (i == 2) {
            // The four-entry array passed to q1_2 has EnumValidator.VERIFIER_14 in third place.
            Object[] objArr = new Object[]{"", "", EnumValidator.VERIFIER_14, ""};
            VersionedSettings defaultInstance = DEFAULT_INSTANCE;
            return new q1_2(defaultInstance, "", objArr);
        } else {
            if (i == 3) {
                return new VersionedSettings();
            }
            if (i == 4) {
                return new RouteResponseBuilder(DEFAULT_INSTANCE);
            }
            if (i == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i == 6) {
                m1_2 parser2 = parser;
                // The null check is repeated inside the lock so that only the first thread creates
                // the w_2.
                if (parser2 == null) {
                    synchronized (VersionedSettings.class) {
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
        VersionedSettings versionedSettings = new VersionedSettings();
        DEFAULT_INSTANCE = versionedSettings;
        versionedSettings.p$1();
        b0_2.aC.put(VersionedSettings.class, versionedSettings);
    }
}
