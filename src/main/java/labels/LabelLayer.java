package labels;

import app.camera.MapCamera;
import com.google.android.libraries.geo.mapcore.renderer.LabelRenderer;
import com.google.android.libraries.geo.mapcore.renderer.ae_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import hints.LabelHint;
import map.render.RenderableLayer;
import app.animation.TriangleHitTester;
import app.velsaria.RenderTarget;
import app.messages4.RouteRequest2;

/**
 * Contract for a label layer. Only isTransient and vetoOcclude have defaults, and both return false.
 */
public interface LabelLayer {
    default boolean isTransient() {
        return false;
    }

    default boolean vetoOcclude() {
        return false;
    }

    int getLabelCount();

    ae_2 getRenderer();

    boolean isOccluded();

    void setPriority(int i);

    void setPinned(boolean z);

    RouteRequest2 getBounds();

    void setAlpha(int i);

    /**
     * Length of the transition for the given containment. recordStateChange takes a long together
     * with a containment.
     */
    long getTimeIn(Containment containment);

    void applyTo(RenderTarget renderTarget, MapCamera mapCamera);

    void setVisible(boolean z);

    void setAnimating(boolean z);

    void reset();

    void setScale(float f);

    float getOpacity();

    void recordStateChange(long j, Containment containment);

    boolean canPlace(RenderTarget renderTarget, MapCamera mapCamera);

    int getIndexAt(long j);

    void blendWith(LabelLayer labelLayer, float f);

    boolean isLoaded();

    boolean isDrawable();

    LabelHint getLeftBox();

    RenderableLayer getRenderState();

    boolean drawLabel(RenderTarget renderTarget, MapCamera mapCamera, LabelRenderer labelRenderer);

    int placeLabel(TriangleHitTester labelContext, boolean z, n0_2 point);

    LabelHint getRightBox();

    LabelHint getTopBox();

    boolean isPinned();

    LabelInput getLabel();

    // The labeler engine's members (rh.he_2's placement pass): the label's id, whether it draws, the key its
    // visibility is kept under, and its placement details.
    long id();

    boolean isVisible();

    Object visibilityKey();

    LabelDetails details();
}
