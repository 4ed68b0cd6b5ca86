package app.render.options;

import types.Builder;

/**
 * Renders Kotlin descriptors and types as source-like text, configured through
 * {@link RendererOptions} (OptionsPreset's presets) with a {@link ClassifierRenderer} for class
 * names. The tree gives no implementation (its DEFAULT renderer, which OptionsPreset reads, is
 * not in it), so this declares only what its callers call: TypeProjectionRenderer renders a
 * projection's type with {@link #renderType}.
 */
public abstract class DescriptorRenderer {
    /** The type as text, e.g. a projection's type argument. */
    public abstract String renderType(Builder type);
}
