package ui.listeners;

import app.level.Building;

/**
 * Told of the indoor state's changes (TileCache2's listeners): a building's selected level, the
 * shown buildings and the focused building.
 */
public interface PanelListener {
    void onStateChanged(Building building);

    void onHidden();

    void onFocusChanged();
}
