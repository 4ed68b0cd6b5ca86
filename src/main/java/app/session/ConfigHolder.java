/*
 * Exposes one SingletonFactory, created at class load, that every caller shares through a static
 * final field.
 */
package app.session;

import app.module.SingletonFactory;

public abstract class ConfigHolder {

    public static final SingletonFactory defaultConfig = new SingletonFactory(22);

}
