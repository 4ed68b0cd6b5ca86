/*
 * Chooses where to place a label for an event by scoring candidate positions and anchors and
 * committing the first acceptable one. The constructor assembles a fixed composite scorer once.
 * handle tries three stages in order: the event's own point with its own anchor, then that point
 * with the best-scoring other anchor, then points sampled along the visible part of options.style
 * through PathPointIterator. commit stores the chosen point, float and anchor in the
 * ServiceHolder. It also records the current zoom in the shared LabelState, which gates the first
 * two stages on later events.
 */
package app.callout;

import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.util.ArrayList;
import java.util.List;

import aa.NativeLoader;
import app.scoring.CoverageScorer;
import app.scoring.ProximityScorer;
import app.scoring.ScorerList;
import app.scoring.SegmentScorer;
import app.camera3.Camera;
import app.navigation.bridge2.TypedAdapter;
import app.messages4.Anchor;
import app.scoring.Scorer;
import nav.events.EventContext;
import nav.events.EventHandler;
import app.reporting.Triple;
import app.values2.FloatRect;
import app.values2.LongId;
import app.identity.scope.ObjectHolder;
import app.wire.Payload;
import app.map7.MapCallbacks;
import app.map7.UriFileUtils;
import density.DensityScorer;
import collect.DefaultState;
import app.core4.ServiceHolder;

public final class RouteMatcher implements EventHandler {
  public final boolean enabled;
  public final LabelState options;
  public final Payload scorer;

  static {
    // Runs once at class initialisation, before any instance can score or commit.
    NativeLoader.load("com.google.android.libraries.navigation.internal.dn.db");
  }

  public RouteMatcher(
      boolean enabled,
      LabelState options,
      List options2,
      Scorer uiRunner,
      RouteScorer eventDispatcher) {
    this.enabled = enabled;
    this.options = options;
    SegmentScorer lineScorer =
        new SegmentScorer(options.style, options2, 10.0f, 0.3f);
    ScorerList scorer = new ScorerList();
    scorer.add(new TypedAdapter(25));
    scorer.add(new ProximityScorer());
    scorer.add(new ObjectHolder(27));
    scorer.add(uiRunner);
    scorer.addWeighted(0, new DensityScorer(24), 0.5f);
    scorer.add(eventDispatcher);
    scorer.addNegative(10, new MapCallbacks());
    scorer.addNegative(5, new UriFileUtils());
    // A positive opacity makes CoverageScorer a weighted term using that opacity; zero or negative
    // adds it plainly. Likewise, the line scorer goes through addWeighted with 85 and 0.99f only
    // when options.visible is false.
    if (options.opacity > 0.0f) {
      scorer.addWeighted(10, new CoverageScorer(), options.opacity);
    } else {
      scorer.add(new CoverageScorer());
    }
    if (options.visible) {
      scorer.add(lineScorer);
    } else {
      scorer.addWeighted(85, lineScorer, 0.99f);
    }
    // The built Payload stays fixed for the handler's life, while options is mutated by each
    // successful commit.
    this.scorer = scorer.build();
  }

