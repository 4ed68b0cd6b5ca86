/*
 * Closeable span handle whose endSpan takes a BaseFuture and yields a bx_2.
 */
package app.tracing;

import app.future.BaseFuture;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.io.Closeable;

public interface SpanEndSignal extends Closeable {

    bx_2 endSpan(BaseFuture future);
}
