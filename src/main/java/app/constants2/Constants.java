package app.constants2;

import java.util.ArrayList;

/**
 * Abstract so it cannot be instantiated directly; it only holds shared constants.
 */
public abstract class Constants {
    public static final int DEFAULT_VALUE = 0;

    static {
        // The list is created and immediately discarded.
        new ArrayList<>();
    }
}
