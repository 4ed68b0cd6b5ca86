/*
 * Applies a queued removal of an entity. apply detaches it with released false and takes it out of
 * the bin found by its render context ordinal. When the entity has a transform and a supplier is
 * given, apply also drops it from the supplier's entity collection and proto map. Tracing and the
 * optional GL debug group wrap the work as in AddOperation, closing on success and failure.
 * release detaches the entity again with released true.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES32;
import android.os.Trace;

import java.util.concurrent.atomic.AtomicBoolean;

import app.render.ValueSupplier;
import app.trace.TraceFlags;
import app.trace.TraceSection;
import app.trace.Tracer;
import y9.o7_2;

final class RemoveOperation implements Operation {
   private final Entity entity;

   public RemoveOperation(Entity entity) {
      this.entity = entity;
   }

   @Override
   public final void apply(GlState glState, o7_2 binsByType, ValueSupplier supplier) {
      Entity entity = this.entity;
      TraceSection section = Tracer.beginSection("removeEntity ", entity.renderContext());
      try {
         RenderContext context = entity.renderContext();
         AtomicBoolean enabled = TraceFlags.enabled;
         TraceSection debugGroup;
         if (!enabled.get()) {
            debugGroup = null;
         } else {
            String label = "removeEntity ".concat(String.valueOf(context.name()));
            if (enabled.get()) {
               // 33354 is GL_DEBUG_SOURCE_APPLICATION
               GLES32.glPushDebugGroup(33354, 1, label.length(), label);
            }
            debugGroup = TraceFlags.debugGroupSection;
         }

         try {
            // Detaches with released false, while release() below detaches with true.
            entity.detach(false);
            ((RenderBin) binsByType.get(entity.renderContext().ordinal())).remove(entity);
            if (entity.transform() != null && supplier != null) {
               supplier.entities.remove(entity);
               supplier.protos.remove(entity);
            }
         } catch (Throwable inner) {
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
         // endSection runs only if a section was started, and a failure there is added as
         // suppressed to the original error.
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
      // Uses the same released flag value as SortedRenderBin.destroyAll.
      this.entity.detach(true);
   }
}
