/*
 * Turns a waypoint, a waypoint list or a label input into an am_2 label model. It first picks a
 * cd_2 section and then calls its e with the level delta. The section source goes by precedence: a
 * nonzero y in the key's PointPair extension wins, then the key's bit-field flags pick a
 * timestamp, stage or rank source, and otherwise cd_2.f.k() is returned. Index sources go through
 * resolveTile, which maps the index through a model context, optionally shifted by a feature set.
 * Rank sources go through the Group's layer lookup, and only resolveModel then overrides the
 * result's point from the request's Config extension.
 */
package app.render;

import android.util.SparseIntArray;

import com.google.android.libraries.geo.mapcore.internal.model.aa_2;
import com.google.android.libraries.geo.mapcore.internal.model.al_2;
import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.internal.model.bl_2;
import com.google.android.libraries.geo.mapcore.internal.model.cd_2;
import com.google.android.libraries.geo.mapcore.internal.model.p_2;

import features.FeatureSet;
import features.FeatureSets;
import idsets.Filter;
import idsets.Snapshot;

import models.ModelSource;

import app.messages4.PointPair;
import app.messages4.ProtoExtensions;
import app.messages4.RouteRequest2;
import app.messages4.Waypoint;
import app.messages4.WaypointList;

import app.proto11.Config;
import app.proto11.ExtensionDescriptors;
import app.proto11.Point2;

import com.google.android.libraries.navigation.internal.proto.a0_2;

import labels.LabelInput;

/**
 * Resolves label models for waypoints and waypoint lists from the model context of a label input.
 */
public final class LayerModelResolver implements ModelSource {

  public final Group mapContext;
  /**
   * Read once at construction from factory.modelContext, and used in the y and stage branches when
   * the input carries no model context.
   */
  public aa_2 defaultState;

  public LayerModelResolver(Group factory) {
    mapContext = factory;
    defaultState = (aa_2) factory.modelContext.get();
  }

  /**
   * Resolves the section for {@code tileIdx}, shifted by {@code idSets} when it is not empty.
   */
  public static cd_2 resolveTile(
      long tileIdx, FeatureSet idSets, aa_2 state) {
    // A null model context yields cd_2.f without consulting idSets.
    if (state == null) {
      return cd_2.f;
    }
    bl_2 bindState = state.d;
    long result = tileIdx;
    // An empty set leaves the index unchanged, so the result is just state.c.b(tileIdx).
    if (!idSets.isEmpty()) {
      result = bindState.a.a(tileIdx, idSets);
    }
    return state.c.b(result);
  }

  @Override
  public am_2 getModel(Waypoint path, LabelInput input, int levelDelta) {
    Filter view = LabelInput.toView(input.request());
    final FeatureSet state = FeatureSets.EMPTY;
    // The filter-backed Snapshot is the feature set that resolveTile later uses to shift indices.
    return this.resolveModel(path, input, new Snapshot(view), levelDelta);
  }

