package app.camera.viewport;

import android.graphics.Point;
import android.graphics.Rect;

/** The screen the shared camera frames for: the screen's size and the part of it the map shows unobstructed, in pixels. */
public final class ViewportProvider {
    public final Point screenSize;
    public final Rect viewportRect;

    public ViewportProvider(int width, int height) {
        this.screenSize = new Point(width, height);
        this.viewportRect = new Rect(0, 0, width, height);
    }

    public Rect getViewportRect() {
        return viewportRect;
    }

    public Point getScreenSize() {
        return screenSize;
    }
}
