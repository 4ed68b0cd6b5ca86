/*
 * Holds two shared static instances: a DefaultMapper and a SingletonFactory built with 1.
 */
package app.shared;

import app.module.SingletonFactory;

public abstract class Defaults {

	public static final DefaultMapper mapper = new DefaultMapper();

	public static final SingletonFactory executor = new SingletonFactory(1);
}
