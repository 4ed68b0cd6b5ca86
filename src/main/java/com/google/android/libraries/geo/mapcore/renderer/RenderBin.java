/*
 * A container of entities grouped for drawing: entities are added, removed, advanced in time and
 * detached, and drainDeferred hands back the ones it drops.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import java.util.ArrayList;

public interface RenderBin {
   void advance(long deltaTime);

   void onEntityChanged(Entity entity);

   void add(Entity entity);

   boolean remove(Entity entity);

   void destroyAll();

   ArrayList drainDeferred(GlState glState);
}
