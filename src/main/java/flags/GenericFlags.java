/*
 * Singleton endpoint over a LabelerFlags object; get returns it as LabelerFlagsType.
 */
package flags;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class GenericFlags implements Endpoint {
    public static final GenericFlags INSTANCE = new GenericFlags();
    public final LazyValue holder;

    public GenericFlags() {
        this.holder = new LazyValue(new LabelerFlags());
    }

    public static boolean isGenericFlagEnabled() {
        // Unboxes LabelerFlags.emptyKeyFlag, which defaults to false.
        return ((Boolean) LabelerFlags.emptyKeyFlag.get()).booleanValue();
    }

    @Override
    public final Object get() {
        return (LabelerFlagsType)this.holder.instance;
    }
}
