/*
 * Consumer whose accept never returns normally. Kind 0 throws ClassCastException for any non-null
 * argument; every other kind throws whatever ExtraData.toException builds from the argument.
 */
package app.trace;

import java.util.function.Consumer;

import app.mapcore.ExtraData;

public final class ConsumerAdapter implements Consumer {
    public final int kind;

    public ConsumerAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj != null) {
                    throw new ClassCastException();
                }
                LightweightException lightweightException = RootSpan.MISSING_ROOT_ERROR;
                throw null;
            default:
                throw ExtraData.toException(obj);
        }
    }
}
