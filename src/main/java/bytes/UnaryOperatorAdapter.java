package bytes;

import java.util.function.UnaryOperator;

/** An operator on boxed values, kept as is for ByteList.replaceAll (which applies it to each byte). */
public final class UnaryOperatorAdapter implements UnaryOperator {
    public final UnaryOperator operator;

    public UnaryOperatorAdapter(UnaryOperator operator) {
        this.operator = operator;
    }

    @Override
    public Object apply(Object value) {
        return operator.apply(value);
    }
}
