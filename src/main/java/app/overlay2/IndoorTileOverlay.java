/*
 * Specializes a tile layer for indoor maps: the selector it is given must be a CachedTileSource,
 * whose ready tiles are added to each focus update and whose fallback tiles are reported as
 * focused. An IndoorStore passed to applyIndoorState is kept under stateLock and pushed into that
 * source. updateFocus uses it to hide visible tiles that are not on the active level, and
 * buildFocusState turns it into a toggle message listing level ids. That message is registered as
 * a focus widget on resume, swapped on each state change and removed on detach. applyIndoorState
 * does nothing until setSelector has run.
 */
package app.overlay2;

import android.os.Trace;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import app.camera.MapCamera;
import app.core3.EmptyPayload;
import app.events.EventDispatcher;
import app.level.Building;
import app.level.Level2;
import app.level.LevelId;
import app.level.Placement;
import app.mapcore.TileLoader;
import app.mapview2.SettingsBundle;
import app.messages5.TileType;
import app.proto11.OneOfMessage;
import app.proto11.PositionFixBuilder;
import app.proto11.ToggleMessage;
import app.proto11.TripWrapper;
import indoor.IndoorStore;
import app.time.TimeSpan;
import app.tiles.select.TileSelector;
import app.tiles.select.TileSelectorProvider;
import app.util7.Provider;
import com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable.GlVectorTile;
import com.google.android.libraries.geo.mapcore.internal.model.b_2;
import com.google.android.libraries.geo.mapcore.internal.model.ZoomTableManager;
import com.google.android.libraries.geo.mapcore.renderer.dk_2;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.m_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.n_2;
import config.ClientConfig;
import labeling.model.LabelHost;
import labeling.model.LabelKey;
import labels.RenderHost;
import map.render.MapEngine;
import maps.render.TileRequest;
import app.util.ProtoLists;
import route.request.ThrottledEventSender;
import scheduling.TileScheduler;
import tilecache.CachedTileSource;
import tilecache.TileState;
import tilecache.Mode;
import tracing.TraceSection;
import tracing.Tracer;
import widget.FocusWidget;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;

public final class IndoorTileOverlay extends TileLayer implements Mode {
  /**
   * Tag used to build the shared fallback key in getOrCreateTile.
   */
  public static final m_2 LAYER_TAG = new m_2("m", TileType.GMM_VECTOR_BASE);
  public final RenderHost indoorDelegate;
  public final MapEngine focusRegistry;
  /**
   * Stays null until setSelector runs, and every reader checks for null first.
   */
  public CachedTileSource overlayState;
  /**
   * Fallback key built lazily from the first non-null key; onTileRemoved resets it so the next
   * lookup rebuilds it.
   */
  public volatile LabelKey focusedTile = null;
  /**
   * Guards indoorState; applyIndoorState also takes the source's lock inside it, so the order is
   * stateLock, then source.lock.
   */
  public final Object stateLock = new Object();
  public IndoorStore indoorState;
  /**
   * Reused buffer, cleared on every updateFocus call, so the ready tiles from the previous frame
   * never carry over.
   */
  public final ArrayList focusedTileList = new ArrayList();
  /**
   * The widget currently registered; it is null before onResume and after onDetach, and
   * applyIndoorState swaps it only while it is non-null.
   */
  public FocusWidget cachedFocus;

  /**
   * createChild later reads the selector provider and zoom tables back out of the
   * WrappingRequestFactory built here.
   */
  public IndoorTileOverlay(
      dk_2 drawContext, MapCamera camera, m_2 logKey, b_2 tileToken,
      TileLoader loader, TileRequest tileKey, EventDispatcher dispatch, TileScheduler scheduler,
      TimeSpan obsoleteAge, ScheduledExecutorService executor, ThrottledEventSender sender,
      TileSelectorProvider selectors, ZoomTableManager zoomTables, int displayMode,
      MapEngine focusRegistry, RenderHost indoorDelegate, Provider overlayProvider,
      n_2 controlPoints, boolean focusActive,
      ClientConfig viewConfig, boolean indoorEnabled, SettingsBundle settings) {
    super(
        drawContext,
        camera,
        logKey,
        tileToken,
        loader,
        tileKey,
        dispatch,
        scheduler,
        obsoleteAge,
        executor,
        sender,
        new WrappingRequestFactory(selectors, zoomTables),
        null,
        displayMode,
        true,
        256,
        false,
        true,
        overlayProvider,
        controlPoints,
        focusActive,
        viewConfig,
        indoorEnabled,
        false,
        false,
        EmptyPayload.EMPTY,
        settings);
    this.focusRegistry = focusRegistry;
    this.indoorDelegate = indoorDelegate;
  }

