/*
 * Enumerates five restore targets, each bound at construction to a fixed data file name kept in
 * fileName.
 */
package app.navigation5;

public enum RestoreFile {
    NAVIGATION_RESTORE("saved_directions.data"),
    OFFLINE_NAVIGATION_RESTORE("offline_saved_directions.data"),
    SAVE_THIS_ROUTE("save_this_route.data"),
    DIRECTIONS_AS_CHANGED_IN_NAVIGATION("directions_as_changed_in_navigation.data"),
    DIRECTIONS_FETCHED_IN_BACKGROUND("directions_fetched_in_background.data");

    public final String fileName;

    RestoreFile(String str) {
        this.fileName = str;
    }
}
