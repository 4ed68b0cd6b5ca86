/*
 * Declares a message holding one Viewport and a bo that turns a method code into a result: 1 gives
 * the byte 1, 3 a q1_2, 4 a new instance, 5 a NoticeSectionBuilder, 6 the default instance and 7
 * the parser from parserFor.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** A message type of this package (MapRendererController sets the fields below). */
public final class NoticeSection extends b0_2 implements h1_2 {
    public static final NoticeSection DEFAULT_INSTANCE;
    /** A notice section's viewport, presence bit 2 (MapRendererController's default notice). */
    public int bitField0;
    public Viewport viewport;

    static {
        NoticeSection defaultInstance = new NoticeSection();
        DEFAULT_INSTANCE = defaultInstance;
        // p$1 runs on the default instance before it goes into b0_2.aC, so the registered instance
        // is one that p$1 has already handled.
        defaultInstance.p$1();
        b0_2.aC.put(NoticeSection.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new NoticeSection();
            case 4:
                return new NoticeSectionBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            // Method code 2 and unknown codes return null here rather than throwing.
            default:
                return null;
        }
    }

    /** Builder of {@link NoticeSection}. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
