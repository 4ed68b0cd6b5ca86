/*
 * Singleton endpoint over a CoreMapsConfig object, plus a static reader for one of its cached
 * boolean slots.
 */
package flags;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class ContextualStylingFlags implements Endpoint {
    public static final ContextualStylingFlags INSTANCE = new ContextualStylingFlags();
    public final LazyValue holder;

    public ContextualStylingFlags() {
        this.holder = new LazyValue(new CoreMapsConfig());
    }

    public static boolean isSdkMapVariantLoggingEnabled() {
        // Slot 6 of CoreMapsConfig's factory, default true; the boxed value is unboxed to the
        // returned boolean.
        return ((Boolean) CoreMapsConfig.coreMapsConfig.cachedBooleanFlag(6, "ContextualStyling__log_configured_sdk_map_variants", true).get()).booleanValue();
    }

    @Override
    public final FlagSupplier get() {
        return (FlagSupplier)this.holder.instance;
    }
}
