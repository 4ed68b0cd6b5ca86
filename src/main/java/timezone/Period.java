package timezone;

/**
 * A period value type that calendars.TypeAdapters.FORMAT converts (its c()); nothing in the tree
 * makes one or reads a member of it: the type only.
 */
public final class Period {
}
