/*
 * Acts as a factory keyed by an integer fixed at construction: create() switches on that kind and
 * returns a new object, a shared instance or a ComponentType constant. Kinds 0, 1, 3, 6 and 7
 * build a fresh instance on each call, kinds 4 and 5 return the same EmptyPayload instance, and
 * kinds 10 to 28 each map to one ComponentType value.
 */
package app.clearcut;

import app.async.NullCallable;

import app.config7.ComponentType;

import app.core3.EmptyPayload;

import config.MigrationProvider;

import app.sqlite.ActionHandler;

import config.suppliers.ServiceHolder;

import labeling.adapter.IdGenerator;

import mapcontext.MapContext;

public final class BoundedLimiter implements MigrationProvider {
   public final int kind;

   public BoundedLimiter(int num) {
      this.kind = num;
   }

   @Override
   public final Object create() {
      // ThrowableConverter.factory uses kind 0, so each create() on it yields a new RouteStore.
      switch (this.kind) {
         case 0:
            return new RouteStore();
         case 1:
            return new MapContext();
         // Kinds 2, 8 and 9 (products not in the build) are BoundedLimiterKinds'.
         case 2:
         case 8:
         case 9:
            throw new AssertionError(this.kind);
         case 3:
            return new IdGenerator();
         case 4:
            return EmptyPayload.INSTANCE;
         // Kind 5 returns exactly what kind 4 returns, so callers cannot tell these two kinds
         // apart by the result.
         case 5:
            return EmptyPayload.INSTANCE;
         case 6:
            return new ActionHandler(17);
         case 7:
            return new ServiceHolder();
         case 10:
            return ComponentType.FEEDBACK;
         case 11:
            return ComponentType.IMAGERY_VIEWER;
         case 12:
            return ComponentType.IMMERSIVE_VIEW_XR;
         case 13:
            return ComponentType.LOGGING;
         case 14:
            return ComponentType.MAP_CONTENT_ANNOTATIONS;
         case 15:
            return ComponentType.MAP_CONTENT;
         case 16:
            return ComponentType.MAP_CORE_GEO_CONSUMER;
         case 17:
            return ComponentType.MAP_CORE;
         case 18:
            return ComponentType.MAP_LAYERS;
         case 19:
            return ComponentType.MAPS_ACTIVITIES;
         case 20:
            return ComponentType.ADAS;
         case 21:
            return ComponentType.MEMORY_MANAGEMENT;
         case 22:
            return ComponentType.NAVIGATION2;
         case 23:
            return ComponentType.NAVIGATION_CAMERA;
         case 24:
            return ComponentType.NAVIGATION;
         case 25:
            return ComponentType.NAVIGATION_SDK;
         case 26:
            return ComponentType.NETWORK;
         case 27:
            return ComponentType.OMNI_MAPS;
         case 28:
            return ComponentType.PAINT_PARAMETERS;
         // Any unlisted kind, including negatives and anything from 29 up, falls through to
         // PLATFORM instead of failing; for example, new BoundedLimiter(42).create() returns
         // ComponentType.PLATFORM.
         default:
            return ComponentType.PLATFORM;
      }
   }
}
