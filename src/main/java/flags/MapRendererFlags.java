package flags;

import app.core3.Endpoint;
import app.core3.LazyValue;
import app.phenotype2.BooleanFlag;

public final class MapRendererFlags implements Endpoint {
    public static final MapRendererFlags INSTANCE = new MapRendererFlags();
    public final LazyValue holder;

    public MapRendererFlags() {
        RendererLabelFlags values = new RendererLabelFlags();
        this.holder = new LazyValue(values);
    }

    public static boolean isRendererFlagEnabled() {
        BooleanFlag flag = RendererLabelFlags.emptyKeyFlag;
        Boolean result = (Boolean)flag.get();
        return result.booleanValue();
    }

    @Override
    public final Object get() {
        LazyValue lazyValue = this.holder;
        return (RendererFlagsType)lazyValue.instance;
    }
}
