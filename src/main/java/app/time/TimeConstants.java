/*
 * Holds one shared SingletonFactory, created with the argument 17.
 */
package app.time;

import app.module.SingletonFactory;

public abstract class TimeConstants {
    public static final SingletonFactory TIMESTAMP_TYPE;
    static {
        TIMESTAMP_TYPE = new SingletonFactory(17);
    }
}
