/*
 * Defines a message with an active flag and an int code. Class loading builds and registers one
 * default instance in aC. bo maps operation numbers to a constant 1, a q1_2 object built from two
 * entries, a new instance, an ItemListBuilder wrapper, that default instance or a w_2 parser
 * created on first use.
 */
package app.messages6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class StatusMessage2 extends b0_2 implements h1_2 {
    public static final StatusMessage2 defaultInstance = new StatusMessage2();

    public boolean active;

    public int code;

    static {
        defaultInstance.p$1();

        aC.put(defaultInstance.getClass(), defaultInstance);
    }

    private static volatile m1_2 parser;

    // Generated-message operations selected by index.
    @Override
    public final Object bo(int operation, b0_2 argument) {
        // The subtraction makes operations one-based, so operation 2 and numbers outside 1 to 7
        // fall to default and throw a NullPointerException.
        switch (operation - 1) {
            case 0:
                return (byte) 1;

            case 2: {
                Object[] objects = {"", ""};

                return new q1_2(defaultInstance, "", objects);
            }

            case 3: {
                return new StatusMessage2();
            }

            case 4: {
                return new ItemListBuilder(defaultInstance);
            }

            case 5: {
                return defaultInstance;
            }

            case 6: {
                m1_2 parser = StatusMessage2.parser;

                // Double-checked locking over the volatile field yields one shared w_2 built from
                // the default instance.
                if (parser == null) {
                    synchronized (StatusMessage2.class) {
                        parser = StatusMessage2.parser;

                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            StatusMessage2.parser = parser;
                        }
                    }
                }

                return parser;
            }

            default:
                throw null;
        }
    }
}
