package app.images;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Something that gives a drawable for a context, such as an image of the app's resources. */
public interface DrawableSource {
    Drawable load(Context context);
}
