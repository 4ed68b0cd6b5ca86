/*
 * Holds a large configuration message made of ints, longs, booleans, strings and five nested
 * message references, all public and read or written directly by other code. Like the other types
 * here, a shared default instance is built and registered in b0_2.aC by the class initializer, and
 * bo answers numbered requests. The difference is the 54-entry object array bo passes to q1_2. It
 * mixes empty strings with seven validator objects taken from EnumValidator and EnumVerifier.
 * Every other request returns the default, a fresh instance, a Condition2 builder or the lazily
 * created shared w_2.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.map.EmptyMessage;
import navigation.EnumVerifier;
import navigation.proto.NavigationMessage;

public final class ConfigMessage2 extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
    /**
     * bitField0 and bitField1 are two separate int words kept next to the value fields; nothing in
     * this class reads or sets them.
     */
    public int bitField0;
    public int bitField1;
    public int mode;
    public int policy;
    public int sequence;
    public int attemptCount;
    public int errorCode;
    public int finished;
    public long lastUpdated;
    public boolean verified;
    public boolean closed;
    /**
     * Every String field starts as "" rather than null, and because DEFAULT_INSTANCE comes from
     * the constructor, the default also holds empty strings.
     */
    public String title = "";
    public String subtitle = "";
    public String name = "";
    public String description = "";
    public String routeId = "";
    public String country = "";
    public String zone = "";
    public String region = "";
    public String url = "";
    public String checksum = "";
    public String version = "";
    public int priority;
    /**
     * Message-typed fields such as origin, eventRecord_, sharingDefaults_, location and extras are
     * not initialized, so they are null on a new instance and on the default.
     */
    public PairMessage origin;
    public int rank_;
    public long startTime;
    public long endTime;
    public int weight_;
    public int offset_;
    public boolean enabled;
    public EventRecord eventRecord_;
    public int status_;
    public SharingDefaults sharingDefaults_;
    public NavigationMessage location;
    public long timestampMillis;
    public int flags_;
    public int options_;
    public EmptyMessage extras;
    public long duration_;
    public int count_;
    public int size_;
    public int index_;
    public boolean visible_;
    public boolean active_;
    public boolean selected_;
    public boolean required_;
    public boolean hidden_;
    public boolean locked_;
    public int level_;
    public int limit_;
    public boolean pending_;
    public int state_;
    public String text_ = "";
    public String label = "";
    public String caption_ = "";
    public String summary_ = "";
    public String note = "";
    public String value_ = "";
    public String key_ = "";
    public String code_ = "";
    public String tag_ = "";
    public String kind_ = "";
    public String source_ = "";
    public String target_ = "";
    public String origin_ = "";
    public String scope_ = "";
    public String category_ = "";
    public String format_ = "";
    public String variant_ = "";

    static {
        // This runs after the DEFAULT_INSTANCE initializer above, so the registered object has
        // every field initializer applied.
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(ConfigMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        // Each valid i from 1 to 7 maps to ordinal i - 1. Only ordinal 1 and values outside that
        // range reach throw null.
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                // The array is built again on every request with i = 3. Entries are positional, so
                // inserting or removing one shifts every later index that q1_2 receives.
                Object[] objects = new Object[54];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                objects[6] = "";
                objects[7] = "";
                objects[8] = "";
                // Validator objects sit only at indices 9, 14, 32, 36, 41, 45 and 47; the other 47
                // slots hold "".
                objects[9] = EnumValidator.VERIFIER_2;
                objects[10] = "";
                objects[11] = "";
                objects[12] = "";
                objects[13] = "";
                // The same UNKNOWN_STATE_VERIFIER instance is used again at index 36.
                objects[14] = EnumValidator.UNKNOWN_STATE_VERIFIER;
                objects[15] = "";
                objects[16] = "";
                objects[17] = "";
                objects[18] = "";
                objects[19] = "";
                objects[20] = "";
                objects[21] = "";
                objects[22] = "";
                objects[23] = "";
                objects[24] = "";
                objects[25] = "";
                objects[26] = "";
                objects[27] = "";
                objects[28] = "";
                objects[29] = "";
                objects[30] = "";
                objects[31] = "";
                objects[32] = EnumValidator.SHARING_STATE_VERIFIER;
                objects[33] = "";
                objects[34] = "";
                objects[35] = "";
                objects[36] = EnumValidator.UNKNOWN_STATE_VERIFIER;
                objects[37] = "";
                objects[38] = "";
                objects[39] = "";
                objects[40] = "";
                objects[41] = EnumValidator.VERIFIER_16;
                objects[42] = "";
                objects[43] = "";
                objects[44] = "";
                // Indices 45 and 47 take their validators from navigation.EnumVerifier; the five
                // earlier ones come from EnumValidator in this package.
                objects[45] = EnumVerifier.SMALL_ENUM_VERIFIER;
                objects[46] = "";
                objects[47] = EnumVerifier.LARGE_ENUM_VERIFIER;
                objects[48] = "";
                objects[49] = "";
                objects[50] = "";
                objects[51] = "";
                objects[52] = "";
                objects[53] = "";
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            }
            if (ordinal == 3) {
                // A new instance runs every field initializer, so its strings are "" and its
                // references are null.
                return new ConfigMessage2();
            }
            if (ordinal == 4) {
                return new Condition2(DEFAULT_INSTANCE);
            }
            if (ordinal != 5) {
                if (ordinal != 6) {
                    throw null;
                }
                // PARSER is volatile, so a w_2 stored by one thread is seen fully built by others.
                // The locked recheck stops a second w_2 from replacing the first.
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (ConfigMessage2.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            }
            return DEFAULT_INSTANCE;
        }
        return Byte.valueOf((byte) 1);
    }
}
