/*
 * Applies and clears one map overlay for a client, choosing how to show it from the mode decoded
 * from the request's tile-type code. currentType holds the last applied mode; clearOverlay undoes
 * that mode and then sets currentType to null. applyOverlay tries its paths in order: a mode with
 * a MapLayer toggles that layer, a special mode selects its marker and may rebuild its active
 * layer, indoor stops the camera animation, explore modes build the renderer's explore layer, and
 * other modes may create a layer that is added under an id built from controller's value. All map
 * work goes through the ClientConfig provider cast to CameraProvider.
 */
package app.overlay3;

import maps.camera.CameraProvider;

import maps.camera.MapController;

import app.overlay2.AbstractRenderable;
import app.overlay2.TileLayer;
import app.overlay2.TileRenderer;

import java.util.EnumMap;
import java.util.Objects;

import app.messages5.Mode;
import app.messages5.StyleConfig;

import app.render.Screen;
import app.render.MapRenderer;

import app.animation.EasingHint;

import cache.style.CacheEntry;

import com.google.android.libraries.geo.mapcore.internal.model.a_2;
import com.google.android.libraries.geo.mapcore.internal.model.b_2;
import com.google.android.libraries.navigation.internal.pk.m_2;

import collect.CollectionUtils2;
import collect.Defaults;

import app.dispatch4.ClientConfig;

import app.keys.KeyPrefix;
import app.keys.KeyPrefixes;

import dm.MapLayer;

import app.policy.LayerPolicy;

import app.tilekeys.TileKeyFactory;

import app.value.LongKey;

import app.protos.ToggleState;

import app.keys.OverlayKey;

import app.maps.util.MapsUtils;

import app.maps.util2.NavigationHelpers;

public final class OverlayManager {
    /**
     * Null means nothing is applied. applyOverlay sets this before doing any work, so clearOverlay
     * also undoes a call that showed nothing.
     */
    public Mode currentType;
    public final ClientConfig context;
    /**
     * Its value, together with "OverlayId:", forms the id under which applyOverlay adds a created
     * layer and clearOverlay removes it.
     */
    public final LongKey controller;

    /**
     * Records the request's mode as current without showing anything, so a later clearOverlay acts
     * on it; if Mode.fromCode returns null, getClass() throws NullPointerException.
     */
    public OverlayManager(final ClientConfig context, final LongKey controller, final OverlayKey request) {
        this.currentType = null;
        this.context = context;
        this.controller = controller;
        final Mode code = Mode.fromCode(request.tileType);
        code.getClass();
        this.currentType = code;
    }

    /**
     * Starts with no current mode, so clearOverlay returns at once until applyOverlay runs.
     */
    public OverlayManager(final ClientConfig context, final LongKey controller) {
        this.currentType = null;
        this.context = context;
        this.controller = controller;
    }

    /**
     * Matches 13 Mode ordinals, so the result depends on Mode's declaration order; reordering the
     * enum changes which modes count as special.
     */
    public static boolean isSpecialType(final Mode mode) {
        switch (mode.ordinal()) {
            default: {
                return false;
            }
            case 29:
            case 30:
            case 36:
            case 42:
            case 44:
            case 45:
            case 52:
            case 54:
            case 55:
            case 56:
            case 58:
            case 59:
            case 61: {
                return true;
            }
        }
    }