  @Override
  public final void setSelector(TileSelector selector) {
    // The cast throws ClassCastException for any other selector type.
    this.overlayState = (CachedTileSource) selector;
    super.setSelector(selector);
  }

  @Override
  public final LabelHost getOrCreateTile(cn_2 ctx, long requestedAt, LabelKey key) {
    // The layer's own key is tried first, and the fallback key is used only when that lookup finds
    // nothing.
    LabelHost existing = this.tileFactory.lookup(ctx, requestedAt, key);
    if (existing == null) {
      // Fall back to a shared key under this layer's tag, built once from the first key seen.
      if (this.focusedTile == null && key != null) {
        this.focusedTile =
            new LabelKey(
                LAYER_TAG, key.style, key.layout, key.camera, key.zoom);
      }

      return this.tileFactory.lookup(ctx, requestedAt, this.focusedTile);
    }

    return existing;
  }

  @Override
  public final boolean updateFocus(
      List tiles, int zoom, n0_2 point, long timestamp, Set visibleTiles) {
    // Clearing before the null check leaves the buffer empty when no source is set, so stale tiles
    // are never appended.
    ArrayList extraTiles = this.focusedTileList;
    extraTiles.clear();
    CachedTileSource source = this.overlayState;
    if (source != null) {
      TileState state = source.state;
      // Copied while holding the state's monitor, so the list is a consistent snapshot of the
      // ready tiles.
      synchronized (state) {
        extraTiles.clear();
        extraTiles.addAll(state.ready);
      }
    }

    ((ArrayList) tiles).addAll(this.focusedTileList);
    // Because the ready tiles were appended just above, the base class processes them along with
    // the caller's tiles; tiles must be an ArrayList or the cast above throws.
    boolean focusChanged = super.updateFocus(tiles, zoom, point, timestamp, visibleTiles);
    TraceSection section = Tracer.begin("IndoorTileOverlay.updateFocusForGLTiles");
    try {
      boolean indoorActive;
      synchronized (this.stateLock) {
        indoorActive = this.indoorState != null;
      }

      if (indoorActive) {
        Level2 activeLevel;
        synchronized (this.stateLock) {
          IndoorStore index = this.indoorState;
          // Null when the active building has no level, in which case every tile that carries a
          // level id is hidden.
          activeLevel = index.get(index.activeBuilding);
        }

        // Only tiles on the active level of the current building stay visible.
        for (LabelHost host : (Set<LabelHost>) visibleTiles) {
          // Tiles whose model has no level id keep their current visibility.
          LevelId levelId = host.getModel().d;
          if (levelId != null) {
            // For example, a tile on another floor of the same building gets false, and a tile
            // whose id equals the active level's id gets true.
            boolean visible = activeLevel == null ? false : activeLevel.levelId.id.equals(levelId.id);
            ((GlVectorTile) (Object) host).i(visible);
          }
        }
      }
    } catch (Throwable failure) {
      // On failure the trace section is still ended, and any error from ending it is attached to
      // the original throwable as suppressed.
      if (section != null) {
        try {
          Trace.endSection();
        } catch (Throwable suppressed) {
          failure.addSuppressed(suppressed);
        }
      }
      throw failure;
    }

    if (section != null) {
      Trace.endSection();
    }

    // The visibility changes made above do not affect the returned value, which comes only from
    // the base class.
    return focusChanged;
  }

  @Override
  public final void getFocusedTiles(HashSet out) {
    // Without a source, out is left untouched; otherwise its contents are replaced by the source's
    // fallback tiles.
    CachedTileSource source = this.overlayState;
    if (source == null) {
      return;
    }
    TileState state = source.state;
    synchronized (state) {
      out.clear();
      out.addAll(state.fallback);
    }
  }

