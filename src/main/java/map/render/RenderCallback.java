package map.render;

import app.camera.MapCamera;

import com.google.android.libraries.geo.mapcore.internal.model.au_2;

/** Callback for awareness into rendering */
public interface RenderCallback {
	void onRender(MapCamera mapCamera, au_2 returnValue);
}
