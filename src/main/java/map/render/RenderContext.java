package map.render;

import android.graphics.Bitmap;

import java.util.List;

import collect.ActivityDefaults;
import app.map.api.TileFactory;
import app.messages4.NumberedEnum;
import app.messages4.TimestampMessage;
import app.render.ClientCallbacks;
import app.render.Layer;
import app.render.ResourceRef;
import app.render.Shader;

import com.google.android.libraries.geo.mapcore.renderer.k_2;

/**
 * Rendering resource hub. It makes textures from bitmaps or a renderer, as well as render targets,
 * batches and shaders. It hands out fonts, canvases and timers, registers FrameListeners, and
 * adds, looks up and removes CameraController layers.
 */
public interface RenderContext {

	void removeLayer(CameraController layer);

	/** Adds a layer to the context (removeLayer's counterpart); f_2Kinds attaches each route leg's layer through ActionConsumer kind 10. */
	void attach(CameraController layer);

	/**
	 * Finds the CameraController that matches an ActivityDefaults value.
	 */
	CameraController getLayer(ActivityDefaults messageLite);

	Layer createBitmapTexture(Bitmap obj);

	Layer createTexture(k_2 renderer, int value);

	/**
	 * Takes a Bitmap like createBitmapTexture does, plus an int client id.
	 */
	Layer createScaledTexture(Bitmap obj, int clientId);

	Layer createRenderTarget(int total, int threshold, CameraController from);

	void addFrameListener(FrameListener listener);

	Shader createShader(TimestampMessage message);

	Layer createBatch(int left, List children);

	ClientCallbacks getDefaultFont();

	ClientCallbacks getFont(String name);

	ResourceRef getCanvas(NumberedEnum value);

	ResourceRef getTimer(long time);

	void setTimer(TileFactory factory);
}
