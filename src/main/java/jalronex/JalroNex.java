/*
 * Reads three experiment flags, each resolved against a given Context: a boolean switch defaulting
 * to false and two long values defaulting to 100. Each reader first looks up the singleton's
 * provider, then asks FlagFactory's static store for its flag by position and id.
 */
package jalronex;

import android.content.Context;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class JalroNex implements Endpoint {
    public static final JalroNex INSTANCE = new JalroNex();
    public final LazyValue provider;

    public JalroNex() {
        FlagFactory factory = new FlagFactory();
        provider = new LazyValue(factory);
    }

    public static boolean isFeatureEnabled(Context context) {
        FlagFactory factory = (FlagFactory) JalroNex.INSTANCE.get();
        return (Boolean) FlagFactory.flagFactory.booleanFlagAt(0, "45735490", false).get(context);
    }

    public static long getTimeoutMs(Context context) {
        FlagFactory factory = (FlagFactory) JalroNex.INSTANCE.get();
        return (Long) FlagFactory.flagFactory.longFlag(100L, 1, "45735494").get(context);
    }

    public static long getMaxAttempts(Context context) {
        FlagFactory factory = (FlagFactory) JalroNex.INSTANCE.get();
        return (Long) FlagFactory.flagFactory.longFlag(100L, 2, "45735491").get(context);
    }

    /**
     * Returns whatever the LazyValue holds, which the constructor seeded with a FlagFactory.
     */
    @Override
    public final FlagSource get() {
        return (FlagSource) provider.value;
    }
}
