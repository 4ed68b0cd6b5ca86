package navigation.api;

import app.proto7.IntEnumB;

/**
 * Records the navigation API calls that clients make, with their argument when there is one.
 */
public interface NavApiLogger {
    void log(IntEnumB call, NavApiArgument argument);
}
