package items;

/**
 * Something that holds a collection of items. Type only in the build: f_2 imports it; its items
 * (getItems) are read only by f_2Kinds.sizeOfItems, out of the build.
 */
public interface ItemContainer {
}
