/*
 * Keeps the renderer's scene in step with labels as they are added, updated and removed. Each
 * label gets a PickEntity from a pool shared by labels with the same group key. That entity is
 * recorded in activeLabels and handed to the renderer together with a GeoLayer, taken from the
 * label itself or from a weakly held cache keyed by its route request. destroy releases everything
 * and sets a flag, after which addLabel and removeLabel do nothing. Every mutating method
 * synchronizes on the manager.
 */
package labels;

import android.util.SparseArray;

import app.animation.PickEntity;
import app.map.api.AttributedSource;
import logging.NativeLoader;
import com.google.android.libraries.geo.mapcore.renderer.DrawContext;
import com.google.android.libraries.geo.mapcore.renderer.Entity;
import com.google.android.libraries.geo.mapcore.renderer.EntityKey;
import app.core3.Holder;
import app.maps.util.MapsUtils;
import levels.LogLevel;
import app.render.RenderEnvironment;
import app.messages4.RouteRequest2;
import app.memory2.ObjectPool;
import map.render.GeoLayer;
import map.render.RenderableLayer;
import app.util7.Provider;
import app.render.RenderSurfaceBase;
import y9.d1_2;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Represents the lifecycle and state updates of labels in the map. Manages their representation in the parent
 * renderer's scene graph.
 */
public final class LabelManager {

  public static final NativeLoader logger =
      NativeLoader.create("com.google.android.libraries.navigation.internal.rh.cw");

  public final DrawContext renderer;
  public final Provider configSource;

  /**
   * In the shown code these three sets are only read and cleared by destroy.
   */
  public final HashSet visibleLabels;
  public final HashSet hiddenLabels;
  public final HashSet removedLabels;

  /**
   * Maps the int from groupKeyOf to the SingleLabelPickPool for that group.
   */
  public final SparseArray groupsByKey = new SparseArray<>();

  /**
   * Maps each added LabelLayer to its PickEntity; removeLabel and destroy use it to find the
   * entities to take out of the renderer.
   */
  public final HashMap activeLabels = new HashMap<>();

  public boolean destroyed = false;

  /**
   * Weak keys plus WeakReference values let labels with the same RouteRequest2 share one
   * LabelHolder while something else holds it, without the cache keeping either alive.
   */
  public final WeakHashMap rendererCache = new WeakHashMap<>();

  public LabelManager(DrawContext renderer, Provider configSource) {

    this.renderer = renderer;
    this.configSource = configSource;
    this.visibleLabels = new HashSet<>();
    this.hiddenLabels = new HashSet<>();
    this.removedLabels = new HashSet<>();
  }

  public final synchronized void addLabel(LabelLayer label, Holder holder) {
    if (this.destroyed) {
      return;
    } else {
      label.setAlpha(32);

      // The pool is created lazily by the first label of its group, so that label's renderer and
      // entity key serve every later label with the same key.
      int key = groupKeyOf(label);
      ObjectPool pool = (SingleLabelPickPool) this.groupsByKey.get(key);
      if (pool == null) {
        boolean cacheEnabled = !((RenderEnvironment) this.configSource.get()).cacheDisabled;
        if (label instanceof LabelNode) {
          LabelNode node = (LabelNode) label;
          // For a LabelNode the first EntityKey part is definition.x when bit 0x100000 is set and
          // 0 otherwise, the same offset groupKeyOf adds.
          pool = new SingleLabelPickPool(
              node.getRenderer(),
              new EntityKey(
                  (node.getState().definition.bitField & 0x100000) != 0 ? node.getState().definition.x : 0,
                  0L, 0L, 0L),
              cacheEnabled);
        } else {
          pool = new SingleLabelPickPool(label.getRenderer(), EntityKey.EMPTY, cacheEnabled);
        }
        this.groupsByKey.put(key, pool);
      }

      PickEntity state = (PickEntity) pool.acquire();
      // Fields are written under the entity's own monitor, the same one removeLabel holds when it
      // clears label.
      synchronized (state) {
        state.label = label;
        state.drawable = label.isDrawable();
      }

      this.activeLabels.put(label, state);
      GeoLayer component = this.getOrCreateRenderer(label);
      if (component instanceof AttributedSource) {
        ((AttributedSource) component).setOptions((IntKey) holder.get());
      }

      // The entity is recorded in activeLabels before it reaches the renderer, so a later
      // removeLabel can find it.
      this.renderer.addOverlayEntity(state, component);
    }
  }

