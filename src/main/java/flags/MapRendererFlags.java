/*
 * Singleton endpoint over a RendererLabelFlags object; get returns it as RendererFlagsType.
 */
package flags;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class MapRendererFlags implements Endpoint {
    public static final MapRendererFlags INSTANCE = new MapRendererFlags();
    public final LazyValue holder;

    public MapRendererFlags() {
        this.holder = new LazyValue(new RendererLabelFlags());
    }

    public static boolean isRendererFlagEnabled() {
        // Unboxes RendererLabelFlags.emptyKeyFlag, which has an empty name and defaults to false.
        return ((Boolean) RendererLabelFlags.emptyKeyFlag.get()).booleanValue();
    }

    @Override
    public final Object get() {
        return (RendererFlagsType)this.holder.instance;
    }
}
