/*
 * Session lifecycle that LabelManager drives through start and stop.
 */
package labeling.adapter;

import app.render.RegisteredTile;

public interface LabelSession {
    public void start();
    public void stop();
    public void clear();
    public RegisteredTile getTile();
}