    public final void applyOverlay(final OverlayKey overlayRequest, final ToggleState toggleState) {
        final Mode fromCode = Mode.fromCode(overlayRequest.tileType);
        fromCode.getClass();
        // The previous mode is kept locally so its layer can be switched off below.
        final Mode currentType = this.currentType;
        this.currentType = fromCode;
        final MapLayer fromMode = MapLayer.fromMode(fromCode);
        // Modes with a MapLayer end here and never reach the special, indoor or explore paths.
        if (fromMode != null) {
            // Changing from another type hides that type's layer before showing this one;
            // reapplying the same type only shows it.
            if (currentType != null && currentType != fromCode && MapLayer.fromMode(currentType) != null) {
                ((CameraProvider) this.context.getProvider()).controller().setLayerEnabled(MapLayer.fromMode(currentType), false);
            }
            ((CameraProvider) this.context.getProvider()).controller().setLayerEnabled(fromMode, true);
            return;
        }
        // A special mode first selects its marker. When there is no previous mode and the toggle
        // state is the default, it falls through to the checks below, so ordinal 52, which is also
        // in the first switch group, may then create a layer.
        if (isSpecialType(fromCode)) {
            ((CameraProvider) this.context.getProvider()).controller().setMarkerSelected(fromCode, true);
            if (currentType != null || !Objects.equals(toggleState, ToggleState.DEFAULT_INSTANCE)) {
                final MapController mapController = ((CameraProvider) this.context.getProvider()).controller();
                final b_2 model = NavigationHelpers.toModel(toggleState);
                final MapRenderer renderer = (MapRenderer) mapController;
                final LayerPolicy policy = renderer.layerPolicy;
                // The policy decides whether the mode may show; GMM_BASEMAP_PHOTOS is also turned
                // off while the policy reports the renderer state as restricted.
                boolean enabled = policy.isEnabled(fromCode);
                if (fromCode == Mode.GMM_BASEMAP_PHOTOS && policy.isRestricted(renderer.stateRef.get())) {
                    enabled = false;
                }
                final EnumMap activeLayers = renderer.activeLayers;
                synchronized (activeLayers) {
                    // Only a mode already in activeLayers is rebuilt; this path never adds a new
                    // entry.
                    if (!enabled || !activeLayers.containsKey(fromCode)) {
                        return;
                    }
                    // The model is scaled to the current viewport before it is compared with the
                    // layer's existing model.
                    final b_2 scaledModel = model.B(renderer.currentViewport());
                    // Rebuild the layer only when its model changed.
                    if (!((TileLayer) activeLayers.get(fromCode)).model.equals(scaledModel)) {
                        // The key prefix is filled in with the default on first use.
                        if (renderer.keyPrefix == null) {
                            renderer.prefixSource.getClass();
                            final KeyPrefix defaultPrefix = KeyPrefixes.DEFAULT;
                            renderer.keyPrefix = defaultPrefix;
                        }
                        final TileKeyFactory keyFactory = renderer.tileKeyFactory;
                        final String prefix = renderer.keyPrefix.value;
                        // The key text is the prefix followed by the unscaled model's hash, and
                        // length presizes the builder to exactly that: prefix "ab" with hash 42
                        // gives "ab42".
                        final int hashCode = model.hashCode();
                        final int length = String.valueOf(prefix).length() + String.valueOf(hashCode).length();
                        final m_2 key = keyFactory.create(new StringBuilder(length).append(prefix)
                                .append(hashCode).toString(), fromCode);
                        TileLayer layer;
                        // Layer creation holds tileLock; EVCS uses its own factory method and
                        // other modes use the general one.
                        synchronized (renderer.tileLock) {
                            if (fromCode == Mode.EVCS) {
                                layer = renderer.tileRenderer.createEvcs(key, scaledModel, renderer.renderState.easing);
                            } else {
                                layer = renderer.tileRenderer.create(key, scaledModel, renderer.renderState.easing, false);
                            }
                        }
                        final Screen screen = renderer.screen;
                        final EnumMap layers = renderer.activeLayers;
                        // The old renderable is swapped on screen before the map entry is
                        // replaced, and both steps run under the activeLayers lock.
                        screen.replace((AbstractRenderable) layers.get(fromCode), layer, true);
                        layers.put(fromCode, layer);
                        return;
                    }
                }
                return;
            }
        }
        // Indoor only stops the camera animation here; clearOverlay later clears the controller's
        // overlays for it.
        if (fromCode == Mode.GMM_INDOOR) {
            ((CameraProvider) this.context.getProvider()).controller().stopAnimation();
            return;
        }
        final Mode explorePlay = Mode.GMM_EXPLORE_PLAY;
        // Every mode other than the three explore modes ends in this block. A request is built
        // from the overlay's two keys and its mode, and the switch on ordinals decides which
        // factory, if any, makes the layer.
        if (fromCode != explorePlay && fromCode != Mode.GMM_EXPLORE_SHOP && fromCode != Mode.GMM_EXPLORE_SERVICES) {
            final m_2 featureRequest = new m_2(overlayRequest.primaryKey, overlayRequest.secondaryKey, Objects.requireNonNull(Mode.fromCode(overlayRequest.tileType)), false);
            final b_2 model = NavigationHelpers.toModel(toggleState);
            final Mode fromCode2 = Mode.fromCode(overlayRequest.tileType);
            fromCode2.getClass();
            TileLayer layer = null;
            switch (fromCode2.ordinal()) {
                // These ordinals get a plain renderer layer from the viewport-scaled model.
                case 11:
                case 28:
                case 46:
                case 47:
                case 52: {
                    final CameraProvider provider = (CameraProvider) this.context.getProvider();
                    final b_2 modelRef = model.B(provider.controller().currentViewport());
                    layer = provider.renderer().create(featureRequest, modelRef, provider.controller().renderConfig(), false);
                    break;
                }
                // These ordinals go through the renderer's cache lookup and pass the request's
                // enabled flag and priority.
                case 26:
                case 31:
                case 32:
                case 33:
                case 34: {
                    final CameraProvider provider = (CameraProvider) this.context.getProvider();
                    final boolean enabled = overlayRequest.enabled;
                    final int priority = overlayRequest.priority;
                    final b_2 modelRef = model.B(provider.controller().currentViewport());
                    final TileRenderer tileRenderer = provider.renderer();
                    final CacheEntry cache = tileRenderer.cache;
                    final EasingHint easing = provider.controller().renderConfig();
                    layer = tileRenderer.createCached(featureRequest, modelRef, cache.lookup(featureRequest, modelRef, true), enabled, priority, easing);
                    break;
                }
                // Ordinal 24 builds a GMM_MAJOR_EVENT layer from the toggle's style alone; when
                // there is no style, no layer is made.
                case 24: {
                    final StyleConfig style = model.k;
                    if (style != null) {
                        final CameraProvider provider = (CameraProvider) this.context.getProvider();
                        final TileKeyFactory keyFactory = provider.keyFactory;
                        final Mode majorEvent = Mode.GMM_MAJOR_EVENT;
                        // Use the style's memoized hash code, computing it when missing.
                        int styleHash;
                        if (style.isMutable()) {
                            styleHash = style.s();
                        } else {
                            styleHash = style.az; // the memoized hash
                            // A stored 0 counts as not yet computed, so a style whose hash really
                            // is 0 recomputes it on every call.
                            if (styleHash == 0) {
                                styleHash = style.s();
                                style.az = styleHash;
                            }
                        }
                        final m_2 eventRequest = keyFactory.create(String.valueOf(styleHash), majorEvent);
                        // The new model carries empty defaults plus the style, so the other parts
                        // of the toggle model are not used.
                        final a_2 builder = new a_2();
                        builder.b(Defaults.EMPTY);
                        builder.j = style;
                        final b_2 modelRef = builder.a().B(provider.controller().currentViewport());
                        layer = provider.renderer().create(eventRequest, modelRef, provider.controller().renderConfig(), false);
                    }
                    break;
                }
                default: {
                    // Other ordinals make no layer, so nothing is added.
                    break;
                }
            }
            // clearOverlay removes this same id.
            if (layer != null) {
                ((CameraProvider) this.context.getProvider()).addOverlay(MapsUtils.concatLongString((byte) 10, this.controller.value, "OverlayId:"), layer);
            }
            return;
        }
        final MapController mapController = ((CameraProvider) this.context.getProvider()).controller();
        final MapRenderer mapRenderer = (MapRenderer) mapController;
        mapRenderer.ensureReady();
        // Given the test above, only the three explore modes reach here, so this check passes on
        // this path.
        if (!CollectionUtils2.of(explorePlay, Mode.GMM_EXPLORE_SHOP, Mode.GMM_EXPLORE_SERVICES).contains(fromCode)) {
            throw new IllegalArgumentException(String.valueOf(fromCode.name()).concat(" is not a valid explore type."));
        }
        // The explore layer is built under tileLock, kept in exploreLayer and then shown.
        mapRenderer.onResume();
        synchronized (mapRenderer.tileLock) {
            mapRenderer.exploreLayer = mapRenderer.tileRenderer.createExplore(fromCode, mapRenderer.currentViewport(), mapRenderer.renderState.easing, false);
        }
        mapRenderer.screen.show(mapRenderer.exploreLayer);
    }

