package app.map3;

import android.os.Handler;
import android.os.Looper;

import app.level.Building;
import ui.listeners.PanelListener;

/**
 * Keeps the floor picker on the indoor state (one of TileCache2's listeners): each change it is
 * told of (a building's selected level, the shown buildings, the focused building) rebinds the
 * picker to the focused building on the main thread (FloorPickerTask kind 1).
 */
public final class FloorPickerUpdater implements PanelListener {
    public final FloorPickerView picker;
    private final Handler main = new Handler(Looper.getMainLooper());

    public FloorPickerUpdater(FloorPickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onStateChanged(Building building) {
        main.post(new FloorPickerTask(picker, 1));
    }

    @Override
    public void onHidden() {
        main.post(new FloorPickerTask(picker, 1));
    }

    @Override
    public void onFocusChanged() {
        main.post(new FloorPickerTask(picker, 1));
    }
}
