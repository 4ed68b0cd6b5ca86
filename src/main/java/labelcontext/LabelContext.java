package labelcontext;

import app.proto11.LocationList;

import com.google.android.libraries.geo.mapcore.renderer.ew_2;
import com.google.android.libraries.geo.mapcore.renderer.ey_2;

import loading.Config;
import loading.TileEventListener;

/**
 * The label style context: turns a label element's style (a LocationList) into its textures for a
 * view. The one LabelContext: the labels, labels2 and LabelHelper users all point here.
 * StyleLoadTask is the callback a style that is not loaded yet reports to (onLoaded); until then
 * the calls return null.
 */
public interface LabelContext {
    /** The element's texture group (text and icon layers), or null while its style loads. */
    ey_2 loadOutput(LocationList style, ViewContext view, TileEventListener onLoaded);

    /** The element's single texture drawn with the loaded config, or null while it loads. */
    ew_2 loadDrawable(LocationList style, ViewContext view, Config config, TileEventListener onLoaded);
}
