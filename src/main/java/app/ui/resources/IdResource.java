/*
 * A plain id wrapper that inherits the zero-id check, equality and hashing from Resource.
 */
package app.ui.resources;

public final class IdResource extends Resource{
    public IdResource(int i) {
        super(i);
    }
}