  /**
   * Unlike addLabel this does not check destroyed, and it may create and cache a new LabelHolder.
   */
  public final synchronized void updateLabelState(LabelLayer label, Holder holder) {

    GeoLayer component = this.getOrCreateRenderer(label);
    if (component instanceof AttributedSource) {
      ((AttributedSource) component).setOptions((IntKey) holder.get());
    }

  }

  public final synchronized void removeLabel(LabelLayer label) {
    if (!this.destroyed) {
      // A label that was never added, or was already removed, yields null and skips renderer and
      // pool work, but it still gets setPriority(32).
      PickEntity state = (PickEntity) this.activeLabels.remove(label);
      if (state != null) {
        this.renderer.removeEntity(state);
        synchronized (state) {
          state.label = null;
        }

        int key = groupKeyOf(label);
        // The pool is found again by recomputing the group key from the label, so the key inputs
        // must not change while the label is active.
        ObjectPool pool = (SingleLabelPickPool) this.groupsByKey.get(key);
        if (pool != null) {
          pool.release(state);
        }
      }

      label.setPriority(32);
    }
  }

  public final synchronized void destroy() {
    HashSet visibleVariable =
        this.visibleLabels;
    HashSet invisibleVariable =
        this.hiddenLabels;
    HashSet removedVariable =
        this.removedLabels;
    HashMap activeLabelsVariable = this.activeLabels;

    // Each collection is null-checked before being passed to d1_2, and setPriority(32) is called
    // on every element its iterator yields.
    Iterable[] iterables = {
        visibleVariable, invisibleVariable, removedVariable, activeLabelsVariable.keySet()};
    for (Iterable iterable : iterables) {
      Objects.requireNonNull(iterable);
    }
    Iterator iterator = new d1_2(iterables).iterator();
    while (iterator.hasNext()) {
      ((LabelLayer) iterator.next()).setPriority(32);
    }

    for (Entity entity : (Collection<Entity>) activeLabelsVariable.values()) {
      this.renderer.removeEntity(entity);
    }

    activeLabelsVariable.clear();
    visibleVariable.clear();
    invisibleVariable.clear();
    removedVariable.clear();
    // Each pool is trimmed to 0 under its own monitor before the map is cleared; rendererCache is
    // left untouched.
    for (int index = 0; index < this.groupsByKey.size(); ++index) {
      ObjectPool pool = (SingleLabelPickPool) this.groupsByKey.valueAt(index);
      synchronized (pool) {
        pool.trim(0.0F);
      }
    }

    this.groupsByKey.clear();
    // Set last, so a second destroy runs again over empty collections.
    this.destroyed = true;
  }

  public final GeoLayer getOrCreateRenderer(LabelLayer label) {
    GeoLayer component = label.getRenderState();
    // The cache is consulted only when the label has no render state of its own.
    if (component == null) {
      LabelInput input = label.getLabel();
      RouteRequest2 requestKey = input.request;
      WeakHashMap<RouteRequest2, WeakReference<LabelHolder>> cache = this.rendererCache;
      WeakReference<LabelHolder> reference = cache.get(requestKey);

      LabelHolder labelHolder;
      // A missing entry and a cleared reference both lead to a new holder, which replaces the
      // entry.
      if (reference == null) {
        labelHolder = null;
      } else {
        labelHolder = reference.get();
      }

      if (labelHolder == null) {
        labelHolder = new LabelHolder(input);
        cache.put(requestKey, new WeakReference<>(labelHolder));
      }

      component = labelHolder;
    }

    // A component that is not an AttributedSource is only logged, not rejected; it is still
    // returned, and callers skip setOptions for it.
    if (!(component instanceof AttributedSource)) {
      MapsUtils.logErrorWithChar(
          LogLevel.DEFAULT,
          '\u0460',
          new IllegalStateException(
              component.getClass().getName()
                  + " implements "
                  + RenderableLayer.class.getName()
                  + " but not "
                  + RenderSurfaceBase.class.getName()
                  + "."),
          logger);
    }

    return component;
  }

  /**
   * Example: a LabelNode whose renderer has draw order 10 gets key 13 if bit 0x100000 is set and x
   * is 3, or 10 if the bit is clear. Every CalloutLabel gets 0, and other layers get their
   * renderer's draw order.
   */
  public static int groupKeyOf(LabelLayer layer) {
    int offset = 0;
    if (layer instanceof LabelNode) {
      LabelNode node = (LabelNode) layer;
      if (node instanceof CalloutLabel) {
        return 0;
      } else {
        int zOrder = node.getRenderer().drawOrder();
        if ((node.getState().definition.bitField & 0x100000) != 0) {
          offset = node.getState().definition.x;
        }

        return zOrder + offset;
      }
    } else {
      return layer.getRenderer().drawOrder();
    }
  }
}
