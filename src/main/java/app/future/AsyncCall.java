package app.future;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

/** Work whose result is itself a future. */
public interface AsyncCall {
    bx_2 call() throws Exception;
}
