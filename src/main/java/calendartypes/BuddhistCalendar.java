package calendartypes;

/**
 * A calendar value type that calendars.TypeAdapters.BASE converts (its c()); nothing in the tree
 * makes one or reads a member of it: the type only.
 */
public final class BuddhistCalendar {
}