  @Override
  public final boolean handle(LongId type, EventContext eventData, ServiceHolder services) {
    Camera camera = eventData.sensor;
    LabelState options = this.options;
    // zIndex holds the zoom recorded by the last successful commit, or null before any. The first
    // two stages are skipped when the current zoom is at least 2 below it. A recorded 15 against a
    // current 12.5 gives 2.5, so only the sampling stage runs; a current 14 gives 1, so all three
    // run.
    Float zIndex = options.zIndex;
    Payload scorer = this.scorer;

    // first try the current point with its own anchor
    if (zIndex == null || !(zIndex - camera.toCameraState().zoom >= 2.0f)) {
      n0_2 point = eventData.getExtras();
      Float timestamp = eventData.timestamp;
      Anchor source = eventData.callback;

      // A null point skips this stage, and the score must be strictly above 0.8. A failed commit
      // falls through to the next stage instead of returning false.
      if (point != null && scorer.score(type, eventData, point, source) > 0.8f) {
        if (commit(eventData, type, point, timestamp, source, services)) {
          return true;
        }
      }
    }

    // then the current point with the best of the other anchors
    if (zIndex == null || !(zIndex - camera.toCameraState().zoom >= 2.0f)) {
      n0_2 point = eventData.getExtras();
      Float timestamp = eventData.timestamp;
      if (point != null) {
        Anchor source = eventData.callback;
        DefaultState sources = eventData.sink;
        float maxScore = 0f;

        // The event's own anchor is skipped by identity, since stage one already scored it.
        // maxScore starts at 0, so only positive scores can win, and ties keep the earlier anchor.
        for (int i = 0, len = sources.size(); i < len; i++) {
          Anchor source2 = (Anchor) sources.get(i);
          if (source2 != eventData.callback) {
            float score = scorer.score(type, eventData, point, source2);
            if (score > maxScore) {
              source = source2;
              maxScore = score;
            }
          }
        }

        if (maxScore > 0.8f) {
          if (commit(eventData, type, point, timestamp, source, services)) {
            return true;
          }
        }
      }
    }

    // finally sample points along the visible part of the line
    {
      n0_2 point = eventData.getExtras();
      Float timestamp = eventData.timestamp;
      Anchor source = eventData.callback;
      DefaultState sources = eventData.sink;
      float maxScore = 0f;

      // This stage runs regardless of zoom and does not need getExtras() to be non-null, because
      // its candidates come from the sampled line and the anchor list.
      PathPointIterator iterator =
          new PathPointIterator(eventData.sensor, options.style, source, sources);

      while (iterator.hasNext()) {
        Triple next = iterator.next();

        n0_2 point2 = (n0_2) next.first;
        Float timestamp2 = (Float) next.second;
        Anchor source2 = (Anchor) next.third;

        float score = scorer.score(type, eventData, point2, source2);
        if (score > maxScore) {
          point = point2;
          timestamp = timestamp2;
          source = source2;
          maxScore = score;

          // The first candidate that both sets a new maximum and exceeds 0.8 ends the search
          // either way: its commit result is returned, and no later candidate is tried.
          if (score > 0.8f) {
            if (commit(eventData, type, point2, timestamp2, source2, services)) {
              return true;
            } else {
              return false;
            }
          }
        }
      }

      // Otherwise the best positive candidate is committed; if every score was 0 or below, nothing
      // is committed.
      if (maxScore > 0f) {
        if (commit(eventData, type, point, timestamp, source, services)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final boolean dispatch(LongId longId, EventContext context, ServiceHolder serviceHolder) {
    // dispatch and handle share one path, so either entry gives the same result and the same side
    // effects.
    return handle(longId, context, serviceHolder);
  }

  public final boolean commit(
      EventContext eventData,
      LongId type,
      n0_2 point,
      Float timestamp,
      Anchor source,
      ServiceHolder services) {
    Camera camera = eventData.sensor;
    LabelState options = this.options;

    // Both the screen projection and the offset bounds must be non-null. Otherwise commit returns
    // false with no side effects, and handle can try further candidates.
    if (camera.toScreenPoint(point) != null) {
      FloatRect bbox = eventData.settings.offsetBounds(eventData.sensor, type, point, source);
      if (bbox != null) {
        // Publishing happens before the ServiceHolder is updated. When enabled is set,
        // options.style is also appended to the queue's lines list.
        eventData.queue.publish(eventData.type, bbox);

        if (enabled) {
          ((ArrayList) eventData.queue.lines).add(options.style);
        }

        ((n0_2) services.primary).B(point);
        services.secondary = timestamp;
        services.tertiary = source;

        // Recording the zoom here is what arms the zoom gate in handle for later events.
        options.zIndex = eventData.sensor.toCameraState().zoom;

        return true;
      }
    }

    return false;
  }
}
