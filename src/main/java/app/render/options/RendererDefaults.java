/*
 * Stateless holder with no methods that exposes one shared INSTANCE.
 */
package app.render.options;

public final class RendererDefaults {
    public static final RendererDefaults INSTANCE = new RendererDefaults();
}
