package y9;

import android.graphics.Bitmap;

/** An image as its source: a resource id or a bitmap in memory. */
public final class t3_2 {
    public final e7_2 kind;
    public final int resourceId;
    public final Bitmap bitmap;

    private t3_2(e7_2 kind, int resourceId, Bitmap bitmap) {
        this.kind = kind;
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    public static t3_2 s(e7_2 kind, int resourceId, Bitmap bitmap) {
        if (kind == e7_2.c && bitmap == null) {
            throw new NullPointerException("bitmap");
        }
        return new t3_2(kind, resourceId, bitmap);
    }
}
