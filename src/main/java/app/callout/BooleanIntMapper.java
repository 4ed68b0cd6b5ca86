/*
 * Maps a boolean condition to an int chosen by each implementer.
 */
package app.callout;

public interface BooleanIntMapper {
    int select(boolean condition);
}
