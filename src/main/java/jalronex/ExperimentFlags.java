package jalronex;

import app.core3.Endpoint;
import app.core3.LazyValue;

/**
 * Lazy singleton in the same shape as JalroNex, backed by ExperimentDefaults.
 */
public final class ExperimentFlags implements Endpoint {
    public static final ExperimentFlags INSTANCE = new ExperimentFlags();
    public final LazyValue provider;

    public ExperimentFlags() {
        provider = new LazyValue(new ExperimentDefaults());
    }

    /**
     * The cast throws if the lazy value holds another type.
     */
    @Override
    public final Object get() {
        return (FlagSet) provider.value;
    }
}
