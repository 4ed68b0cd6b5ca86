package labels;

import app.proto11.Response;

/**
 * One source of labels for the native labeler: the candidates message, the bytes that go with it
 * and the paint version they were drawn for (null or empty: the default paint version).
 * labeling.adapter.ManagedLabeler builds one from a route request; a LabelEntry adds its sources to
 * a request's items, and rh.he_2 hands spec and params to SharedLabelerJni.addLabelCandidates,
 * keeping one native handle per paint version.
 */
public final class LabelSource {
    public final Response spec;
    public final byte[] params;
    public final String paintVersionId;

    public LabelSource(Response spec, byte[] params, String paintVersionId) {
        this.spec = spec;
        this.params = params;
        this.paintVersionId = paintVersionId;
    }
}
