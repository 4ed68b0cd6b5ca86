/*
 * Applies a queued insertion of an entity into the renderer. apply attaches the entity to the GL
 * state and files it into the render bin found by its render context's ordinal. When the entity
 * has a transform and a value supplier is given, apply also registers the entity and its optional
 * proto with that supplier and marks the supplier dirty. The work runs inside a trace section, and
 * inside a GL debug group when trace flags are on; both are closed on normal and exceptional exit.
 * release does nothing.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES32;
import android.os.Trace;

import java.util.concurrent.atomic.AtomicBoolean;

import app.animation.GmmEntity;
import app.render.ValueSupplier;
import app.trace.TraceFlags;
import app.trace.TraceSection;
import app.trace.Tracer;
import map.render.ProtoHolder;
import y9.o7_2;

final class AddOperation implements Operation {
   private final Entity entity;
   private final ProtoHolder proto;

   public AddOperation(Entity entity, ProtoHolder proto) {
      this.entity = entity;
      this.proto = proto;
   }

   @Override
   public final void apply(GlState glState, o7_2 binsByType, ValueSupplier supplier) {
      Entity entity = this.entity;
      // The tracer may hand back null, so the matching Trace.endSection calls below run only when
      // a section exists.
      TraceSection section = Tracer.beginSection("addEntity ", entity.renderContext());
      try {
         RenderContext context = entity.renderContext();
         AtomicBoolean enabled = TraceFlags.enabled;
         TraceSection debugGroup;
         if (!enabled.get()) {
            debugGroup = null;
         } else {
            String label = "addEntity ".concat(String.valueOf(context.name()));
            if (enabled.get()) {
               // 33354 is GL_DEBUG_SOURCE_APPLICATION
               GLES32.glPushDebugGroup(33354, 1, label.length(), label);
            }
            debugGroup = TraceFlags.debugGroupSection;
         }

         try {
            entity.attach(glState);
            ((RenderBin) binsByType.get(entity.renderContext().ordinal())).add(entity);
            if (entity.transform() != null && supplier != null) {
               ProtoHolder proto = this.proto;
               // Only GmmEntity can be tracked by the supplier; any other entity with a transform
               // fails here after it has already been attached and binned.
               if (!(entity instanceof GmmEntity)) {
                  throw new IllegalArgumentException("Current implementation only supports GmmEntity");
               }

               if (proto != null) {
                  supplier.protos.put((GmmEntity) entity, proto);
               }

               supplier.entities.add((GmmEntity) entity);
               // The dirty flag is written while holding the supplier's own lock.
               synchronized (supplier) {
                  supplier.dirty = true;
               }
            }
         } catch (Throwable inner) {
            // On failure the debug group is closed before the error propagates; a close failure is
            // kept as suppressed so the original error is the one rethrown.
            if (debugGroup != null) {
               try {
                  debugGroup.close();
               } catch (Throwable suppressed) {
                  inner.addSuppressed(suppressed);
               }
            }
            throw inner;
         }

         if (debugGroup != null) {
            debugGroup.close();
         }
      } catch (Throwable outer) {
         if (section != null) {
            try {
               Trace.endSection();
            } catch (Throwable suppressed) {
               outer.addSuppressed(suppressed);
            }
         }
         throw outer;
      }

      if (section != null) {
         Trace.endSection();
      }
   }

   @Override
   public final void release() {
   }
}
