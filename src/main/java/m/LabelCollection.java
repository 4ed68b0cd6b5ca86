package m;

import java.util.ArrayList;

import labels.CurveSpline;

/**
 * What the tile drawables hand the labeler when it collects their labels
 * (GlVectorTile.collectLabels): the label model requests of tiles that keep their label model
 * unloaded, the point labels, and the sink of the other labels by zoom (a CurveSpline holding a
 * containers.SizedMap).
 */
public final class LabelCollection {
    public final ArrayList modelRequests = new ArrayList();
    public final ArrayList pointLabels = new ArrayList();
    public final CurveSpline pendingSink;

    public LabelCollection(CurveSpline pendingSink) {
        this.pendingSink = pendingSink;
    }
}
