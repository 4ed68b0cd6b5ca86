/*
 * Defines a message with a DetailsMessage, an int number and a String label, extending b0_2
 * directly and implementing h1_2 rather than extending y_2. bo dispatches on an int: its cases
 * return the memoised byte, a q1_2 built from three entries, a new Record or RecordBuilder, the
 * default instance, or a lazily built parser.
 */
package messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Record extends b0_2 implements h1_2 {
    public static final Record defaultInstance;
    private static volatile m1_2 parser;
    public DetailsMessage details;
    private byte memoizedIsInitialized;
    public int number;
    /**
     * New instances start with a non-null empty label.
     */
    public String label = "";

    static {
        // Registration in b0_2.aC comes last, after defaultInstance is set and p$1 has run on it.
        Record generatedMessage = new Record();
        defaultInstance = generatedMessage;
        generatedMessage.memoizedIsInitialized = (byte) 2;
        generatedMessage.p$1();
        b0_2.aC.put(Record.class, generatedMessage);
    }

    public Record() {
        this.memoizedIsInitialized = 2;
        // Reads the shared array; the value is not used.
        Object[] array = p1_2.d;
    }

    @Override
    public final Object bo(int method, b0_2 instance) {
        // method - 1 selects the case; for example, method 5 reaches case 4 and returns a new
        // RecordBuilder wrapping defaultInstance.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;

            case 1:
            default:
                memoizedIsInitialized = instance == null ? (byte) 0 : (byte) 1;
                return null;

            case 2:
                Object[] objects = {"", "", ""};
                return new q1_2(defaultInstance, "", objects);

            case 3:
                return new Record();

            case 4:
                return new RecordBuilder(defaultInstance);

            case 5:
                return defaultInstance;

            case 6:
                m1_2 parser2 = parser;
                if (parser2 != null) {
                    return parser2;
                }

                synchronized (Record.class) {
                    // The re-check inside the lock matters: a thread that waited here finds the
                    // parser another thread has just set and returns it.
                    parser2 = parser;
                    if (parser2 == null) {
                        w_2 parser3 = new w_2(defaultInstance);
                        parser = parser3;
                        parser2 = parser3;
                    }
                }
                return parser2;
        }
    }
}
