/*
 * Gives every thread its own ScratchBuffer, created with argument 1024 on that thread's first
 * read.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import buffers.ScratchBuffer;

final class BufferThreadLocal extends ThreadLocal {
   @Override
   public final Object initialValue() {
      return new ScratchBuffer(1024);
   }

   public BufferThreadLocal() {
   }
}