  public final FocusWidget buildFocusState() {
    v_2 events = (PositionFixBuilder) ToggleMessage.DEFAULT_INSTANCE.u();
    // The same o()/r() check precedes every write to the builder's message.
    if (!events.b.o()) {
      events.r();
    }
    ToggleMessage message = (ToggleMessage) events.b;
    message.count |= 2; // count holds the presence bits
    message.enabled = true;
    IndoorStore snapshot;
    // Only the reference is read under the lock. The placements list is a CopyOnWriteArrayList, so
    // iterating it without the lock cannot throw ConcurrentModificationException.
    synchronized (this.stateLock) {
      snapshot = this.indoorState;
    }

    if (snapshot != null) {
      for (Placement placement : (CopyOnWriteArrayList<Placement>) snapshot.placements) {
        Level2 level = snapshot.get(placement.building);
        // Placements whose building has no level add nothing, and there is no de-duplication: two
        // placements in one building add the same id twice.
        if (level != null) {
          String levelId = level.levelId.id.d();
          if (!events.b.o()) {
            events.r();
          }
          ToggleMessage current = (ToggleMessage) events.b;
          s0 levelIds = current.items;
          // Copy the repeated field before adding if it is no longer mutable.
          if (!((a2_2) levelIds).a) {
            current.items = ProtoLists.mutableCopy(levelIds);
          }
          current.items.add(levelId);
        }
      }
    }

    // The finished toggle message becomes the value of a one-of wrapper whose kind is set to 3.
    v_2 wrapper = (TripWrapper) OneOfMessage.DEFAULT_INSTANCE.u();
    if (!wrapper.b.o()) {
      wrapper.r();
    }
    OneOfMessage wrapped = (OneOfMessage) wrapper.b;
    wrapped.value = (ToggleMessage) events.u();
    wrapped.kind = 3;
    return FocusWidget.of((OneOfMessage) wrapper.u());
  }

  public final void applyIndoorState(IndoorStore index) {
    // Without a source the store is not even recorded, which is why createChild sets a selector
    // before calling this method.
    if (this.overlayState == null) {
      return;
    }
    synchronized (this.stateLock) {
      this.indoorState = index;
      CachedTileSource source = this.overlayState;
      synchronized (source.lock) {
        source.store = index;
      }

      // The source is flagged for rebuild while stateLock is still held, so the flag is never set
      // before the store it belongs to.
      source.needsRebuild = true;
    }

    // A widget is rebuilt only while one is registered. The old one is removed before the new one
    // is added, through the same host or registry that onResume chose.
    FocusWidget previous = this.cachedFocus;
    if (previous != null) {
      FocusWidget updated = this.buildFocusState();
      if (this.indoorEnabled) {
        this.indoorDelegate.detachOverlay(previous);
        this.indoorDelegate.attachOverlay(updated);
      } else {
        this.focusRegistry.removeMarker(previous.marker);
        this.focusRegistry.addMarker(updated.marker);
      }

      this.cachedFocus = updated;
    }

    ((dk_2) this.drawContext).U();
  }

  @Override
  public final void onTileRemoved(cn_2 tile, boolean active) {
    // Tiles that accepts rejects are ignored entirely, including the fallback-key reset.
    if (this.accepts(tile)) {
      super.onTileRemoved(tile, active);
      this.focusedTile = null;
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    // indoorEnabled chooses the render host or the marker registry, and applyIndoorState and
    // onDetach make the same choice, so each add is paired with a matching remove.
    FocusWidget snapshot = this.buildFocusState();
    if (this.indoorEnabled) {
      this.indoorDelegate.attachOverlay(snapshot);
    } else {
      this.focusRegistry.addMarker(snapshot.marker);
    }

    this.cachedFocus = snapshot;
  }

  @Override
  public final void onDetach() {
    super.onDetach();
    FocusWidget snapshot = this.cachedFocus;
    // Clearing the field before removing the widget means a later applyIndoorState finds nothing
    // to swap.
    this.cachedFocus = null;
    if (snapshot != null) {
      if (this.indoorEnabled) {
        this.indoorDelegate.detachOverlay(snapshot);
        return;
      }
      this.focusRegistry.removeMarker(snapshot.marker);
    }
  }

  @Override
  public final TileLayer createChild(b_2 tileToken, TileLoader loader) {
    // Only the request is new; every other argument is copied from this layer.
    TileRequest tileKey = this.tileFactory.newRequest(tileToken, loader);
    IndoorTileOverlay child =
        new IndoorTileOverlay(
            (dk_2) this.drawContext,
            this.camera,
            this.logKey,
            tileToken,
            loader,
            tileKey,
            this.dispatcher,
            this.scheduler,
            this.timeSpan,
            this.executor,
            this.sender,
            ((WrappingRequestFactory) this.requestFactory).tileSelectorProvider,
            ((WrappingRequestFactory) this.requestFactory).zoomTableManager,
            this.mode,
            this.focusRegistry,
            this.indoorDelegate,
            this.provider,
            this.points,
            this.enableFocus,
            this.clientConfig,
            this.indoorEnabled,
            this.settings);
    IndoorStore state;
    synchronized (this.stateLock) {
      state = this.indoorState;
    }

    if (state != null) {
      // applyIndoorState returns early while the child has no source, so a selector is created
      // first when the child lacks one.
      if (child.tileSelector == null) {
        child.setSelector(
            child.requestFactory.createSelector(
                child.binding, child.lifetime, child.cacheable, child.callback));
      }

      child.applyIndoorState(state);
    }
    return child;
  }
}
