/*
 * Log entry message: the static initializer makes the single default instance, runs p$1 on it and
 * registers it in b0_2.aC under Entry.class. bo then answers numbered requests with that instance,
 * fresh Entry objects, an EntryBuilder or a parser made once.
 */
package protos;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** A log entry: extensions (bit 0x10000 of bitField0 when set) carries, among others, the session it belongs to. */
public final class Entry extends b0_2 implements h1_2 {
    public static final Entry DEFAULT;
    private static volatile m1_2 parser;
    public int bitField0;
    public Extensions extensions;

    static {
        Entry defaultInstance = new Entry();
        DEFAULT = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(Entry.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Requests count from 1, so method 1 reaches case 0 and yields byte 1, and method 7
        // reaches case 6; method 2, or any number outside 1 to 7, yields null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT, "", null);
            case 3:
                return new Entry();
            case 4:
                return new EntryBuilder(DEFAULT);
            case 5:
                return DEFAULT;
            case 6:
                // Double-checked locking: the volatile read skips the lock once the parser exists,
                // and the re-read under the lock stops two racing threads from both building one.
                m1_2 result = parser;
                if (result == null) {
                    synchronized (Entry.class) {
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
