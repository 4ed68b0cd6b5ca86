/*
 * Defines Notice, a b0_2 subtype with int, String and RouteOptions fields and a state byte that
 * its bo method both reports and updates. The static initializer creates the default instance,
 * calls p$1 and registers it through b0_2.aC.put. Codes 1, 3 through 7 return objects as in the
 * sibling classes. Any other code writes the state byte and returns null.
 */
package app.protos;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Notice extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public int count;
    /** The notice's visual element number (bit 8 of count): ExtraWriter and RouteOverlayRenderer write a callout's icon here. */
    public int index;
    public int type_;
    public String message_ ;
    private RouteOptions options_;
    /**
     * The state byte takes the values 2 (set in the constructor), 0 or 1 (set by the default
     * branch of bo); code 1 returns it unchanged.
     */
    private byte initialized;
    public static final Notice DEFAULT_INSTANCE;

    static  {
        Notice notice = new Notice();
        (DEFAULT_INSTANCE = notice).p$1();
        b0_2.aC.put(Notice.class, Notice.DEFAULT_INSTANCE);
    }

    public Notice() {
        this.initialized = 2;
        // message_ starts as an empty string, not null, so code that reads it directly never gets
        // null from a fresh instance.
        this.message_ = "";
        this.options_ = null;
    }

    @Override
    public final Object bo(final int value, final b0_2 someMessage) {
        switch (value) {
            case 4: {
                return new Notice();
            }
            case 5: {
                // Code 5 wraps Notice's default instance in CoordinatesBuilder, whose only action
                // is to pass it to v_2.
                return new CoordinatesBuilder(Notice.DEFAULT_INSTANCE);
            }
            case 6: {
                return Notice.DEFAULT_INSTANCE;
            }
            case 1: {
                return this.initialized;
            }
            case 3: {
                // Four entries handed to q1_2 in this order; its second argument is the empty
                // string in info2.
                final Object[] info = {"", "", "", ""};
                final String info2 = "";
                return new q1_2(Notice.DEFAULT_INSTANCE, info2, info);
            }
            case 7: {
                m1_2 clazz = Notice.PARSER;
                if (clazz == null) {
                    synchronized(Notice.class) {
                        clazz = Notice.PARSER;
                        if (clazz == null) {
                            clazz = new w_2(Notice.DEFAULT_INSTANCE);
                            Notice.PARSER = clazz;
                        }
                    }
                }
                return clazz;
            }
            default: {
                // Example: bo(2, null) stores 0 and returns null; a later bo(1, null) then returns
                // the byte 0. A non-null second argument stores 1 instead.
                byte initialized;
                if (someMessage == null) {
                    initialized = 0;
                }
                else {
                    initialized = 1;
                }
                this.initialized = initialized;
                break;
            }
        }
        return null;
    }

}
