/*
 * Message type whose bo dispatch hands out its schema, new instances, an ItemList builder, the
 * shared default and a lazily built parser. The default instance is created and put into b0_2.aC
 * when the class loads, before any bo call can ask for it.
 */
package app.phenotype2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SettingsMessage extends b0_2 implements h1_2 {
    public static final SettingsMessage DEFAULT_INSTANCE;
    public Object value;
    public String label;
    public int flags;

    // Answers the generated-message operations selected by the operation code.
    @Override
    public final Object bo(int op, b0_2 other) {
        // Codes are one-based: op 1 lands on case 0 and returns byte 1, op 4 returns a fresh
        // instance, and op 7 returns the parser.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] schemaFields = {"", "", "", ""};
                SettingsMessage defaultInstance = DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", schemaFields);
            case 3:
                return new SettingsMessage();
            case 4:
                return new ItemList(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation on the volatile PARSER under the class lock, so
                // concurrent first calls still build a single w_2.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    private static volatile m1_2 PARSER;
    public int kind;

    public SettingsMessage() {
        this.kind = 0;
        this.label = "";
    }

    static {
        // Registration below reads DEFAULT_INSTANCE, so the assignment has to come first; the map
        // key is the class itself.
        SettingsMessage instance = new SettingsMessage();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(SettingsMessage.class, DEFAULT_INSTANCE);
    }
}
