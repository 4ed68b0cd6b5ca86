package graphics;

import android.graphics.drawable.Drawable;

/** A drawable icon that the header views position, tint and draw themselves. */
public abstract class IconDrawable extends Drawable {
}
