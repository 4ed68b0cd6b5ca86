/*
 * ChildMessage with start, pause, stop and remove lifecycle calls, plus registration of
 * InputListener callbacks.
 */
package map.render;

public interface InteractiveLayer extends ChildMessage {

	void onStart();

	void onRemove();

	void onPause();

	void onStop();

	void addListener(InputListener listener);
}
