/*
 * A render bin that keeps entities in a list and, when it has a comparator, re-sorts them lazily.
 * add and onEntityChanged set a dirty flag, and draw sorts once under the bin's lock before
 * drawing. draw gives each visible entity its list neighbours, so runs of like entities can share
 * GL setup, as TileEntity does. drainDeferred reattaches restorable entities and removes and
 * returns the rest, and destroyAll detaches everything with released true.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class SortedRenderBin implements RenderBin {
   public final ArrayList entities = new ArrayList();
   private boolean dirty = false;
   private final Comparator comparator;

   public SortedRenderBin(Comparator comparator) {
      this.comparator = comparator;
   }

   @Override
   public final void advance(long deltaTime) {
      ArrayList entities = this.entities;
      int size = entities.size();

      for (int i = 0; i < size; ++i) {
         ((Entity) entities.get(i)).update(deltaTime);
      }

   }

   @Override
   public final void onEntityChanged(Entity entity) {
      markDirty();
   }

   public final void markDirty() {
      // With no comparator the list stays in insertion order, so the flag is never set.
      if (this.comparator != null) {
         synchronized (this) {
            this.dirty = true;
         }
      }
   }

   @Override
   public final void add(Entity entity) {
      this.entities.add(entity);
      markDirty();
   }

   @Override
   public final boolean remove(Entity entity) {
      // Removal does not mark the bin dirty, because taking an element out of a sorted list keeps
      // it sorted.
      return this.entities.remove(entity);
   }

   @Override
   public final void destroyAll() {
      ArrayList entities = this.entities;
      int size = entities.size();

      // Entities stay in the list after they are detached.
      for (int i = 0; i < size; ++i) {
         ((Entity) entities.get(i)).detach(true);
      }

   }

   @Override
   public final ArrayList drainDeferred(GlState glState) {
      ArrayList drained = new ArrayList();
      ArrayList entities = this.entities;
      int size = entities.size();

      int i;
      for (i = 0; i < size; ++i) {
         Entity entity = (Entity) entities.get(i);
         // Restorable entities are reattached in place, and the others are collected for the
         // caller.
         if (entity.isRestorable()) {
            entity.attach(glState);
         } else {
            drained.add(entity);
         }
      }

      size = drained.size();

      // Removal happens in a second pass, so the first loop's indices stay valid while it walks
      // the list.
      for (i = 0; i < size; ++i) {
         Entity entity = (Entity) drained.get(i);
         entities.remove(entity);
      }

      return drained;
   }

   public final void draw(GlyphRasterizer drawControl) {
      if (this.comparator != null) {
         synchronized (this) {
            if (this.dirty) {
               for (int i = 0; i < this.entities.size(); ++i) {
                  ((Entity) this.entities.get(i)).prepareForSort();
               }

               // Each entity gets prepareForSort before the comparator reads its keys.
               Collections.sort(this.entities, this.comparator);
               this.dirty = false;
            }
         }
      }

      ArrayList entities = this.entities;
      int size = entities.size();
      int drawnEntities = 0;

      for (int i = 0; i < size; ++i) {
         Entity previous;
         // Neighbours come from the full list, hidden entities included: in [A, B, C] with B
         // hidden, C still gets B as previous.
         if (i == 0) {
            previous = null;
         } else {
            previous = (Entity) entities.get(i - 1);
         }

         Entity current = (Entity) entities.get(i);
         Entity next;
         if (i == entities.size() - 1) {
            next = null;
         } else {
            next = (Entity) entities.get(i + 1);
         }

         if (current.isVisible()) {
            current.draw(previous, next, drawControl);
            ++drawnEntities;
         }
      }

      android.support.v4.media.session.b_2.Q(drawnEntities, "drawnEntities");
   }

   @Override
   public final String toString() {
      return "SortedRenderBin";
   }
}
