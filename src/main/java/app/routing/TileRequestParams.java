/*
 * Holds a clock source, stored in the field named executor, and a user directory. Both are fixed
 * at construction.
 */
package app.routing;

import app.future.ClockSource;

import app.users.UserDirectory;

public final class TileRequestParams {
    public final ClockSource executor;
    public final UserDirectory userDirectory;

    public TileRequestParams(ClockSource clockSource, UserDirectory userDirectory) {
        this.executor = clockSource;
        this.userDirectory = userDirectory;
    }
}
