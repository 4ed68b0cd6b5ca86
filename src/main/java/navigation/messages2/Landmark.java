/*
 * Landmark holds a kind code, an s0 list of ids, a label and a flags word, and its bo turns
 * operation codes into one of several results: the shared default instance, a lazily made w_2
 * parser, a fresh Landmark, a SegmentBuilder, or a q1_2 built from a fixed array. The static block
 * creates defaultInstance, calls p$1 on it and stores it in b0_2.aC under Landmark.class, so bo
 * can hand it out for codes 6 and 7.
 */
package navigation.messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Landmark
extends b0_2
implements h1_2 {
    /**
     * Written once, under the class lock in bo; volatile lets the unlocked first read in bo see a
     * fully built w_2 made by another thread.
     */
    private static volatile m1_2 parser;
    public static final Landmark defaultInstance;
    public int kind;
    public s0 ids;
    public String label;
    public int flags;

    public Landmark() {
        // Every new Landmark starts with the same p1_2.e reference in ids and an empty label, so
        // the constructor itself allocates nothing.
        this.ids = p1_2.e;
        this.label = "";
    }

    // Dispatches on the operation index (n - 1); unknown indices throw.
    @Override
    public final Object bo(int n, b0_2 generatedMessage) {
        // Example: bo(7, x) gives index 6 and returns the parser, while bo(2, x) gives index 1,
        // which has no case, so the default throws a NullPointerException.
        switch (n - 1) {
            case 6: {
                m1_2 currentParser = Landmark.parser;
                if (currentParser != null) return currentParser;
                Class<Landmark> clazz = Landmark.class;
                synchronized (clazz) {
                    // Re-read under the lock so that when two threads both saw null above, only
                    // the first builds a w_2 and the second returns that one.
                    currentParser = Landmark.parser;
                    if (currentParser == null) {
                        currentParser = new w_2(Landmark.defaultInstance);
                        Landmark.parser = currentParser;
                    }
                }
                return currentParser;
            }
            case 5: {
                return defaultInstance;
            }
            case 4: {
                return new SegmentBuilder(defaultInstance);
            }
            case 3: {
                return new Landmark();
            }
            case 2: {
                // The array and the q1_2 are built anew on every call with index 2; unlike parser,
                // nothing here is cached.
                Object[] objects = new Object[]{"", "", LandmarkItem.class, "", "", EnumVerifiers.landmarkKindVerifier};
                Landmark instance = defaultInstance;
                return new q1_2(instance, "", objects);
            }
            case 0: {
                return (byte) 1;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        defaultInstance = new Landmark();
        // p$1 runs on the default instance before it is put into b0_2.aC, so the map never
        // receives it in its earlier state.
        defaultInstance.p$1();
        b0_2.aC.put(Landmark.class, defaultInstance);
    }
}
