package collect;

import java.util.ArrayList;

/** A list made with room for the given number of items. */
public final class SizedList extends ArrayList {
    public SizedList(int capacity) {
        super(capacity);
    }
}
