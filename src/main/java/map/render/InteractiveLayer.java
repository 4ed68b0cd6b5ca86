package map.render;

public interface InteractiveLayer extends ChildMessage {

	void onStart();

	void onResume();

	void onPause();

	void onStop();

	void addListener(InputListener listener);
}
