/*
 * Maps an entity to an int sort key chosen by kind. Kinds 0, 1, 2 and 4 use the layer's draw
 * order, while kind 3 and any other value use the entity's level. The six shared instances cover
 * kinds 0 to 5, so KEY_5 falls to the level branch.
 */
package com.google.android.libraries.geo.mapcore.renderer;

final class SortKeyFunction implements SortKeyProvider {
   static final SortKeyFunction KEY_0 = new SortKeyFunction(0);
   static final SortKeyFunction KEY_1 = new SortKeyFunction(1);
   static final SortKeyFunction KEY_2 = new SortKeyFunction(2);
   static final SortKeyFunction KEY_3 = new SortKeyFunction(3);
   static final SortKeyFunction KEY_4 = new SortKeyFunction(4);
   static final SortKeyFunction KEY_5 = new SortKeyFunction(5);
   public final int kind;

   public SortKeyFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final int sortKey(Entity entity) {
      int key;
      switch (this.kind) {
         case 0:
         case 1:
         case 2:
         case 4:
            key = entity.layerType().drawOrder();
            break;
         case 3:
         default:
            key = entity.level();
      }

      return key;
   }
}
