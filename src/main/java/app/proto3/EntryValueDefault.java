/*
 * The message has no fields; a static block creates its default instance, assigns it before
 * calling p$1 and registering it in b0_2.aC under this class, and bo's switch hands out that
 * instance, a new message, a nested Builder or a parser.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** The value message of a map field of FieldInfoHolder; its users read no fields of it. */
public final class EntryValueDefault extends b0_2 implements h1_2 {
    public static final EntryValueDefault DEFAULT_INSTANCE;

    static {
        EntryValueDefault defaultInstance = new EntryValueDefault();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(EntryValueDefault.class, defaultInstance);
    }

    /** The default instance, under the other name its users give it. */
    public static final EntryValueDefault defaultInstance = DEFAULT_INSTANCE;
    /**
     * Both aliases are initialized after the static block because they come later in the text, so
     * they see the assigned instance rather than null.
     */
    public static final EntryValueDefault INSTANCE = DEFAULT_INSTANCE;

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Method 1 (case 0) returns the byte 1; method 2 and any number outside 1 and 3 to 7
        // return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EntryValueDefault();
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

    /** Builder of {@link EntryValueDefault}. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
