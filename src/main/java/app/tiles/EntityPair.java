/*
 * Pairs a tile layer with its entity data as a value. equals requires both parts to be equal, and
 * hashCode combines both fields with Objects.hash to stay consistent with it, so equal pairs
 * collapse in hash-based sets.
 */
package app.tiles;

import app.overlay2.TileLayer;

import java.util.Objects;

public final class EntityPair {
   public final TileLayer first;
   public final EntityData second;

   public EntityPair(TileLayer first, EntityData second) {
      this.first = first;
      this.second = second;
   }

   public final boolean equals(Object other) {
      if (!(other instanceof EntityPair)) {
         return false;
      } else {
         EntityPair pair = (EntityPair)other;
         EntityData otherSecond = pair.second;
         EntityData ownSecond = this.second;
         if (otherSecond.equals(ownSecond)) {
            TileLayer otherFirst = pair.first;
            TileLayer ownFirst = this.first;
            if (otherFirst.equals(ownFirst)) {
               return true;
            }
         }

         return false;
      }
   }

   public final int hashCode() {
      return Objects.hash(this.first, this.second);
   }
}
