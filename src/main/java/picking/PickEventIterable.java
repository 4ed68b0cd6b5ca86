package picking;

import pick.PickEvent;

import java.util.ArrayList;
import java.util.Iterator;

/** The ids of a pick's labels, in order (IconLabeler.createTileProto adds them to a tile's label request); none for no pick. */
public final class PickEventIterable implements Iterable<Integer> {
    private final ArrayList<Integer> ids = new ArrayList<>();

    public PickEventIterable(PickEvent event) {
        if (event != null) {
            for (int id : event.ids) {
                ids.add(id);
            }
        }
    }

    @Override
    public Iterator<Integer> iterator() {
        return ids.iterator();
    }
}
