package app.proto7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.config3.GenericMessageBuilder;

public final class ColorListMessage extends b0_2
        implements h1_2 {
    /**
     * Volatile so that a parser stored by one thread under the class lock is fully visible to
     * threads reading it outside the lock.
     */
    private static volatile m1_2 parser;

    public static final ColorListMessage defaultInstance = new ColorListMessage();
    /**
     * Every new instance starts with this field pointing at the same c0_2.e object until something
     * replaces it.
     */
    public j0_2 color;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(ColorListMessage.class, defaultInstance);
    }

    public ColorListMessage() {
        j0_2 noInstance = c0_2.e;
        this.color = noInstance;
    }


    @Override
    public final Object bo(int method, b0_2 arg) {
        m1_2 sparser;
        // The switch works on method minus one, so method 1 reaches case 0 and method 7 reaches
        // case 6; method 2, and any value outside 1 and 3 to 7, falls to default and throws a
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] objArr = {"", FieldVerifiers.colorVerifier};
                ColorListMessage defaultInstance = ColorListMessage.defaultInstance;
                return new q1_2(defaultInstance, "", objArr);

            case 3:
                return new ColorListMessage();

            case 4:
                return new GenericMessageBuilder(ColorListMessage.defaultInstance);

            case 5:
                return ColorListMessage.defaultInstance;

            case 6:
                m1_2 liteParser = ColorListMessage.parser;
                // Double-checked locking: the unlocked read is the fast path, and the second read
                // under the class lock keeps two threads from both creating a parser, so at most
                // one w_2 is ever stored.
                if (liteParser == null) {
                    synchronized (ColorListMessage.class) {
                        m1_2 liteParser2 = ColorListMessage.parser;
                        sparser = liteParser2;
                        if (liteParser2 == null) {
                            w_2 parser = new w_2(ColorListMessage.defaultInstance);
                            ColorListMessage.parser = parser;
                            return parser;
                        }
                    }
                    // Reached when another thread stored the parser between the unlocked read and
                    // the locked one.
                    return sparser;
                } else {
                    return liteParser;
                }
            default:
                throw null;
        }
    }
}
