package rendering;

/**
 * How a layer's tiles are drawn; layer keys compare it with equals.
 */
public interface RenderStyle {
}
