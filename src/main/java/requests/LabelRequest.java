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

    public LabelRequest(int kind) {
        this.kind = kind;
    }
}
