/*
 * Shares one instance whose holder keeps a SearchFlagsOff. isEnabled returns the current value of
 * SearchFlagsOff.FLAG as a primitive.
 */
package flags2;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class SearchFlagsProvider implements Endpoint {

    public static final SearchFlagsProvider INSTANCE;

    public final LazyValue holder;

    static {
        INSTANCE = new SearchFlagsProvider();
    }

    public SearchFlagsProvider() {
        holder = new LazyValue(new SearchFlagsOff());
    }

    public static boolean isEnabled() {
        ((SearchFlagsOff) SearchFlagsProvider.INSTANCE.holder.value).getClass();
        return ((Boolean) SearchFlagsOff.FLAG.get()).booleanValue();
    }

    @Override
    public final Object get() {
        return (SearchFlagsOffBase) holder.value;
    }
}
