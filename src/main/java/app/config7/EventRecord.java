/*
 * Describes a message with a long timestamp, a nested HeaderMessage, a flag and an integer code,
 * connected to the b0_2 runtime by bo. Class loading registers a default instance in b0_2.aC. bo
 * returns it, new instances, a MessageBuilder around the default, a q1_2 built with four empty
 * strings, or one parser created lazily under the class lock.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class EventRecord extends b0_2 implements h1_2 {
    public static final EventRecord defaultInstance = new EventRecord();

    public long timestampMillis;
    /**
     * Has no initializer, so it stays null on new instances and on the default until it is
     * assigned; code reading it must handle null.
     */
    public HeaderMessage details;
    public boolean flagged;
    public int eventCode;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(EventRecord.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Dispatches on the message runtime's operation index.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                EventRecord obj = defaultInstance;
                return new q1_2(obj, "", new Object[]{"", "", "", ""});
            case 3:
                return new EventRecord();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Lazily creates the shared parser.
                m1_2 parser = EventRecord.parser;
                if (parser == null) {
                    m1_2 parser2;
                    synchronized (EventRecord.class) {
                        parser2 = EventRecord.parser;
                        if (parser2 == null) {
                            parser2 = new w_2(defaultInstance);
                            EventRecord.parser = parser2;
                        }
                    }
                    return parser2;
                }
                return parser;
            default:
                // Method value 2, and any value outside the handled cases, ends here with a
                // NullPointerException.
                throw null;
        }
    }

    private static volatile m1_2 parser;
}
