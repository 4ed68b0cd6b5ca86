/*
 * A Closeable trace scope that declares no members of its own.
 */
package app.trace;

import java.io.Closeable;

public interface TraceScope extends Closeable {
}
