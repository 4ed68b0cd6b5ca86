package cursor;

import java.util.HashMap;

/** The table of cursor kind names to android.view.PointerIcon type constants. */
public final class CursorTypeMap extends HashMap<String, Integer> {
}
