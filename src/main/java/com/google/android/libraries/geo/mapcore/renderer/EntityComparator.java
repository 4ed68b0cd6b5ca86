/*
 * Orders entities for sorting, with the kind fixed at construction choosing one of four orderings.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import java.util.Comparator;

import y9.n0_2;

final class EntityComparator implements Comparator {
   // 0: by order key, 1: by entity key, 2: by level, otherwise by layer priority.
   public final int kind;

   public EntityComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object o1, Object o2) {
      switch (this.kind) {
         case 0: {
            Entity left = (Entity) o1;
            Entity right = (Entity) o2;
            int leftFirst = left.orderKey().first;
            int rightFirst = right.orderKey().first;
            // The pairs go to n0_2.a in this order: the four order-key fields, then layer priority
            // as the last tie-breaker.
            return n0_2.a.c(leftFirst, rightFirst).c(left.orderKey().second, right.orderKey().second).c(left.orderKey().third, right.orderKey().third).c(left.orderKey().fourth, right.orderKey().fourth)
                  .c(left.layerType().priority(), right.layerType().priority()).g();
         }
         case 1: {
            Entity left = (Entity) o1;
            Entity right = (Entity) o2;
            EntityKey leftKey = left.entityKey();
            EntityKey rightKey = right.entityKey();
            long leftFirst = leftKey.first;
            long rightFirst = rightKey.first;
            // The same pattern over the four long entity-key fields, with no priority tie-breaker.
            return n0_2.a.d(leftFirst, rightFirst).d(leftKey.second, rightKey.second).d(leftKey.third, rightKey.third).d(leftKey.fourth, rightKey.fourth).g();
         }
         case 2: {
            Entity left = (Entity) o1;
            Entity right = (Entity) o2;
            // Ascending level: left 3 and right 5 give -2, so level 3 sorts first.
            return left.level() - right.level();
         }
         default: {
            Entity left = (Entity) o1;
            Entity right = (Entity) o2;
            // Ascending layer priority, found by the same subtraction.
            return left.layerType().priority() - right.layerType().priority();
         }
      }
   }
}
