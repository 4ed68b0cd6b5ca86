/*
 * Holds a zero default constant; loading the class also constructs an AvoidSpec with 5.
 */
package app.config5;

import app.navigation.AvoidSpec;

public abstract class Constants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new AvoidSpec(5);
    }
}
