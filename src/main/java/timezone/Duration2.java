package timezone;

/**
 * A duration value type that calendars.TypeAdapters.WRITER converts (its c(), the kinds other than
 * 0 to 2); nothing in the tree makes one or reads a member of it: the type only.
 */
public final class Duration2 {
}
