package app.animation;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.renderer.ae_2;

import app.dispatch4.IntQuad;
import app.mapping.support.LabelHelper;
import map.render.ProtoHolder;

/**
 * Carries a ProtoHolder alongside a LocationPipeline; all other constructor arguments go to the
 * superclass unchanged.
 */
public final class OverlayTarget extends LocationPipeline
{
    public final ProtoHolder listener;
    
    public OverlayTarget(final ae_2 type, final cn_2 context, final LabelHelper helper, final IntQuad quad, final boolean flag, final ProtoHolder listener) {
        super(type, context, helper, quad, flag);
        this.listener = listener;
    }
}
