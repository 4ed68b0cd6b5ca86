/*
 * Listener settings message with no fields of its own: the static initializer registers the
 * default instance in b0_2.aC. bo hands out that instance, new ListenerSpec objects,
 * ListenerSpecBuilders or a w_2 parser that is built at most once.
 */
package protos;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** How a session listens on the logging bus (registered under the session id while the session is in the foreground). */
public final class ListenerSpec extends b0_2 implements h1_2 {
    public static final ListenerSpec DEFAULT;
    private static volatile m1_2 parser;


    static {
        ListenerSpec defaultInstance = new ListenerSpec();
        DEFAULT = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(ListenerSpec.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Method numbers start at 1: method 3 yields a new q1_2 over DEFAULT with an empty string
        // and null, while method 2 or 8 yields null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT, "", null);
            case 3:
                return new ListenerSpec();
            case 4:
                return new ListenerSpecBuilder(DEFAULT);
            case 5:
                return DEFAULT;
            case 6:
                // The volatile field makes the stored parser visible to every thread, and the
                // second null check under the class lock keeps it to one instance.
                m1_2 result = parser;
                if (result == null) {
                    synchronized (ListenerSpec.class) {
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
