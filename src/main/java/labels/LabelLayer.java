package labels;

import app.camera.MapCamera;
import com.google.android.libraries.geo.mapcore.renderer.LabelRenderer;
import com.google.android.libraries.geo.mapcore.renderer.ae_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import hints.LabelHint;
import map.render.RenderableLayer;
import placement.LabelContext;
import app.velsaria.RenderTarget;
import app.messages4.RouteRequest2;

/**
 * Contract for a label layer. Only isTransient and isSticky have defaults, and both return false.
 */
public interface LabelLayer {
    default boolean isTransient() {
        return false;
    }

    default boolean isSticky() {
        return false;
    }

    int priority();

    ae_2 layerType();

    boolean isHidden();

    void setOrder(int i);

    void setSelected(boolean z);

    RouteRequest2 route();

    void setState(int i);

    /**
     * Length of the transition for the given containment. startTransition takes a long together
     * with a containment.
     */
    long durationFor(Containment containment);

    void prepare(RenderTarget renderTarget, MapCamera mapCamera);

    void setVisible(boolean z);

    void setEnabled(boolean z);

    void reset();

    void setAlpha(float f);

    float alpha();

    void startTransition(long j, Containment containment);

    boolean update(RenderTarget renderTarget, MapCamera mapCamera);

    int stateAt(long j);

    void copyFrom(LabelLayer labelLayer, float f);

    boolean isReady();

    boolean isVisible();

    LabelHint primaryHint();

    RenderableLayer renderable();

    boolean render(RenderTarget renderTarget, MapCamera mapCamera, LabelRenderer labelRenderer);

    int place(LabelContext labelContext, boolean z, n0_2 point);

    LabelHint secondaryHint();

    LabelHint tertiaryHint();

    boolean isTransitioning();

    LabelInput input();
}
