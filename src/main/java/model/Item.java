package model;

/** An entry with a name. */
public interface Item {
    String getName();
}
