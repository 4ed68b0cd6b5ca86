package app.dispatch3;

import java.util.function.Consumer;
import map.render.CameraController;
import map.render.RenderContext;

/**
 * Attaches its render context to each camera controller it accepts: kind 10 of the merged
 * ActionConsumer (its one creator, com.bumptech.glide.f_2), moved here under the kind-switched rule.
 */
public final class RenderContextAttach implements Consumer {
    public final Object target;

    public RenderContextAttach(final Object target) {
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
                ((RenderContext)this.target).attach((CameraController)o);
    }
}
