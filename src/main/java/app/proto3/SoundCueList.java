/*
 * Defines the SoundCueList message, which has one entries list. When the class loads it registers
 * its default instance, and bo answers each request number. Method 5 returns the separate
 * SoundCueListBuilder class rather than a nested Builder.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;

/**
 * A list of prompt cues of the traffic prompts' parameters (NavigationOptions2 audioCues,
 * visualCues, alertCues): its entries.
 */
public final class SoundCueList extends b0_2 implements h1_2 {
    public static final SoundCueList DEFAULT_INSTANCE;
    /**
     * Each new instance, the default one included, starts with p1_2.e here.
     */
    public s0 entries = p1_2.e;

    static {
        // Static initializers run in textual order, so the defaultInstance alias declared below
        // this block is assigned only after DEFAULT_INSTANCE is set here. Moved above the block,
        // the alias would stay null.
        SoundCueList defaultInstance = new SoundCueList();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(SoundCueList.class, defaultInstance);
    }

    /** The default instance, under the other name its users give it. */
    public static final SoundCueList defaultInstance = DEFAULT_INSTANCE;

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SoundCueList();
            case 4:
                return new SoundCueListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
