/*
 * Describes one style rule: a type, a nested StyleConfig, a j0_2 tableType list, an s0 styleIds
 * list, a width, minimum and maximum zoom, a Preferences zoomRange, flags and a name. bo follows
 * the shared code scheme, with ConfigBuilder as the builder for code 5 and an initialized byte for
 * code 1. The static block builds and registers the defaultInstance that codes 3, 5, 6 and 7 use.
 */
package app.messages5;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class StyleRule extends b0_2 implements h1_2 {
    public StyleRule() {
        j0_2 protoList = c0_2.e;
        this.tableType = protoList;
        s0 byteString2 = p1_2.e;
        this.styleIds = byteString2;
        // minZoom and maxZoom start at -1 rather than Java's default 0, so a fresh rule and one
        // set to zoom 0 hold different values; type, width and flags stay 0.
        this.minZoom = -1;
        this.maxZoom = -1;
        this.name = "";
    }

    public static final StyleRule defaultInstance;
    public int type;
    public StyleConfig config;
    public j0_2 tableType;
    public s0 styleIds;
    public int width;
    public int minZoom;
    public int maxZoom;
    public Preferences zoomRange;
    public int flags;
    public String name;

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return initialized;
            case 3:
                return new StyleRule();
            case 2:
                // The q1_2 array mixes strings with FeatureFilter.TYPE_ONE and StyleSpec in this
                // order.
                return new q1_2(defaultInstance, "", new Object[]{"", "", FeatureFilter.TYPE_ONE, "", "", "", "", StyleSpec.class, "", "", "", ""});
            case 4:
                // Each call builds a new ConfigBuilder around the shared defaultInstance.
                return new ConfigBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 parser;
                parser = StyleRule.parser;
                // The lock is taken only while parser is still null, so after the first w_2 is
                // created later calls return it without synchronizing.
                if (parser == null) {
                    synchronized (StyleRule.class) {
                        parser = StyleRule.parser;
                        if (parser == null) {
                            StyleRule.parser = (parser = new w_2(defaultInstance));
                        }
                    }
                }
                return parser;
        }
        // A null arg sets initialized to 0 and any other arg sets it to 1; e.g. bo(2, null)
        // followed by bo(1, x) yields 0.
        initialized = (arg == null) ? (byte) 0 : (byte) 1;
        return null;
    }

    private byte initialized = 2;
    private static volatile m1_2 parser;

    static {
        defaultInstance = new StyleRule();
        defaultInstance.p$1();
        b0_2.aC.put(StyleRule.class, defaultInstance);
    }
}
