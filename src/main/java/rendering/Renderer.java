package rendering;

/** The renderer service of a map component (see app.map3.ServiceProvider). */
public interface Renderer {
}
