/*
 * Called with a FrameState and an int. Instances are registered through
 * RenderContext.addFrameListener.
 */
package map.render;

import app.messages5.FrameState;

public interface FrameListener {

	void onFrame(FrameState stacktraceElement, int expected);
}
