/*
 * For one route progress, builds a list message of route-id/encoded-shape pairs and a map from
 * route id to EventCallback. Each route becomes a StringPair. The selected route's pair is the
 * list header, and every other pair is appended to items in route order. Once the loop ends, the
 * map is built. If that build throws IllegalArgumentException, a guidance failure counter is
 * incremented and a StatusException with INTERNAL status is thrown in place of a result.
 */
package speech.metrics;

import app.clearcut.CounterHandle;
import app.messages2.CameraState;
import app.messages2.StringPair;
import app.messages2.StringPairBuilder;
import app.metrics2.NavigationMetrics;
import app.proto4.ItemListBuilder;
import app.proto4.ItemListMessage;

import collect.ActivityMap;
import collect.RegularProviderFactory;

import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

import common.NullChecks;

import encoding.TextEncoding;

import eventlog.BuildResult;
import eventlog.EventCallback;

import navigation.route.DurationCalculator;
import navigation.route.RouteProgress;

import app.status.StatusCode;
import status.Status;
import status.StatusException;

import app.clearcut.ClearcutController;

import java.util.List;

/**
 * Builds the route step messages and the event map for a route progress.
 */
public final class ClearcutEventBuilder {
  public final ClearcutController clearcutController;

  /**
   * Variant 1 skips the null check. Any other value, including the 0 the provider passes, requires
   * a non-null controller.
   */
  public ClearcutEventBuilder(ClearcutController clearcutController, int variant) {
    switch (variant) {
      case 1:
        this.clearcutController = clearcutController;
        return;
      default:
        NullChecks.checkNotNull("clearcutController", clearcutController);
        this.clearcutController = clearcutController;
        return;
    }
  }

  public BuildResult buildEvents(
      RouteProgress progress, CameraState options) throws StatusException {
    v_2 pairsBuilder =
        (ItemListBuilder) ItemListMessage.DEFAULT_INSTANCE.u();
    ActivityMap keyToEvents = new ActivityMap(4);
    for (int i = 0; i < progress.routeCount(); i++) {
      DurationCalculator step = progress.routeAt(i);
      v_2 pairBuilder =
          (StringPairBuilder) StringPair.DEFAULT_INSTANCE.u();
      // Key.
      String key = step.routeId;
      if (!pairBuilder.b.o()) {
        pairBuilder.r();
      }
      StringPair pair = (StringPair) pairBuilder.b;
      pair.first = key;
      // Value.
      v2_2 polyline = step.shape;
      // A route without a shape keeps only its key, and the pair's second field stays unset.
      if (polyline != null) {
        String encodedPolyline =
            TextEncoding.DEFAULT.encode(polyline.g());
        if (!pairBuilder.b.o()) {
          pairBuilder.r();
        }
        ((StringPair) pairBuilder.b).second = encodedPolyline;
      }
      // Only the route at selectedIndex becomes the header and sets bit 1 of bitField0. For
      // example, with three routes and selectedIndex 1, items holds routes 0 and 2. If
      // selectedIndex matches no route, no header is set.
      if (progress.selectedIndex == i) {
        StringPair current =
            (StringPair) pairBuilder.u();
        if (!pairsBuilder.b.o()) {
          pairsBuilder.r();
        }
        ItemListMessage list = (ItemListMessage) pairsBuilder.b;
        list.header = current;
        list.bitField0 = 1 | list.bitField0;
      } else {
        StringPair step2 =
            (StringPair) pairBuilder.u();
        if (!pairsBuilder.b.o()) {
          pairsBuilder.r();
        }
        ItemListMessage list = (ItemListMessage) pairsBuilder.b;
        list.makeListImmutable();
        list.items.add(step2);
      }
      // Every route, selected or not, gets a callback under its id, and all callbacks share the
      // same camera state.
      keyToEvents.put(key, new EventCallback(step, options));
    }
    RegularProviderFactory events;
    try {
      events = keyToEvents.build(true);
    } catch (IllegalArgumentException e) {
      ((CounterHandle)
              clearcutController.getMetric(
                  NavigationMetrics.GUIDANCE_SERVICE_GENERATE_ROUTES_FOR_GUIDANCE_FAILURE))
          .increment();
      // The description is the exception message, or empty text when the message is null.
      StatusCode category = StatusCode.INTERNAL;
      List emptyDetails = Status.EMPTY_DETAILS;
      Status failureStatus = category.toStatus().withDescription(
              e.getMessage() == null ? "" : e.getMessage());
      // The cause is attached only when present, and it is passed on as the thrown exception's
      // cause.
      if (e.getCause() != null) {
        failureStatus = failureStatus.withCause(e.getCause());
      }

      throw new StatusException(Status.formatMessage(failureStatus), failureStatus.cause);
    }

    // The list message is built only after the map succeeds, so a failure yields no partial
    // result.
    ItemListMessage states = (ItemListMessage) pairsBuilder.u();
    return new BuildResult(states, events);
  }
}
