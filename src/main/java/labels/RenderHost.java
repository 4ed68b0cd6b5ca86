/*
 * Declares a contract with no state or bodies of its own: implementers also take TileEventListener
 * callbacks and must supply add/remove pairs for callbacks, listeners and markers, attach/detach
 * for overlays, pause/resume/destroy hooks, LabelEntry tile operations and two Runnable-posting
 * methods. The interface enforces no call order; any sequencing belongs to implementations.
 */
package labels;

import app.async.DeferredFuture;
import app.camera.MapCamera;
import app.messages4.Placeholder;
import app.overlay2.TileLayer;
import app.plugin.ServiceHolder;
import app.proto11.NavUpdate;
import app.proto11.Request;
import app.proto11.Session;
import app.values2.LongId;
import state.RenderState;
import tiles.TileEventListener;
import com.google.android.libraries.geo.mapcore.internal.model.au_2;
import com.google.android.libraries.geo.mapcore.renderer.dk_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import linestyle.LongValue;
import requests.LabelRequest;
import map.render.RenderCallback;
import options.RenderOptions;
import widget.Overlay;
import longs.LongSet;

public interface RenderHost extends TileEventListener {

    void addCallback(navigation.callout.CalloutManager callback);

    void removeCallback(navigation.callout.CalloutManager callback);

    RenderState currentState();

    void detachOverlay(Overlay overlay);

    void removeListener(TileLayer listener);

    void onDestroy();

    void addListener(TileLayer listener);

    DeferredFuture getViewport();

    void onPause();

    void onResume();

    void setVisible(boolean visible);

    void attachOverlay(Overlay overlay);

    void addMarker(RenderCallback marker);

    void addModel(au_2 model);

    void swapTiles(LabelEntry tile, LabelEntry status);

    void applyStyle(Request style, LongId dimension);

    void bindSource(Placeholder surface, LongValue category);

    void setCamera(ServiceHolder camera);

    /**
     * Returns a LongSet, making it the only LabelEntry method here that hands a result back to the
     * caller rather than returning void.
     */
    LongSet createTask(LabelEntry tile, LabelRequest callback);

    void refresh();

    void attachRenderer(dk_2 context, MapCamera renderer);

    void flush();

    void release(LabelEntry tile);

    void invalidate();

    void removeMarker(RenderCallback marker);

    boolean isReady();

    void evictTile(LabelEntry tile);

    void loadTile(LabelEntry tile);

    void prepareFrame(LongId limit, h0_2 appearance, NavUpdate visible);

    void setOptions(RenderOptions options);

    void setRenderState(RenderState state);

    /**
     * Both posting methods accept a plain Runnable; where and when it runs is left to the
     * implementation.
     */
    void postOnRender(Runnable task);

    void postOnUi(Runnable task);

    /**
     * Takes a LongValue, not the Overlay that attachOverlay accepts, so by signature its
     * counterpart for attachOverlay is detachOverlay, not this method.
     */
    void removeOverlay(LongValue overlay);

    void setProvider(Session provider);

    void setStyle(LongId style);

    void clearStyle(LongId resources);
}
