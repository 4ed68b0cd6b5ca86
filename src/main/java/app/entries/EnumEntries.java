package app.entries;

import java.util.List;

/** The constants of an enum class as an immutable list, in declaration order. */
public interface EnumEntries extends List {
}
