/*
 * Orders LabelInput objects by a fixed cascade of keys. The constructor groups labels by sort key,
 * lifts each group to the highest priority among its filter-matching members, and files every
 * label into orderedBuckets under that priority. compare then checks the flag pairs, bucket
 * position, sort-key presence, tier and order. After those come hashes of the options and polyline
 * messages, then id and hashCode; each later key only matters when every earlier one ties.
 */
package labels;

import buckets.SizedMap;
import app.messages4.RouteTiming;
import app.messages4.Settings2;
import primitives.LongIntMap;
import y9.n0_2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

/** Comparator for {@link LabelInput} instances based on relative priority. */
public final class LabelComparator implements Comparator {

  public final SizedMap orderedBuckets;

  public LabelComparator(ArrayList<LabelInput> labels, LabelFilter filter) {
    LongIntMap highestPriorities;
    this.orderedBuckets = new SizedMap(labels.size());
    highestPriorities = new LongIntMap();
    LabelInput label;
    Iterator<LabelInput> iterator = labels.iterator();
    while (iterator.hasNext()) {
      label = iterator.next();
      // Only labels that pass the filter and carry a sort key decide a group's priority; the
      // others are still bucketed in the second pass.
      if (filter.matches(label) && label.hasSortKey()) {
        long sortKey = label.getSortKey();
        if (!highestPriorities.contains(sortKey)
            || highestPriorities.get(sortKey) < label.getProto().priority) {
          highestPriorities.put(sortKey, label.getProto().priority);
        }
      }
    }

    // Example: A (key 7, priority 2) and B (key 7, priority 5) both match, so key 7 maps to 5 and
    // both go to bucket 5. C (key 7, priority 1) fails the filter but also lands in 5, while D,
    // with no sort key, keeps its own priority 3.
    for (LabelInput input : labels) {
      int bucket = input.getProto().priority;
      if (input.hasSortKey()) {
        long sortKey = input.getSortKey();
        if (highestPriorities.contains(sortKey)) {
          bucket = highestPriorities.get(sortKey);
        }
      }

      this.orderedBuckets.put(bucket, input);
    }
  }

  @Override
  public final int compare(Object left, Object right) {

    // Both arguments must be LabelInput; anything else throws ClassCastException.
    LabelInput first = (LabelInput) left;
    LabelInput second = (LabelInput) right;

    n0_2 chain = n0_2.a.f(first.isPrimary(), second.isPrimary())
        .f(first.isSecondary(), second.isSecondary())
        .f(first.isTertiary(), second.isTertiary())
        .c(orderedBuckets.indexOf(first), orderedBuckets.indexOf(second))
        .f(first.hasSortKey(), second.hasSortKey())
        .c(first.getProto().tier, second.getProto().tier)
        .a(first.getOrder(), second.getOrder());

    // A missing options message is replaced by the default instance, so both sides always yield a
    // hash.
    Settings2 firstSettings = first.getProto().options;
    if (firstSettings == null) {
      firstSettings = Settings2.DEFAULT_INSTANCE;
    }
    int firstSettingsHash;
    // When o() is false the hash is cached in az, with 0 read as not yet computed, so a message
    // whose s() is 0 is recomputed on every call; the write mutates the shared message, including
    // the default instance.
    if (firstSettings.o()) {
      firstSettingsHash = firstSettings.s();
    } else {
      firstSettingsHash = firstSettings.az;
      if (firstSettingsHash == 0) {
        firstSettingsHash = firstSettings.s();
        firstSettings.az = firstSettingsHash;
      }
    }

    Settings2 secondSettings = second.getProto().options;
    if (secondSettings == null) {
      secondSettings = Settings2.DEFAULT_INSTANCE;
    }
    int secondSettingsHash;
    if (secondSettings.o()) {
      secondSettingsHash = secondSettings.s();
    } else {
      secondSettingsHash = secondSettings.az;
      if (secondSettingsHash == 0) {
        secondSettingsHash = secondSettings.s();
        secondSettings.az = secondSettingsHash;
      }
    }

    chain = chain.c(firstSettingsHash, secondSettingsHash);

    RouteTiming firstRoute = first.getProto().polyline;
    if (firstRoute == null) {
      firstRoute = RouteTiming.defaultInstance;
    }
    int firstRouteHash;
    if (firstRoute.o()) {
      firstRouteHash = firstRoute.s();
    } else {
      firstRouteHash = firstRoute.az;
      if (firstRouteHash == 0) {
        firstRouteHash = firstRoute.s();
        firstRoute.az = firstRouteHash;
      }
    }

    RouteTiming secondRoute = second.getProto().polyline;
    if (secondRoute == null) {
      secondRoute = RouteTiming.defaultInstance;
    }
    int secondRouteHash;
    if (secondRoute.o()) {
      secondRouteHash = secondRoute.s();
    } else {
      secondRouteHash = secondRoute.az;
      if (secondRouteHash == 0) {
        secondRouteHash = secondRoute.s();
        secondRoute.az = secondRouteHash;
      }
    }

    // Id and then hashCode are the last tie-breakers, so two distinct labels equal in every
    // earlier key are still ordered unless their hash codes also match.
    return chain.c(firstRouteHash, secondRouteHash)
        .d(first.getId(), second.getId())
        .c(first.hashCode(), second.hashCode())
        .g();
  }
}
