package labels;

import app.proto11.TimestampedMessage;
import app.values2.LongId;

/**
 * A callout the labeler measured and placed: its key (the callout's id) and the measured callout
 * message with one entry per anchor. The labeler (navigation.internal.rh.he_2.updateMeasuredCallouts,
 * as its LabelDetail(callout, measured)) hands a list of them to a LabelVisibilityListener, whose
 * callout manager reads key and data. (tasks.DispatchTask kind 19, out of the build, uses the same name
 * for a text-to-view update: text and view.)
 */
public final class LabelUpdate {
    public final LongId key;
    public final TimestampedMessage data;

    public LabelUpdate(LongId key, TimestampedMessage data) {
        this.key = key;
        this.data = data;
    }
}
