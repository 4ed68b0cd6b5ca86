package app.adapter;

/** A view property that bindings can target. */
public interface Attribute {
}
