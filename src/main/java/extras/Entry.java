/*
 * A message type with a feature id string and an int type beside a bits field; bo serves its
 * default, new instances, an EntryBuilder and a parser.
 */
package extras;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/** One entry of a picked feature's extra data: the feature id (bit 1) and its type (bit 2). */
public final class Entry extends b0_2 implements h1_2 {
    public static final Entry defaultInstance;
    public int bits;
    public String featureId = "";
    public int type;

    static {
        // When the class initializes, the default is made, passed through p$1 and recorded in
        // b0_2.aC under Entry.class.
        Entry instance = new Entry();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(Entry.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // method is one-based: 1 yields the byte 1, 7 the parser from parserFor; 2 and unknown
        // numbers give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new Entry();
            case 4:
                return new EntryBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return parserFor(defaultInstance);
            default:
                return null;
        }
    }
}
