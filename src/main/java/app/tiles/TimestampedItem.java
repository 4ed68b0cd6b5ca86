/*
 * Wraps a route request so that equality, hashing and ordering all depend on its timestamp alone.
 * Two wrappers with equal timestamps are equal even when other request fields differ, and wrappers
 * sort in ascending timestamp order.
 */
package app.tiles;

import app.messages4.RouteRequest3;

public final class TimestampedItem implements Comparable {
   public final RouteRequest3 item;

   public TimestampedItem(RouteRequest3 item) {
      this.item = item;
   }

   public final boolean equals(Object other) {
      if (!(other instanceof TimestampedItem)) {
         return false;
      } else {
         RouteRequest3 otherItem = ((TimestampedItem)other).item;
         return otherItem.timestamp == this.item.timestamp;
      }
   }

   public final int hashCode() {
      return Long.hashCode(this.item.timestamp);
   }

   public final int compareTo(Object other) {
      other = (TimestampedItem)other;
      return Long.compare(this.item.timestamp, ((TimestampedItem)other).item.timestamp);
   }
}
