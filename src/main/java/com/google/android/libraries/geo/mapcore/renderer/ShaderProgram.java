/*
 * Reference-counts a GL program that is shared per program class. The first acquire fetches or
 * creates the Mesh cached in GlState.programs for that class; if the mesh has no program id yet,
 * it compiles and initializes it. The last release drops this object's mesh reference. draw only
 * uploads the projection matrix to the mesh's matrix location, and only when a mesh is held.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

import java.util.HashMap;

public abstract class ShaderProgram {
   protected Mesh mesh;
   private int refCount = 0;
   protected final Class programClass;

   public ShaderProgram(Class programClass) {
      this.programClass = programClass;
   }

   public void draw(GlState glState, Entity entity, GlyphRasterizer rasterizer, float[] modelMatrix, float[] viewMatrix, float[] projectionMatrix) {
      Mesh mesh = this.mesh;
      if (mesh != null) {
         GlState.setUniformMatrix(mesh.matrixLocation, projectionMatrix);
      }

   }

   public final boolean isInUse() {
      return this.refCount > 0;
   }

   public final void acquire(GlState glState) {
      int count = this.refCount + 1;
      this.refCount = count;
      // Only the move from 0 to 1 does setup; later acquires just raise the count.
      if (count == 1) {
         HashMap map = glState.programs;
         Class programClass = this.programClass;
         Mesh mesh = (Mesh) map.get(programClass);
         if (mesh == null) {
            try {
               // The mesh is built reflectively through the no-arg constructor and cached, so
               // other programs of the same class reuse it.
               mesh = (Mesh) programClass.newInstance();
               map.put(programClass, mesh);
            } catch (InstantiationException | IllegalAccessException e) {
               // A failed instantiation leaves mesh null.
            }

            if (mesh == null) {
               throw null;
            }
         }

         this.mesh = mesh;
         // A program id of 0 means the cached mesh was never compiled, so compilation happens once
         // per mesh.
         if (mesh.programId == 0) {
            mesh.programId = glState.createProgram(mesh.vertexShader(), mesh.fragmentShader(), mesh.attributeNames());
            int[] currentProgram = new int[]{0};
            // 35725 is GL_CURRENT_PROGRAM; the previous program is restored afterwards.
            GLES20.glGetIntegerv(35725, currentProgram, 0);
            glState.useProgram(mesh.programId);
            mesh.initialize(glState, mesh.programId);
            // Restoring the program that was current beforehand keeps initialization from changing
            // which program stays in use.
            glState.useProgram(currentProgram[0]);
         }
      }

   }

   public final void release() {
      v9.k_2.s(this.refCount > 0);
      int count = this.refCount - 1;
      this.refCount = count;
      if (count == 0) {
         // Only this field is cleared; the cached Mesh and its GL program stay in
         // GlState.programs.
         this.mesh = null;
      }

   }
}
