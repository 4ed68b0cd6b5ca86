package app.future;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

/** Work whose result is itself a future; it throws no checked exception. */
public interface AsyncCallable extends AsyncCall {
    @Override
    bx_2 call();
}
