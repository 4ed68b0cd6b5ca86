/*
 * Holds six shared SingletonFactory constants, one per priority name; the constructor argument
 * climbs from 2 for the highest to 7 for the lowest, one step per level.
 */
package app.runtime;

import app.module.SingletonFactory;

public abstract class ExecutorPriorities {

    public static final SingletonFactory priorityHighest = new SingletonFactory(2);
    public static final SingletonFactory priorityHigh = new SingletonFactory(3);
    public static final SingletonFactory priorityMedium = new SingletonFactory(4);
    public static final SingletonFactory priorityLow = new SingletonFactory(5);
    public static final SingletonFactory priorityLower = new SingletonFactory(6);
    public static final SingletonFactory priorityLowest = new SingletonFactory(7);
}
