package app.ui.resources;

/** An animation resource (R.anim), loaded by the binder with the view's context. */
public final class AnimResource extends Resource {
    public AnimResource(int id) {
        super(id);
    }
}
