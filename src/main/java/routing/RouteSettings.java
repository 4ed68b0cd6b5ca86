/*
 * A fieldless message type: one default instance made when the class loads, and a bo method that
 * returns that instance, new instances, builders or a parser by operation code.
 */
package routing;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** The settings of one route, kept per route id. */
public final class RouteSettings extends b0_2 implements h1_2 {
    public static final RouteSettings defaultInstance;
    public static final RouteSettings DEFAULT_INSTANCE;

    static {
        // Both constants get this one object before p$1 runs and before it is registered in
        // b0_2.aC under this class.
        RouteSettings instance = new RouteSettings();
        defaultInstance = instance;
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(RouteSettings.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Codes shift down by one: bo(4, x) reaches case 3 and returns a new RouteSettings, while
        // code 2 and unlisted codes give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RouteSettings();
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

    /** Builder of {@link RouteSettings}. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
