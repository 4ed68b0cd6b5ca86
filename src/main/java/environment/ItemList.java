package environment;

/** The environment's item list handed to DecorationController. */
public final class ItemList {
}
