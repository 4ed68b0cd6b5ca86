/*
 * Callbacks for start, stop, pause and resume, and for camera moves, taps, long presses and drags.
 * Every callback except stop, pause and resume receives a PickListener.
 */
package app.overlay4;

import app.map7.PickListener;

public interface Listener {
    void onStart(PickListener flutterSelectionListener);

    void onStop();

    void onPause();

    void onCameraMove(PickListener flutterSelectionListener);

    void onResume();

    void onTap(PickListener flutterSelectionListener);

    void onLongPress(PickListener flutterSelectionListener);

    void onDrag(PickListener flutterSelectionListener);
}
