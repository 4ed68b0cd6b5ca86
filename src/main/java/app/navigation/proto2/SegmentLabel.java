/*
 * Carries an int type and three strings, title, subtitle and iconUrl, and overrides bo to return a
 * different object per operation code. A default instance made and stored in b0_2.aC at class load
 * backs the default, builder and parser requests; builder requests wrap it in a
 * LocationPointBuilder, and the w_2 parser is made once and cached.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SegmentLabel extends b0_2 implements h1_2 {
    public static final SegmentLabel defaultInstance;
    private static volatile m1_2 parser;
    public int type;
    public String title;
    public String subtitle;
    public String iconUrl;

    static {
        final SegmentLabel defaultInstance2 = new SegmentLabel();
        defaultInstance = defaultInstance2;
        defaultInstance2.p$1();
        b0_2.aC.put(SegmentLabel.class, defaultInstance2);
    }

    public SegmentLabel() {
        // All three strings start empty rather than null; type keeps the int default 0.
        this.title = "";
        this.subtitle = "";
        this.iconUrl = "";
    }

    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        // Operation codes: 0 initialization state, 2 message info, 3 new instance,
        // 4 builder, 5 default instance, 6 parser.
        switch (n - 1) {
            // Reached with n = 1, since the switch is on n - 1, and it answers 1 on every call.
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new q1_2(SegmentLabel.defaultInstance,
                        "",
                        new Object[]{"", "", "", ""});
            }
            case 3: {
                return new SegmentLabel();
            }
            case 4: {
                return new LocationPointBuilder(SegmentLabel.defaultInstance);
            }
            case 5: {
                return SegmentLabel.defaultInstance;
            }
            case 6: {
                // Read the volatile cache without locking, and only on null lock the class and
                // re-check, so concurrent first calls leave a single w_2.
                m1_2 parser = SegmentLabel.parser;
                if (parser == null) {
                    synchronized (SegmentLabel.class) {
                        parser = SegmentLabel.parser;
                        if (parser == null) {
                            parser = new w_2(SegmentLabel.defaultInstance);
                            SegmentLabel.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Unlisted codes, for example n = 2, reach throw null and raise a
                // NullPointerException.
                throw null;
            }
        }
    }
}
