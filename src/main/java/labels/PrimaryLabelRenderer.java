package labels;

import java.util.concurrent.Semaphore;

import map.render.TileListener;

/**
 * The labeler's primary (point) label: RendererHolder attaches it (flag 64) and hands it the
 * holder's tile listener under its semaphore, the label's lock. Its drawing steps are not given
 * by the tree (LabelFactory, which builds and configures it, is not in the build).
 */
public abstract class PrimaryLabelRenderer extends LabelBase {
    /** The label's lock under the name RendererHolder uses. */
    public final Semaphore semaphore = this.lock;
    /** Told of the label's tiles; written only while holding the semaphore. */
    public TileListener renderListener;
}
