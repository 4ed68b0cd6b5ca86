package app.animation;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.renderer.LayerType;

import app.dispatch4.IntQuad;
import animation.LineRenderable;
import app.mapping.support.TileTransformHelper;
import map.render.ProtoHolder;

/**
 * Carries a ProtoHolder alongside a road's line entity (a pickable road overlay); all other constructor arguments go to the
 * superclass unchanged.
 */
public final class OverlayTarget extends LineRenderable
{
    public final ProtoHolder listener;
    
    public OverlayTarget(final LayerType type, final cn_2 context, final TileTransformHelper helper, final IntQuad quad, final boolean flag, final ProtoHolder listener) {
        super(type, context, helper, quad, flag);
        this.listener = listener;
    }
}
