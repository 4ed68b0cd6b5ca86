package model;

/** Named entries, in order. */
public interface ItemCollection extends Iterable<Item> {
}
