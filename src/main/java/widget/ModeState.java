package widget;

import map.render.LayerMessage;

/** State handed to GestureListener.onFling: the label's new layer state (PointLabelAdapter). */
public interface ModeState {
    LayerMessage state();
}
