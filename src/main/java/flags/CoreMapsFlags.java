package flags;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class CoreMapsFlags implements Endpoint {
    public static final CoreMapsFlags INSTANCE = new CoreMapsFlags();
    /** Whether map style updates are applied (app.map3.MapManager.enabled): the core maps flag with the blanked name. */
    public static final app.phenotype2.BooleanFlag ENABLED_FLAG = SharedLabelerFlags.emptyKeyFlag;
    public final LazyValue holder;

    public CoreMapsFlags() {
        this.holder = new LazyValue(new SharedLabelerFlags());
    }

    @Override
    public final Object get() {
        return (SharedLabelerFlagsType)this.holder.instance;
    }
}