    /**
     * Each undo step checks currentType on its own, so a mode that has a MapLayer and is also
     * special gets both steps. The overlay id is removed on every call, even if no layer was added
     * under it.
     */
    public final void clearOverlay() {
        final Mode currentType = this.currentType;
        if (currentType == null) {
            return;
        }
        final MapLayer fromMode = MapLayer.fromMode(currentType);
        if (fromMode != null) {
            ((CameraProvider) this.context.getProvider()).controller().setLayerEnabled(fromMode, false);
        }
        if (isSpecialType(currentType)) {
            ((CameraProvider) this.context.getProvider()).controller().setMarkerSelected(currentType, false);
        }
        if (currentType == Mode.GMM_INDOOR) {
            ((CameraProvider) this.context.getProvider()).controller().clearOverlays();
        }
        // Explore modes are undone through the controller's onResume.
        if (currentType == Mode.GMM_EXPLORE_PLAY || currentType == Mode.GMM_EXPLORE_SHOP || currentType == Mode.GMM_EXPLORE_SERVICES) {
            ((CameraProvider) this.context.getProvider()).controller().onResume();
        }
        ((CameraProvider) this.context.getProvider()).removeOverlay(MapsUtils.concatLongString((byte) 10, this.controller.value, "OverlayId:"));
        this.currentType = null;
    }
}
