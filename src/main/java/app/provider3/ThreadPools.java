/*
 * Holds three shared PoolKey constants, built from 1, 3 and 4, as static fields.
 */
package app.provider3;

import dispatch.PoolKey;

public abstract class ThreadPools {
    public static final PoolKey ioPool = new PoolKey(1);
    public static final PoolKey backgroundPool = new PoolKey(3);
    public static final PoolKey uiPool = new PoolKey(4);
}
