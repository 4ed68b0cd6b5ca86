/*
 * Holds one shared SingletonFactory, built with argument 26, as a static constant.
 */
package cronet;

import app.module.SingletonFactory;

public abstract class CronetConstants {
    public static final SingletonFactory cache = new SingletonFactory(26);
}
