/*
 * MapOverlay over a TransformableLayer and a TileLayerFactory. applyOptions reads the layer state,
 * lets c_2.i change it from the options, writes it back and then applies tilt; getBounds reads the
 * position from copyState. addLayer throws because style layers are unsupported.
 */
package map.adapter;

import app.core3.TypedHolder;

import app.map5.CameraOptions;
import app.map5.MapOverlay;

import app.render.TransformableLayer;

import reporting.DispatchTask;

import com.google.android.libraries.navigation.internal.pk.h0_2;

import map.render.CameraController;
import map.render.CameraState;
import map.render.TileLayerFactory;

import layer.Layer;

public final class TransformableAreaAdapter implements MapOverlay {
    public final TransformableLayer map;
    public final TileLayerFactory controller;

    public TransformableAreaAdapter(TransformableLayer map, TileLayerFactory controller) {
        this.map = map;
        this.controller = controller;
    }

    @Override
    public void setListener(TypedHolder owner) {
        // Kind 0 makes EventHandler cast its first argument back to TransformableAreaAdapter when
        // the layer reports an event.
        this.map.addListener(new EventHandler(this, owner, 0));
    }

    @Override
    public void addLayer(Layer style) {
        throw new UnsupportedOperationException("V3 Style usage is not supported in V2 Transformable area adapter.");
    }

    @Override
    public void setStyle(CameraController ss) {
        // The layer update runs later through ss.post rather than inside this call.
        ss.post(new DispatchTask(16, map, ss));
    }

    @Override
    public void show() {
        controller.removeLayer(map);
    }

    @Override
    public void hide() {
        controller.updateLayer(map);
    }

    @Override
    public void destroy() {
        controller.addLayer(map);
    }

    @Override
    public float getOpacity() {
        return map.copyState().rotationDegrees;
    }

    @Override
    public void applyOptions(CameraOptions options) {
        TransformableLayer layer = map;
        CameraState glFloatMatrix = layer.copyState();
        com.bumptech.glide.c_2.i(options, glFloatMatrix);
        // The change is written back with setState rather than relied on in place.
        layer.setState(glFloatMatrix);

        Float opacity = options.tilt;
        // A null tilt leaves the layer's tilt unchanged.
        if (opacity != null) {
            layer.setTilt(opacity);
        }
    }

    @Override
    public h0_2 getBounds() {
        return map.copyState().position.r();
    }
}
