/*
 * Adapts either a DoubleConsumer or a Consumer of Float into a FloatConsumer, with kind choosing
 * which one.
 */
package functional;

import java.util.function.Consumer;
import java.util.function.DoubleConsumer;

public final class FloatConsumerAdapter implements FloatConsumer {

    public final int kind;
    public final Object delegate;

    public FloatConsumerAdapter(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void acceptFloat(float f) {
        // Kind 0 widens the float to double, without loss, for the DoubleConsumer; any other kind
        // boxes it to Float.
        switch (this.kind) {
            case 0:
                ((DoubleConsumer) this.delegate).accept(f);
                break;
            default:
                ((Consumer<? super Float>) this.delegate).accept(f);
        }
    }
}
