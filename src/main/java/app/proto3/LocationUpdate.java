/*
 * LocationUpdate carries public fields: bitField, flags, two nested messages (details and header),
 * and name and label, each paired with an s0 that starts at p1_2.e. Its bo switches on a request
 * number. It returns a constant byte, a q1_2 built from DEFAULT_INSTANCE and an eleven-entry
 * array, a new LocationUpdate, a WrappedMessage over DEFAULT_INSTANCE, DEFAULT_INSTANCE itself, or
 * a w_2 cached in PARSER.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LocationUpdate extends b0_2 implements h1_2 {
    public static final LocationUpdate DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int bitField;
    /**
     * details and header have no initializer, so they stay null until assigned, while bitField and
     * flags start at 0.
     */
    public MessageTheta details;
    public int flags;
    public Range header;
    public String name = "";
    public s0 nameBytes = p1_2.e;
    public String label = "";
    public s0 labelBytes = p1_2.e;

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // A fresh eleven-entry array is built on every case-2 call. It holds eight string
                // entries plus ValueRange.DESCRIPTOR, LabelMessage.class and StatusMessage2.class
                // at positions three, six and eleven.
                Object[] objArr = {"", "", ValueRange.DESCRIPTOR, "", "", LabelMessage.class, "", "", "", "", StatusMessage2.class};
                b0_2 generatedMessage2 = DEFAULT_INSTANCE;
                return new q1_2(generatedMessage2, "", objArr);
            case 3:
                return new LocationUpdate();
            case 4:
                b0_2 defaultInstance = DEFAULT_INSTANCE;
                return new WrappedMessage((LocationUpdate) defaultInstance);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (LocationUpdate.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                throw null;
        }
    }

    static {
        LocationUpdate locationUpdate = new LocationUpdate();
        DEFAULT_INSTANCE = locationUpdate;
        locationUpdate.p$1();
        b0_2.aC.put(LocationUpdate.class, locationUpdate);
    }
}
