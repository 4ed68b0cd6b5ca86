/*
 * Shares one instance whose holder keeps a SearchFlagsOn. isEnabled returns SearchFlagsOn.FLAG,
 * which defaults to true.
 */
package flags2;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class RouteFlagsProvider implements Endpoint {

    public static final RouteFlagsProvider INSTANCE;

    public final LazyValue holder;

    static {
        INSTANCE = new RouteFlagsProvider();
    }

    public RouteFlagsProvider() {
        holder = new LazyValue(new SearchFlagsOn());
    }

    public static boolean isEnabled() {
        ((SearchFlagsOn) RouteFlagsProvider.INSTANCE.holder.value).getClass();
        return (Boolean) SearchFlagsOn.FLAG.get();
    }

    @Override
    public final Object get() {
        return (SearchFlagsBase) this.holder.value;
    }
}
