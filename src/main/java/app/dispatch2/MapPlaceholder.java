/*
 * An empty final class with no fields, methods or state.
 */
package app.dispatch2;

public final class MapPlaceholder {}
