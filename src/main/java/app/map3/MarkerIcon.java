package app.map3;

import android.graphics.Bitmap;

/** What a marker draws: render makes its bitmap. DEFAULT_ICON is shared by markers without one. */
public abstract class MarkerIcon {
    public static MarkerIcon DEFAULT_ICON;

    public abstract Bitmap render(ThemedResources resources);
}
