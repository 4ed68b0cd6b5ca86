package app.map2;

import app.core3.Endpoint;

import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Makes a value by kind each time get() is called. Kind 4: the guidance controller's state flow
 * (a kotlinx MutableStateFlow, starting with no state).
 */
public final class ValueFactory implements Endpoint {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 4:
                return StateFlowKt.MutableStateFlow(null);
            default:
                throw new IllegalStateException("ValueFactory kind " + kind);
        }
    }
}
