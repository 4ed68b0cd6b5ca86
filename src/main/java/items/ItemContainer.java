package items;

import java.util.Collection;

/** Something that holds a collection of items (its size is the item count). */
public interface ItemContainer {
    Collection getItems();
}