  @Override
  public am_2 resolveModel(
      Waypoint identifier, LabelInput input, Snapshot snapshot, int levelDelta) {
    // Negative deltas are clamped to zero before reaching section.e.
    if (levelDelta < 0) {
      levelDelta = 0;
    }

    cd_2 section;
    RouteRequest2 options = input.request();
    aa_2 model = input.getModelContext();

    a0_2 pointExtension = ProtoExtensions.waypointPointPair;
    identifier.e(pointExtension);
    Object storedPoint = identifier.z.a.get(pointExtension.d);
    PointPair sourceOptions =
        (PointPair) (storedPoint == null ? pointExtension.b : pointExtension.a(storedPoint));
    int instance = sourceOptions.y;
    // A nonzero y outranks every bit flag, and the PointPair default instance is used when the
    // extension is absent.
    if (instance != 0) {
      if (model == null) {
        model = this.defaultState;
      }
      section = resolveTile((model == null ? cd_2.f : model.c.f(instance)).a, snapshot, model);
      long data = section.a;
    } else {
      int bits = identifier.bitField0_;
      // Flags are checked in the order 0x10, 0x4, 0x2, so bits 0x6 take the timestamp path.
      if ((bits & 0x10) != 0) {
        cd_2 sequence = resolveBaseTile(input, snapshot);
        int secondIndex = identifier.stage;
        SparseIntArray mapping = sequence.d;
        // A missing mapping or an absent stage key gives page -1, and the page is resolved with no
        // feature-set shift.
        int page = mapping != null ? mapping.get(secondIndex, -1) : -1;
        if (model == null) {
          model = defaultState;
        }
        section = resolveTile(page, FeatureSets.EMPTY, model);
        long index = section.a;
      } else if ((bits & 4) != 0) {
        // The model context must be on the waypoint's ordinal when one is set.
        if ((bits & 8) != 0 && model != null && model.a != identifier.ordinal) {
          return cd_2.f.k();
        }
        // Here model is not replaced by defaultState, so a null input context yields cd_2.f.
        section = resolveTile(identifier.timestamp, snapshot, model);
        long data = section.a;
      } else if ((bits & 2) != 0) {
        section = mapContext.getLayerId(input.getLayer()).getSection(identifier.rank);
      } else {
        return cd_2.f.k();
      }
    }
    am_2 result = section.e(levelDelta);

    // Applies the point set in the request's config extension, if any.
    a0_2 configExtension = ExtensionDescriptors.stepListExt;
    options.e(configExtension);
    Object defaultConfig = configExtension.b;
    Object storedConfig = options.z.a.get(configExtension.d);
    // Config flag 0x2 enables the override, and its bounds point falls back to
    // Point2.DEFAULT_INSTANCE when null.
    if ((((Config) (storedConfig == null ? defaultConfig : configExtension.a(storedConfig)))
            .flags & 2) != 0) {
      options.e(configExtension);
      Object configValue = options.z.a.get(configExtension.d);
      Point2 point =
          ((Config) (configValue != null ? configExtension.a(configValue) : defaultConfig)).bounds;
      if (point == null) {
        point = Point2.DEFAULT_INSTANCE;
      }
      // Only results whose c() is true are rebuilt. x and y are copied only when their presence
      // bits 1 and 2 are set, and the rest of r is kept.
      if (result.c()) {
        p_2 builder = new p_2(result.r);
        if ((point.bitField0_ & 1) != 0) {
          builder.c(point.x);
        }
        if ((point.bitField0_ & 2) != 0) {
          builder.b(point.y);
        }
        al_2 labelOptions = result.a();
        labelOptions.n = builder.a();
        return new am_2(labelOptions);
      }
    }
    return result;
  }

  @Override
  public am_2 getModelForKey(
      WaypointList layerModelKey, LabelInput input, int levelDelta) {
    RouteRequest2 lvOptions = input.request();
    levelDelta = levelDelta < 0 ? 0 : levelDelta;
    Filter view = LabelInput.toView(lvOptions);
    FeatureSet state = FeatureSets.EMPTY;
    Snapshot value = new Snapshot(view);
    aa_2 model = input.getModelContext();

    a0_2 pointExtension = ProtoExtensions.waypointListPointPair;
    layerModelKey.e(pointExtension);
    Object storedPoint = layerModelKey.z.a.get(pointExtension.d);
    PointPair sourceOptions =
        (PointPair) (storedPoint == null ? pointExtension.b : pointExtension.a(storedPoint));
    int instance = sourceOptions.y;
    // Follows the same precedence as resolveModel but without the stage branch or the Config
    // override: y first, then bit 2 for timestamp, then bit 1 for rank.
    if (instance != 0) {
      if (model == null) {
        model = defaultState;
      }
      return resolveTile((model == null ? cd_2.f : model.c.f(instance)).a, value, model)
          .e(levelDelta);
    }
    int bits = layerModelKey.bitField0;
    if ((bits & 2) != 0) {
      // model is not defaulted here, so a null input context gives cd_2.f.
      return resolveTile(layerModelKey.timestamp, value, model).e(levelDelta);
    }
    if ((bits & 1) != 0) {
      return mapContext.getLayerId(input.getLayer()).getSection(layerModelKey.rank).e(levelDelta);
    }
    return cd_2.f.k();
  }

  /**
   * Resolves the base section of the given input, by its point's instance, its request's origin or
   * its request's layer section.
   */
  public cd_2 resolveBaseTile(LabelInput input, Snapshot snapshot) {
    RouteRequest2 options2 = input.request();
    PointPair sourceOptions = input.getPoint();
    aa_2 model = input.getModelContext();
    cd_2 result = cd_2.f;
    int instance = sourceOptions.y;
    // The instance comes from the input's own point rather than from a key.
    if (instance != 0) {
      if (model == null) {
        model = defaultState;
      }
      cd_2 section = resolveTile((model != null ? model.c.f(instance) : result).a, snapshot, model);
      long data = section.a;
      return section;
    }
    int bits = options2.bitField0;
    // 0x2000, the deadline index, wins over 0x1000, the layer section by timeoutMs, and with
    // neither set cd_2.f is returned.
    if ((bits & 0x2000) != 0) {
      cd_2 layerSection = resolveTile(options2.deadline, snapshot, model);
      long data = layerSection.a;
      return layerSection;
    }
    if ((bits & 0x1000) == 0) {
      return result;
    }
    return mapContext.getLayerId(input.getLayer()).getSection(options2.timeoutMs);
  }
}
