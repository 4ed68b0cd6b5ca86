// Stand-in for androidx.core's IconCompat (androidx.core is served only as an AAR): an icon held
// either as a platform Icon or as a bitmap, turned back into a platform Icon on demand.
package androidx.core.graphics.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

public class IconCompat {
    public final Icon icon;
    public final Bitmap bitmap;

    private IconCompat(Icon icon, Bitmap bitmap) {
        this.icon = icon;
        this.bitmap = bitmap;
    }

    public static IconCompat createFromIcon(Icon icon) {
        return new IconCompat(icon, null);
    }

    /** An icon of the given bitmap. */
    public static IconCompat d(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("no bitmap");
        }
        return new IconCompat(null, bitmap);
    }

    public Icon toIcon(Context context) {
        return icon != null ? icon : Icon.createWithBitmap(bitmap);
    }
}
