/*
 * Pairs a label input with a mutable holder that starts as EmptyPayload.INSTANCE.
 */
package labels;

import app.core3.EmptyPayload;
import app.core3.Holder;

public final class StateHolder {
    public final LabelInput input;
    public Holder holder;

    public StateHolder(LabelInput labelInput) {
        this.input = labelInput;
        this.holder = EmptyPayload.INSTANCE;
    }
}
