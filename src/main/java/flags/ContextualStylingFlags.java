package flags;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class ContextualStylingFlags implements Endpoint {
    public static final ContextualStylingFlags INSTANCE = new ContextualStylingFlags();
    public final LazyValue holder;

    public ContextualStylingFlags() {
        CoreMapsConfig values = new CoreMapsConfig();
        this.holder = new LazyValue(values);
    }

    public static boolean isSdkMapVariantLoggingEnabled() {
        Boolean result = (Boolean)CoreMapsConfig.coreMapsConfig.cachedBooleanFlag(6, "ContextualStyling__log_configured_sdk_map_variants", true).get();
        return result.booleanValue();
    }

    @Override
    public final FlagSupplier get() {
        LazyValue lazyValue = this.holder;
        return (FlagSupplier)lazyValue.instance;
    }
}
