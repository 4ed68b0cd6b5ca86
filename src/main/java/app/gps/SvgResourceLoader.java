package app.gps;

import app.adapter.ModelNode;
import app.adapter.ViewBindings;
import core.CoreUtils;

/**
 * The speedometer's view invalidation: source is the ModelNode whose bound views are invalidated,
 * at once or, while started, on release(). (Its SVG kind, mode 3 with parseSvg, is
 * app.gps.SvgPictureParser; its SNR-set kind is app.gps.SnrSetFilter; its caller-less observer kind
 * is app.gps.SvgResourceLoaderKinds.)
 */
public final class SvgResourceLoader {

    // FIELD

    public Object source;
    public boolean started;
    public boolean destroyed;

    // CONSTRUCTOR

    public SvgResourceLoader(ModelNode modelNode) {
        source = modelNode;
    }

    // INTERFACE

    public void release() {
        // Only valid while started.
        CoreUtils.checkState(started);
        started = false;
        if (destroyed) {
            ViewBindings.invalidateBinding((ModelNode) source);
        }
    }

    /**
     * While started, invalidation is deferred to release().
     */
    public void requestDestroy() {
        if (started) {
            destroyed = true;
        } else {
            ViewBindings.invalidateBinding((ModelNode) source);
        }
    }
}
