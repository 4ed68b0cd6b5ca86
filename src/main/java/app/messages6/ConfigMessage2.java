/*
 * Defines a message type holding nine public int fields and one String label, served through bo by
 * request number. The requests give a constant byte, a q1_2 description, new instances, a
 * ConfigBuilder, the default instance, or a parser shared by all callers. The static block creates
 * and registers the default instance in b0_2.aC when the class loads.
 */
package app.messages6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ConfigMessage2 extends b0_2 implements h1_2 {
    public static final ConfigMessage2 DEFAULT_INSTANCE;
    public int code;
    public int weight;
    public int level;
    public int limit;
    /**
     * A new instance's label starts as the empty string rather than null; every int field starts
     * at 0.
     */
    public String label = "";
    private static volatile m1_2 parser;
    public int index;
    public int rank;
    public int total;
    public int phase;
    public int offset;

    @Override
    public final Object bo(int methodToInvoke, b0_2 extensionRegistryLite) {
        // Subtracting one from the request number picks the case. Request 3 gives the q1_2,
        // request 4 a new instance, request 5 a ConfigBuilder around the default, and request 2 or
        // an unlisted value throws a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Unlike the field-less types, this q1_2 gets an eleven-entry array whose third
                // entry is FieldInfo.TYPE_T.
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldInfo.TYPE_T, "", "", "", "", "", "", "", ""});
            case 3:
                return new ConfigMessage2();
            case 4:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily created parser, shared by all instances.
                m1_2 temp = ConfigMessage2.parser;
                if (temp == null) {
                    synchronized (ConfigMessage2.class) {
                        temp = ConfigMessage2.parser;
                        // Re-checked inside the lock so concurrent first callers share one parser
                        // built from DEFAULT_INSTANCE.
                        if (temp == null) {
                            temp = new w_2(ConfigMessage2.DEFAULT_INSTANCE);
                            ConfigMessage2.parser = temp;
                        }
                    }
                }
                return temp;
            default:
                throw null;
        }
    }

    static {
        ConfigMessage2 cfg = new ConfigMessage2();
        DEFAULT_INSTANCE = cfg;
        cfg.p$1();
        b0_2.aC.put(ConfigMessage2.class, cfg);
    }
}
