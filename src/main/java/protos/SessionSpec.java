/*
 * Session settings message linking an EntryList and a ListenerSpec, each flagged by a bit in
 * bitField0. The static initializer registers the default instance, and bo returns it, fresh
 * SessionSpec objects, SessionSpecBuilders or a parser created on first request.
 */
package protos;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** What a session does: bit 0x40 of bitField0 = record entryList to the bus, bit 0x8000 = listen with listenerSpec. */
public final class SessionSpec extends b0_2 implements h1_2 {
    public static final SessionSpec DEFAULT;
    private static volatile m1_2 parser;
    public int bitField0;
    public EntryList entryList;
    public ListenerSpec listenerSpec;

    static {
        SessionSpec defaultInstance = new SessionSpec();
        DEFAULT = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(SessionSpec.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Dispatch subtracts one from method, so method 1 returns byte 1 and method 7 returns the
        // cached parser; unmatched values return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT, "", null);
            case 3:
                return new SessionSpec();
            case 4:
                return new SessionSpecBuilder(DEFAULT);
            case 5:
                return DEFAULT;
            case 6:
                // Double-checked locking on SessionSpec.class: the volatile field is read once
                // into result, and only a thread that still sees null after taking the lock builds
                // and stores the w_2.
                m1_2 result = parser;
                if (result == null) {
                    synchronized (SessionSpec.class) {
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
