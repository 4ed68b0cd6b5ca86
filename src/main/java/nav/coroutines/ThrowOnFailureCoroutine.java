package nav.coroutines;

import coroutines.context.e_2;
import ua0.g_2;

public final class ThrowOnFailureCoroutine extends g_2 {
    public ThrowOnFailureCoroutine(e_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xv.c_2.F(obj);
        return obj;
    }
}
