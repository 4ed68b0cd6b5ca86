/*
 * A texture binding with no behaviour of its own; it passes every argument to TextureBinding.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public final class NamedTextureBinding extends TextureBinding {
   public NamedTextureBinding(String uniformName, BufferHolder bufferHolder, int target, int texUnit) {
      super(uniformName, bufferHolder, target, texUnit);
   }
}
