package requests;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * One request to the labeler, of a kind: the label sources it carries, the label tags that wait
 * to be sent with it, and an optional payload with its case (1: a map type id).
 */
public final class LabelRequest {
    public final int kind;
    public final ArrayList items = new ArrayList();
    public final HashSet labelTags = new HashSet();
    public int payloadCase;
    public Object payload;
    /*
     * The request as a LabelEntry's appendTo fills it, under OverlayController's names (which of them
     * are the fields above is not given by the tree): c, e and g take the sources' snapshots (route inputs, copies,
     * callout tile slots), b the events by zoom (a kind-3 CurveSpline: its value is the SizedMap OverlayController
     * adds to), f the int-keyed entries a filter removes.
     */
    public final labels.CurveSpline b = new labels.CurveSpline(3);
    public final ArrayList c = new ArrayList();
    public final ArrayList e = new ArrayList();
    public final collect.IntObjectMap f = new collect.IntObjectMap();
    public final ArrayList g = new ArrayList();

    public LabelRequest(int kind) {
        this.kind = kind;
    }
}
