/*
 * Holds an s0 ids list, a private bits int, four private StyleConfig fields and a public root
 * StyleConfig, and answers bo with the same code scheme as its sibling messages. Code 5 yields an
 * ExtendedBuilder from app.proto7 around defaultInstance. The one defaultInstance, built in the
 * static block, is what codes 3, 5, 6 and 7 depend on, and the parser for code 7 is created at
 * most once.
 */
package app.messages5;

import app.proto7.ExtendedBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class StyleGroup extends b0_2 implements h1_2 {
    /**
     * Only ids gets a start value here; bits is 0 and all five StyleConfig fields stay null until
     * assigned.
     */
    public StyleGroup() {
        s0 byteString2 = p1_2.e;
        this.ids = byteString2;
    }

    public static final StyleGroup defaultInstance;
    public s0 ids;
    private int bits;
    private StyleConfig styleA;
    private StyleConfig styleB;
    private StyleConfig styleC;
    private StyleConfig styleD;
    public StyleConfig root;

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return initialized;
            case 3:
                return new StyleGroup();
            case 2:
                // The array passed to q1_2 names StyleRule as its only class reference, after
                // seven strings.
                return new q1_2(defaultInstance, "", new Object[]{"", "", "", "", "", "", "", StyleRule.class});
            case 4:
                return new ExtendedBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 parser;
                parser = StyleGroup.parser;
                if (parser == null) {
                    synchronized (StyleGroup.class) {
                        parser = StyleGroup.parser;
                        if (parser == null) {
                            StyleGroup.parser = (parser = new w_2(defaultInstance));
                        }
                    }
                }
                return parser;
        }
        // initialized starts at 2; after bo(2, null) it is 0 and after bo(2, nonNull) it is 1, and
        // code 1 reports whichever was set last.
        initialized = (arg == null) ? (byte) 0 : (byte) 1;
        return null;
    }

    private byte initialized = 2;
    private static volatile m1_2 parser;

    static {
        // defaultInstance is final and static, so this is its only assignment; p$1() runs on it
        // before it is registered in b0_2.aC under StyleGroup.class.
        defaultInstance = new StyleGroup();
        defaultInstance.p$1();
        b0_2.aC.put(StyleGroup.class, defaultInstance);
    }
}
