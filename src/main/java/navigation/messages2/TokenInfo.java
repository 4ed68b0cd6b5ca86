/*
 * Defines a b0_2 subtype with no instance fields of its own, whose default instance is built,
 * passed to p$1 and stored in b0_2.aC under TokenInfo.class at class load. bo answers handled
 * integer codes with a fixed init byte of 1, a new instance, a q1_2, a ReportingSettingsBuilder,
 * the default instance or the w_2 in parser.
 */
package navigation.messages2;

import app.config7.ReportingSettingsBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TokenInfo extends b0_2 implements h1_2 {
    public TokenInfo() {
        Object[] objs = p1_2.d;
    }

    private static volatile m1_2 parser;
    public static final TokenInfo defaultInstance;

    @Override
    public Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new TokenInfo();
            case 2:
                // Passes null where other types pass a field array.
                return new q1_2(defaultInstance, "", null);
            case 4:
                return new ReportingSettingsBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 p = parser;
                // Double-checked: the lock is taken only while parser is still null.
                if (p == null) {
                    synchronized (TokenInfo.class) {
                        p = parser;
                        if (p == null) {
                            p = new w_2(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
        }
        throw null;
    }

    static {
        defaultInstance = new TokenInfo();
        defaultInstance.p$1();
        b0_2.aC.put(TokenInfo.class, defaultInstance);
    }
}
