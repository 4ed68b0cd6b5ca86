package app.services;

/**
 * The service a component bundle (app.bundle.ComponentBundle) holds. Nothing in the tree calls a
 * member of it or makes one, so it is a type only; its members come with a caller.
 */
public interface Condition2 {
}
