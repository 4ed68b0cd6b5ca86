/*
 * Holds one shared default SingletonFactory, constructed once with argument 11.
 */
package app.constants;

import app.module.SingletonFactory;

public abstract class Constants {

    public static final SingletonFactory DEFAULT_VALUE = new SingletonFactory(11);
}
