package app.bounds;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/**
 * The stored history of the user's incident votes (PelvaTorVotingInteractionHistory): read and
 * written by app.incident2.PelvaTorVotingHistorySerializer; app.incident2.HistoryBuilder makes an
 * empty one when the stored file can't be read. Its users read no fields of it.
 */
public final class Tag extends b0_2 implements h1_2 {
    public static final Tag DEFAULT_INSTANCE = new Tag();

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Tag.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Tag();
            case 4:
                return new BoundsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
