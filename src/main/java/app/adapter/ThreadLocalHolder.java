/*
 * Shares one raw ThreadLocal, in which each thread sees its own value.
 */
package app.adapter;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal<>();
}
