package nav.coroutines;

import coroutines.context.e_2;
import coroutines.context.j_2;
import ua0.c_2;

public final class ThrowOnFailureLambda extends c_2 {
    public ThrowOnFailureLambda(e_2 continuation, j_2 coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xv.c_2.F(obj);
        return obj;
    }
}
