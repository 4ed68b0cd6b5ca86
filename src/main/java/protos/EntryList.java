/*
 * List of log entries: the static initializer creates and registers the default instance. bo hands
 * out that instance, new EntryList objects, EntryListBuilders or a parser made on first request.
 */
package protos;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** The log entries a session records (protos.Entry messages); the list is copied before it is changed. */
public final class EntryList extends b0_2 implements h1_2 {
    public static final EntryList DEFAULT;
    private static volatile m1_2 parser;
    /**
     * Starts as the shared p1_2.e list, so it must not be changed in place;
     * EntryListBuilder.addEntry checks it and swaps in ProtoLists.mutableCopy before adding.
     */
    public s0 entries = p1_2.e;

    static {
        EntryList defaultInstance = new EntryList();
        DEFAULT = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(EntryList.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Dispatch is on method - 1: method 5 builds an EntryListBuilder around DEFAULT, method 6
        // returns DEFAULT itself, and unmatched numbers fall through to null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT, "", null);
            case 3:
                return new EntryList();
            case 4:
                return new EntryListBuilder(DEFAULT);
            case 5:
                return DEFAULT;
            case 6:
                // The volatile field is read once into a local. Only when it is still null does
                // the thread lock EntryList.class and check again, so at most one w_2 is ever
                // stored.
                m1_2 result = parser;
                if (result == null) {
                    synchronized (EntryList.class) {
                        result = parser;
                        if (result == null) {
                            result = new w_2(DEFAULT);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }
}
