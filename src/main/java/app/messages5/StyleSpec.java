/*
 * Holds a j0_2 table list and an s0 ids list, and answers calls to bo with the same code scheme as
 * its sibling messages. Code 5 returns an ExtendedBuilder and code 3 a q1_2 that refers to
 * StyleElement. An initialized byte, starting at 2, is reported for code 1 and rewritten by codes
 * without a case. The static block fixes defaultInstance before any bo case can read it.
 */
package app.messages5;

import app.proto7.ExtendedBuilder;
import app.styling.StyleElement;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class StyleSpec extends b0_2 implements h1_2 {
    public StyleSpec() {
        // table starts as c0_2.e and ids as p1_2.e, so neither field is null on a fresh instance.
        j0_2 protoList = c0_2.e;
        this.table = protoList;
        s0 byteString2 = p1_2.e;
        this.ids = byteString2;
    }

    public static final StyleSpec defaultInstance;
    public j0_2 table;
    public s0 ids;

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return initialized;
            case 3:
                return new StyleSpec();
            case 2:
                // The array passed to q1_2 holds two strings and then StyleElement.class.
                return new q1_2(defaultInstance, "", new Object[]{"", "", StyleElement.class});
            case 4:
                return new ExtendedBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 parser;
                parser = StyleSpec.parser;
                if (parser == null) {
                    synchronized (StyleSpec.class) {
                        parser = StyleSpec.parser;
                        if (parser == null) {
                            // The write goes to a volatile field, so threads that later read
                            // parser see the completed w_2 and not a partly built one.
                            StyleSpec.parser = (parser = new w_2(defaultInstance));
                        }
                    }
                }
                return parser;
        }
        // Trace: bo(2, obj) finds no case for 1, sets initialized to 1 and returns null; bo(1, x)
        // then returns that 1.
        initialized = (arg == null) ? (byte) 0 : (byte) 1;
        return null;
    }

    private byte initialized = 2;
    private static volatile m1_2 parser;

    static {
        defaultInstance = new StyleSpec();
        defaultInstance.p$1();
        b0_2.aC.put(StyleSpec.class, defaultInstance);
    }
}
