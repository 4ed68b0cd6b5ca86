/*
 * Time window message with start and end longs, a note and a timestamp: the static initializer
 * registers the default instance in b0_2.aC. bo returns it, new TimeWindow objects, nested
 * Builders or the parser from parserFor.
 */
package protos;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** A message type of this package (fields as app.incident.Incident reads and writes them). */
public final class TimeWindow extends b0_2 implements h1_2 {
    public static final TimeWindow DEFAULT_INSTANCE;
    public int bitField0;
    /**
     * start and end default to 0 and note to "", so a fresh message reads as zeros with an empty
     * note, while timestamp stays null until assigned.
     */
    public long start;
    public long end;
    public String note = "";
    public app.protometa.TimestampProto timestamp;

    static {
        // Static fields initialize in source order, so DEFAULT_INSTANCE is set here before the
        // defaultInstance alias below reads it.
        TimeWindow defaultInstance = new TimeWindow();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(TimeWindow.class, defaultInstance);
    }

    /** The default instance, under the other name its users give it. */
    public static final TimeWindow defaultInstance = DEFAULT_INSTANCE;

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TimeWindow();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    /** Builder of {@link TimeWindow}. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
