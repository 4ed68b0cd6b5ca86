/*
 * On a load event, builds the label output for one zoom level of a LabelNode and attaches it,
 * unless the node's state is already disposed. The constructor fixes the context, node, zoom level
 * and the two rule lists. onLoaded reads the disposed flag under the state's lock, then picks
 * between an output loaded by the context and a drawable built from the loaded Config.
 */
package labels;

import app.proto11.LocationList;
import app.proto11.NavConfig;
import com.google.android.libraries.geo.mapcore.renderer.ew_2;
import com.google.android.libraries.geo.mapcore.renderer.ey_2;
import labelcontext.LabelContext;
import loading.Config;
import loading.TileEventListener;

import java.util.List;

/**
 * Builds the label output for one style entry of a {@link LabelNode} once its resource has loaded
 * and attaches it to the node, unless the node's state is already disposed.
 */
public final class StyleLoadTask implements TileEventListener {

    public final LabelContext labelContext;
    public final LabelNode labelNode;
    public final int zoomLevel;
    public final List styleRules;
    public final List extraRules;

    public StyleLoadTask(LabelContext labelContext, LabelNode labelNode, int zoomLevel,
                         List styleRules, List extraRules) {
        super();

        this.labelContext = labelContext;
        this.labelNode = labelNode;
        this.zoomLevel = zoomLevel;
        this.styleRules = styleRules;
        this.extraRules = extraRules;
    }

    @Override
    public final void onLoaded(Config config) {
        ey_2 labelOutput;
        LabelContext labelContext = this.labelContext;
        int zoomLevel = this.zoomLevel;
        LabelNode labelNode = this.labelNode;
        ElementAnimator state = labelNode.getState();
        ElementAnimator animator;
        boolean disposed;
        // Only the disposed flag is read while holding the state's monitor; the rest of the method
        // runs without the lock.
        synchronized (state) {
            animator = state;
            disposed = animator.disposed;
        }
        if (disposed) {
            return;
        }
        // hasExtraContent decides the path. When it holds, loadOutput is used and the loaded
        // Config is not passed; otherwise loadDrawable receives the Config.
        if (LabelNode.hasExtraContent(labelNode.getState().definition, this.styleRules, this.extraRules)) {
            // zoomLevel indexes the definition's origin list. A NavConfig whose state is not 4
            // falls back to the default LocationList.
            NavConfig navConfig = (NavConfig) labelNode.getState().definition.origin.get(zoomLevel);
            LocationList navState = navConfig.state == 4 ? (LocationList) navConfig.payload : LocationList.DEFAULT_INSTANCE;
            labelOutput = labelContext.loadOutput(navState, labelNode.getState().resources, null);
        } else {
            NavConfig fallbackConfig = (NavConfig) labelNode.getState().definition.origin.get(zoomLevel);
            LocationList fallbackState = fallbackConfig.state == 4 ? (LocationList) fallbackConfig.payload : LocationList.DEFAULT_INSTANCE;
            ew_2 drawable = labelContext.loadDrawable(fallbackState, labelNode.getState().resources, config, null);
            // A null drawable yields a null output, and that null is still passed to attach.
            ey_2 output = drawable == null ? null : new ey_2(drawable);

            labelOutput = output;
        }
        labelNode.attach(zoomLevel, labelOutput);
    }
}
