/*
 * Defines a message type with a nested AccountExtras, a level and a flags field, plus a shared
 * default instance that the static block creates and registers under its class. Config's schema
 * names this class as one of its nested types. bo returns the default instance, new instances, a
 * TagBuilder, a three-entry schema or a lazily built shared parser.
 */
package app.config3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.account.AccountExtras;

public final class Tag extends b0_2 implements h1_2 {
    /**
     * Starts null in a new Tag; no constructor here sets it.
     */
    public AccountExtras metadata;
    public int flags;
    public int level;
    public static final Tag defaultInstance;
    private static volatile m1_2 parser;

    static {
        // defaultInstance is set first and the same object is then put into b0_2.aC.
        Tag tag = new Tag();
        defaultInstance = tag;
        tag.p$1();
        b0_2.aC.put(Tag.class, defaultInstance);
    }

    // Message dispatch: 0 initialized state, 2 schema, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                // The initialized state is the fixed byte 1.
                return (byte) 1;
            case 2:
                final Object[] objects = new Object[3];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                // The three-entry schema and its q1_2 are created fresh on every call.
                return new q1_2(defaultInstance, "", objects);
            case 3:
                return new Tag();
            case 4:
                return new TagBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // A volatile read with a recheck under the class lock creates the w_2 once and
                // reuses it.
                m1_2 parser = Tag.parser;
                if (parser == null) {
                    synchronized (Tag.class) {
                        parser = Tag.parser;
                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            Tag.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                // Codes with no case, such as 2, throw a NullPointerException.
                throw null;
        }
    }
}
