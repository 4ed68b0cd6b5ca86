package collections;

import java.util.ArrayList;

/** A growable list of a back-event direction's entries (EventCoordinator's backward and forward lists). */
public final class BufferList extends ArrayList {
}
