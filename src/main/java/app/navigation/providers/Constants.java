/*
 * Exposes one shared SingletonFactory, built with argument 27, as a static constant.
 */
package app.navigation.providers;

import app.module.SingletonFactory;

public abstract class Constants {
    public static final SingletonFactory FACTORY = new SingletonFactory(27);
}
