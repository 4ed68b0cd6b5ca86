package core;

import app.proto11.TimestampProto;
import labels.IconLabeler;
import tasks.LabelResponseTask;

/**
 * The answer to one style table request of the native labeler (rh.he_2.v hands it to the label resource source):
 * the table's bytes go back to the labeler on its worker.
 */
public final class RequestCallback {
    public final IconLabeler renderer;
    public final TimestampProto request;

    public RequestCallback(IconLabeler renderer, TimestampProto request) {
        this.renderer = renderer;
        this.request = request;
    }

    public void onResult(byte[] styleTable) {
        renderer.labeler.e(new LabelResponseTask(renderer.labeler, request.requestId, styleTable, 4));
    }
}
