/*
 * Filter that accepts a LabelInput only when the request's options enable filtering and the
 * input's isFlagged() returns false.
 */
package labels;

import app.core3.Filter;
import flags.FlagType;

public final class LabelFilter implements Filter {
    public final LabelRequest request;

    public LabelFilter(LabelRequest labelRequest) {
        this.request = labelRequest;
    }

    @Override
    public final boolean matches(Object obj) {
        LabelInput labelInput = (LabelInput) obj;
        FlagType flagType = FlagWrapper.FLAG_TYPE;
        return this.request.options.filterEnabled && !labelInput.isFlagged();
    }
}
