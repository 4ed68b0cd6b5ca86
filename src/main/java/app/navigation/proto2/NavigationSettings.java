/*
 * Defines a settings message made of two s0 values, a NavigationOptions reference and many int
 * fields. Its static block registers DEFAULT_INSTANCE in aC. By number, bo returns a single lazily
 * built w_2, the default instance, a ListenerBuilder on it, fresh instances, a q1_2 over a
 * 19-entry array, or the byte 1.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.imaging.EnumValueVerifier;

public final class NavigationSettings extends b0_2 implements h1_2
{
    /**
     * Null until the first case 6 call; from then on it holds one w_2 for all later calls.
     */
    private static volatile m1_2 parser;
    public static final NavigationSettings DEFAULT_INSTANCE = new NavigationSettings();
    public s0 payload;
    public s0 header;
    public int version;
    public int flags;
    public int index;
    public int priority;
    public int timeout;
    public int limit;
    public int retries;
    public NavigationOptions options;
    public int count;
    public int size;
    public int level;
    public int mode;
    /** Fields app/navigation3/FieldSetter writes under these names, with their mode bits: rateValue 8, navigationMode 128,
     * sixthValue 16, audioState 32, eighthValue 256, ninthValue 512, tenthValue 1024, eleventhValue 4. */
    public int rateValue;
    public int navigationMode;
    public int sixthValue;
    public int audioState;
    public int eighthValue;
    public int ninthValue;
    public int tenthValue;
    public int eleventhValue;

	static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(NavigationSettings.class, NavigationSettings.DEFAULT_INSTANCE);
	}
	/**
	 * Every instance, DEFAULT_INSTANCE included since it is made by this constructor, starts with
	 * version 1 rather than 0, and with header and payload both set to the static p1_2.e value.
	 */
	public NavigationSettings() {
        super();
        this.header = p1_2.e;
        this.payload = p1_2.e;
        this.version = 1;
	}
	
    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 6: {
                final m1_2 parser = NavigationSettings.parser;
                if (parser == null) {
                    // The second read under the class lock covers a thread that set the field
                    // between the first read and taking the lock.
                    synchronized (NavigationSettings.class) {
                        final m1_2 parser2 = NavigationSettings.parser;
                        if (parser2 == null) {
                            final w_2 defaultInstanceParser = new w_2(NavigationSettings.DEFAULT_INSTANCE);
                            NavigationSettings.parser = defaultInstanceParser;
                            return defaultInstanceParser;
                        }
                        return parser2;
                    }
                }
                return parser;
            }
            case 5: {
                return NavigationSettings.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ListenerBuilder(NavigationSettings.DEFAULT_INSTANCE);
            }
            case 3: {
                return new NavigationSettings();
            }
            case 2: {
                // The 19 entries are empty strings except index 3 EnumValueVerifier.VERIFIER, 6
                // SettingsEntry.class, 9 NavEnumVerifier.RANGE_0_TO_7, 11 ManeuverMetrics.class
                // and 18 NavEnumVerifier.RANGE_0_TO_3; inserting or dropping one shifts every
                // later index.
                final Object[] array = { "", "", "", EnumValueVerifier.VERIFIER, "", "", SettingsEntry.class, "", "", NavEnumVerifier.RANGE_0_TO_7, "", ManeuverMetrics.class, "", "", "", "", "", "", NavEnumVerifier.RANGE_0_TO_3 };
                return new q1_2(NavigationSettings.DEFAULT_INSTANCE, "", array);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
