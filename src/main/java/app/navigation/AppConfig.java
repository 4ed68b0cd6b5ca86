package app.navigation;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/**
 * A message named by app.messages4.DescriptorRegistry (the default instance of the callout label's
 * extension at 25000062): one float field, {@link #value}, the callout's stand-off from its anchor
 * point that labels/CalloutLabel reads. The tree gives neither its field number nor the message info
 * (blank), so `value` never parses from the wire: it is always 0 until the field number is known.
 */
public final class AppConfig extends b0_2 implements h1_2 {
    public static final AppConfig DEFAULT_INSTANCE;

    /** The default instance, under the other name its users give it. */
    public static final AppConfig defaultInstance;

    public float value;

    static {
        AppConfig instance = new AppConfig();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(AppConfig.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new AppConfig();
            case 4:
                return new FieldlessMessage.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
