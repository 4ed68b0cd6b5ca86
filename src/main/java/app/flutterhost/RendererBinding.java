package app.flutterhost;

import android.view.View;

import io.flutter.embedding.engine.renderer.j_2;

/**
 * A view that shows the Flutter engine's frames, as app.identity.scope.ObjectHolder binds it: the
 * renderer it is attached to (null while detached), the listener it registers with that renderer,
 * and the view itself (hidden on detach).
 */
public final class RendererBinding {
    public final View view;
    public final Object displayListener;
    public j_2 renderer;

    public RendererBinding(View view, Object displayListener) {
        this.view = view;
        this.displayListener = displayListener;
    }
}
