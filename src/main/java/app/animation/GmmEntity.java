package app.animation;

import com.google.android.libraries.geo.mapcore.renderer.Entity;

/**
 * An entity the render thread can pick: one that carries a {@link Transform} and is registered
 * with the value supplier (keyed to the {@link map.render.ProtoHolder} it was added with) so that
 * a pick can report it back.
 */
public interface GmmEntity extends Entity {
}
