// Stand-in for the Flutter engine's io.flutter.embedding.android.FlutterView (outside code): the
// view the engine draws into; here only its part as the mouse cursor plugin's view (pointer icons).
package io.flutter.embedding.android;

import android.content.Context;
import android.widget.FrameLayout;

import pointer.PointerTracker;

public class FlutterView extends FrameLayout implements PointerTracker {
    public FlutterView(Context context) {
        super(context);
    }
}
