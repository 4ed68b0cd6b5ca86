package map.render;

import navigation.callout.CalloutAnchor;

/**
 * Called with a CalloutAnchor when a tile changes.
 */
public interface TileListener {

	void onTileChanged(CalloutAnchor calloutAnchor);
}
