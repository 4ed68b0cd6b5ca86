/*
 * Callback with two entry points, one for an AsyncRenderTask and one for any input object.
 * Instances are registered through InteractiveLayer.addListener.
 */
package map.render;

import app.render.AsyncRenderTask;

public interface InputListener {

	void onInput(AsyncRenderTask task);

	void onEvent(Object input);
}
