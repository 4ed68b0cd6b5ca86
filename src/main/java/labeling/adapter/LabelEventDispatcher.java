/*
 * Applies a LabelRequest's segments and overlays to the owner's LabelManager context, chosen by
 * kind: 0 adds an overlay to the viewport, 2 removes it and 4 refreshes it; 1 removes a segment
 * from the camera, 3 refreshes it, and any other kind (LabelManager uses 6) adds it; 5 points the
 * segment's state at the request's camera position. LabelManager passes one instance to forEach
 * over a request's segments or layers, so the kind must match the element type.
 */
package labeling.adapter;

import java.util.function.Consumer;

import app.camera.CameraPosition;

import app.render.Segment;

import map.render.OverlayLayer;

import pipeline.LabelRequest;

public final class LabelEventDispatcher implements Consumer {
    public final int kind;
    public final LabelRequest owner;

    public LabelEventDispatcher(int kind, LabelRequest owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        // Each case casts obj to the type it handles, so pairing a segment kind with the layers
        // list fails with a ClassCastException.
        switch (this.kind) {
        case 0:
            OverlayLayer overlay = (OverlayLayer)obj;
            ((LabelManager)this.owner.manager).context.getViewport().addOverlay(overlay);
            return;
        case 1:
            Segment segment = (Segment)obj;
            ((LabelManager)this.owner.manager).context.getCamera().removeSegment(segment);
            return;
        case 2:
            OverlayLayer overlay2 = (OverlayLayer)obj;
            ((LabelManager)this.owner.manager).context.getViewport().removeOverlay(overlay2);
            return;
        case 3:
            Segment segment2 = (Segment)obj;
            ((LabelManager)this.owner.manager).context.getCamera().refreshSegment(segment2);
            return;
        case 4:
            OverlayLayer overlay3 = (OverlayLayer)obj;
            ((LabelManager)this.owner.manager).context.getViewport().refreshOverlay(overlay3);
            return;
        case 5:
            Segment segment3 = (Segment)obj;
            CameraPosition cameraPos = (CameraPosition)this.owner.camera;
            segment3.state.cameraPosition = cameraPos;
            return;
        default:
            Segment segment4 = (Segment)obj;
            ((LabelManager)this.owner.manager).context.getCamera().addSegment(segment4);
            return;
        }
    }
}
