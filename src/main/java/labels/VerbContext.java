package labels;

import com.google.android.libraries.geo.mapcore.renderer.dk_2;

/**
 * What a labeler's pipeline acts through (LabelController.initRenderer): the renderer it asks for
 * frames and the settings it was built with. DEFAULTS is the shared default the tree names and
 * gives no content.
 */
public final class VerbContext {
    public static final Object DEFAULTS = new Object();
    public final dk_2 renderer;
    public final app.render.RenderSettings settings;

    public VerbContext(dk_2 renderer, app.render.RenderSettings settings) {
        this.renderer = renderer;
        this.settings = settings;
    }
}
