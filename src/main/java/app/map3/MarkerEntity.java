package app.map3;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.opengl.GLES20;

import app.camera.MapCamera;
import app.camera.MapGeometry;

import com.google.android.libraries.geo.mapcore.renderer.BaseEntityRenderer;
import com.google.android.libraries.geo.mapcore.renderer.EntityKey;
import com.google.android.libraries.geo.mapcore.renderer.GlyphRasterizer;
import com.google.android.libraries.geo.mapcore.renderer.LayerType;
import com.google.android.libraries.geo.mapcore.renderer.RasterBitmap;
import com.google.android.libraries.geo.mapcore.renderer.RasterBuffer;
import com.google.android.libraries.geo.mapcore.renderer.RasterTexture;
import com.google.android.libraries.geo.mapcore.renderer.TextureBinding;
import com.google.android.libraries.geo.mapcore.renderer.cc_2;
import com.google.android.libraries.geo.mapcore.renderer.ek_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import model.LatLng;

/**
 * How one marker is drawn on the launcher's map (the MarkerRenderState its MarkerLayer makes): an
 * entity of the map renderer's screen pass, a quad textured with the marker's bitmap, placed at each
 * frame where the camera shows the marker's position, the bitmap's anchor point on it. The marker's
 * changes ask for a frame; an icon change swaps the texture and a visibility change hides the quad,
 * on the render thread.
 */
public final class MarkerEntity extends BaseEntityRenderer implements MarkerRenderState {
    /** A unit quad as a triangle strip: x, y and the texture's u, v per vertex. */
    private static final float[] QUAD = {0, 0, 0, 0, 0, 1, 0, 1, 1, 0, 1, 0, 1, 1, 1, 1};

    public final MarkerLayer layer;
    public final MapMarker marker;
    private final float[] clipMatrix = new float[16];

    public MarkerEntity(MarkerLayer layer, MapMarker marker) {
        super(cc_2.CLIENT_INJECTED_AREAS_ABOVE_LABELS.renderContext(), new EntityKey(cc_2.CLIENT_INJECTED_AREAS_ABOVE_LABELS.drawOrder(), 0, 0, 0));
        this.layer = layer;
        this.marker = marker;
        // Float positions (1) of two components (32) and texture coordinates (16).
        setVertexData(new RasterBuffer("marker", QUAD, 1 | 16 | 32, marker));
        setProgram(new ek_2());
        setBlend(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        setAttributeBinding(0, texture(marker.getBitmap()));
        setVisible(marker.isVisibleOnMap());
    }

    private static TextureBinding texture(Bitmap bitmap) {
        RasterTexture texture = bitmap == null ? null
                : new RasterTexture(new RasterBitmap(bitmap, 1), bitmap.getWidth(), bitmap.getHeight(), bitmap.getWidth(), bitmap.getHeight(), false);
        return new TextureBinding("sTexture0", texture, GLES20.GL_TEXTURE_2D, 0);
    }

    @Override
    public void attach() {
        layer.renderer.addEntity(this);
    }

    /** Type 1 is a new icon, 12 the marker shown (markReady); each change is drawn at the next frame. */
    @Override
    public void update(int changeType) {
        Bitmap bitmap = marker.getBitmap();
        boolean visible = marker.isVisibleOnMap();
        layer.renderer.n(() -> {
            if (changeType == 1) {
                setAttributeBinding(0, texture(bitmap));
            }
            setVisible(visible);
        });
    }

    @Override
    public void detach() {
        layer.renderer.removeEntity(this);
    }

    @Override
    public void dispose() {
        layer.renderer.removeEntity(this);
    }

    /** A marker has no info window here, so it is never active. */
    @Override
    public boolean isActive() {
        return false;
    }

    /** The bitmap's rectangle in view pixels, its anchor at the marker's position on the screen; empty off screen. */
    @Override
    public Rect getBounds() {
        Bitmap bitmap = marker.getBitmap();
        MapCamera camera = layer.camera;
        LatLng position = marker.getPosition();
        float[] screen = new float[8];
        if (bitmap == null || !MapGeometry.worldToScreen(camera, n0_2.C(position.latitude, position.longitude), screen)) {
            return new Rect();
        }
        int left = Math.round(screen[0] - marker.getAnchorX() * bitmap.getWidth());
        int top = Math.round(screen[1] - marker.getAnchorY() * bitmap.getHeight());
        return new Rect(left, top, left + bitmap.getWidth(), top + bitmap.getHeight());
    }

    /** Maps the unit quad onto the marker's rectangle in the view's clip space (view y grows downwards). */
    @Override
    public float[] computeTransform(GlyphRasterizer rasterizer) {
        Rect bounds = getBounds();
        float width = Math.max(layer.camera.getWidth(), 1);
        float height = Math.max(layer.camera.getHeight(), 1);
        java.util.Arrays.fill(clipMatrix, 0);
        clipMatrix[0] = 2 * bounds.width() / width;
        clipMatrix[5] = -2 * bounds.height() / height;
        clipMatrix[10] = 1;
        clipMatrix[12] = 2 * bounds.left / width - 1;
        clipMatrix[13] = 1 - 2 * bounds.top / height;
        clipMatrix[15] = 1;
        return clipMatrix;
    }

    @Override
    public LayerType layerType() {
        return cc_2.CLIENT_INJECTED_AREAS_ABOVE_LABELS;
    }
}
