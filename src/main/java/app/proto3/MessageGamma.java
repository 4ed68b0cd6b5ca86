/*
 * Stores a label, an enabled flag and a payload, and bo answers numbered requests with a constant,
 * new objects, defaultInstance or a lazily built parser. Request 3 builds a q1_2 from
 * defaultInstance using a five-entry array that names IncidentEntry.class.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class MessageGamma extends b0_2 implements h1_2 {
    private int bitField;
    /**
     * Starting as "" means every new instance, defaultInstance included, begins with a non-null
     * label.
     */
    public String label = "";
    public boolean enabled;
    /**
     * Every new instance starts with payload referring to the same p1_2.e object.
     */
    public s0 payload = p1_2.e;
    public static final MessageGamma defaultInstance;
    private static volatile m1_2 parser;

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        // i - 1 turns requests 1 to 7 into case labels. i = 2 gives 1, which has no case and ends
        // in throw null, a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", "", IncidentEntry.class, ""}; // the group's entry is IncidentEntry (ElementMapper kinds 10 and 13 stream the payload so)
                return new q1_2(defaultInstance, "", objArr);
            case 3:
                return new MessageGamma();
            case 4:
                return new MessageWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 liteParser = parser;
                if (liteParser == null) {
                    // This block is entered only after a null first read, and re-reading under the
                    // class lock prevents a second w_2 when two threads race.
                    synchronized (MessageGamma.class) {
                        liteParser = parser;
                        if (liteParser == null) {
                            liteParser = new w_2(defaultInstance);
                            parser = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                throw null;
        }
    }

    static {
        MessageGamma messageGamma = new MessageGamma();
        defaultInstance = messageGamma;
        messageGamma.p$1();
        aC.put(MessageGamma.class, messageGamma);
    }
}
