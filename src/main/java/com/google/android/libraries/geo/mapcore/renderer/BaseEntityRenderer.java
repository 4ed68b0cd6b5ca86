/*
 * Base renderer state for one drawable entity: a shader program, up to eight texture bindings, one
 * vertex buffer, a transform matrix and blend, depth and color-mask settings. attach() hands the
 * vertex buffer, bindings and program to a GlState, and detach() releases them. While attached,
 * the setters detach the old part and attach the new one, so GL resources follow the fields.
 * draw() reads the attached state, binds textures, lets the program take the matrices, applies the
 * blend, depth and color settings, sets up vertex attributes only when GL does not already have
 * this buffer's vertex and index state bound, and issues the draw call. A pending/current
 * EntityKey pair has its own lock, so another thread can set a key that restoreKey() later adopts.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

import app.animation.Transform;
import app.cache.FloatCache;
import app.dispatch4.IntQuad;
import app.core3.Preconditions;
import app.math.InflaterHelper;
import app.resource.ResourceSource;

/**
 * Holds data common to all entities.
 */
public abstract class BaseEntityRenderer implements Entity, app.animation.GmmEntity {

  /**
   * Shared instance returned by getDefaultState() for every entity of this class.
   */
  private static final IntQuad DEFAULT_STATE = new IntQuad(0, 0, 0, 0, 1);

  /**
   * Guards only pendingKey and currentKey; the GL-related fields are not synchronized here.
   */
  private final Object lock = new Object();

  public final RenderContext context;

  public boolean visible = true;

  public ShaderProgram program = null;
  /**
   * Eight slots; slot i is bound to GlState.TEXTURE_UNITS[i] in draw(), and every loop in this
   * class walks all eight, skipping nulls.
   */
  private final TextureBinding[] attributeBindings = new TextureBinding[8];

  public Transform transform = null;
  protected final FloatCache matrixCache = new FloatCache(16 - 1);
  /**
   * Set when matrixCache changes so computeTransform() rebuilds resultCache on the next call.
   */
  public boolean matrixDirty = true;
  /**
   * Holds the product computed in computeTransform(); its array is what that method returns.
   */
  protected final FloatCache resultCache = new FloatCache(16 - 1);

  /**
   * Non-null only between attach() and detach(); draw() returns early when it is null.
   */
  protected GlState glState;
  public boolean attached = false;

  private RasterBuffer vertexData;
  /**
   * The defaults GL_ONE and GL_ZERO replace the destination color with the source; change them
   * through setBlend().
   */
  private int blendSrc = GLES20.GL_ONE;
  private int blendDst = GLES20.GL_ZERO;
  /**
   * GL_ALWAYS with depthMask false means the depth test rejects no fragments and nothing is
   * written to the depth buffer unless these fields are changed.
   */
  public int depthFunc = GLES20.GL_ALWAYS;
  public boolean depthMask = false;
  public int colorMaskR = -1;
  public int colorMaskG = -1;
  public int colorMaskB = -1;

  /**
   * Written by setPendingKey() and copied into currentKey by restoreKey(); both start as the
   * constructor key.
   */
  private EntityKey pendingKey;
  protected EntityKey currentKey;

  public BaseEntityRenderer(RenderContext context, EntityKey entityKey) {
    this.context = context;
    this.pendingKey = entityKey;
    this.currentKey = entityKey;
  }

  @Override
  public final RenderContext getContext() {
    return context;
  }

  @Override
  public int getPriority() {
    return 0;
  }

  @Override
  public final boolean isReady() {
    for (int i = 0; i < 8; ++i) {
      TextureBinding binding = attributeBindings[i];
      if (binding != null) {
        RasterTexture rasterTexture = binding.holder;
        if (rasterTexture != null) {
          Buffer2 buffer = rasterTexture.buffer;
          if (buffer != null) {
            if (!buffer.isDone()) {
              return false;
            }
          } else if (rasterTexture.resource != null
              && ((ResourceSource) rasterTexture.resource.value) == null) {
            return false;
          }
        }
      }
    }
    return true;
  }

  @Override
  public boolean isRenderable() {
    // Visibility alone is not enough; an entity with no vertex buffer has nothing to draw.
    return vertexData != null && visible;
  }

  /**
   * Binds this Entity to the renderer.
   *
   * @param glState the GL state to attach to
   */
  @Override
  public final void attach(GlState glState) {
    // Repeat calls are ignored, so each part is attached at most once per attach/detach cycle.
    if (attached) {
      return;
    }
    // Stored first so setters called later while attached can attach replacements to this same
    // state.
    this.glState = glState;
    if (vertexData != null) {
      vertexData.attach(glState);
    }
    for (int i = 0; i < 8; ++i) {
      TextureBinding binding = attributeBindings[i];
      if (binding != null) {
        binding.attach(glState);
      }
    }
    if (program != null) {
      program.acquire(glState);
    }
    attached = true;
  }

  /**
   * Releases state acquired by this Entity in attach().
   */
  @Override
  public void detach(boolean clientOnly) {
    // clientOnly is passed to the buffer and the bindings, but the program is released either way;
    // afterwards the entity can be attached again.
    if (!attached) {
      return;
    }

    // Clear the GL counterparts.
    if (vertexData != null) {
      vertexData.detach(clientOnly);
    }
    for (int i = 0; i < 8; i++) {
      TextureBinding binding = attributeBindings[i];
      if (binding != null) {
        binding.detach(clientOnly);
      }
    }
    if (program != null) {
      program.release();
    }

    glState = null;
    attached = false;
  }

  @Override
  public final boolean isAttached() {
    return attached;
  }

  @Override
  public final Transform getTransform() {
    return transform;
  }

  @Override
  public void update(long msSinceNanoClock) {}

  /**
   * The rasterizer's frame token at the last recompute; it is compared by identity, so any new
   * token object forces a rebuild.
   */
  protected Builder lastFrameToken;

  /** Returns the combined matrix, recomputed when dirty or when the frame token changed. */
  public float[] computeTransform(GlyphRasterizer rasterizer) {
    // Recomputes when this entity's matrix changed or a new frame token arrived, since the
    // rasterizer matrix may differ between frames; otherwise the cached result is reused. Example:
    // two draws in the same frame with matrixDirty false do one multiply.
    if (matrixDirty || rasterizer.getFrameToken() != lastFrameToken) {
      float[] viewport = rasterizer.getMatrix();
      // Writes into resultCache's array, using the rasterizer matrix and this entity's
      // matrixCache.
      InflaterHelper.multiply(
          (float[]) resultCache.values, viewport, (float[]) matrixCache.values);
      resultCache.dirty = false;
      matrixDirty = false;
      lastFrameToken = rasterizer.getFrameToken();
    }
    return (float[]) resultCache.values;
  }

  @Override
  public void draw(Entity entity, Entity entity2, GlyphRasterizer rasterizer) {

    // Fields are read into locals once, so the checks and the draw use one consistent set.
    GlState glState = this.glState;
    RasterBuffer data = this.vertexData;
    ShaderProgram prog = this.program;

    // Not attached or no vertex buffer: nothing is drawn and no GL state changes.
    if (glState == null || data == null) {
      return;
    }

    int mode = data.mode;
    int offset7 = data.offset7;
    int offset6 = data.offset6;
    int offset5 = data.offset5;
    int offset4 = data.offset4;
    int colorOffset = data.colorOffset;
    boolean twoComponents = data.twoComponents;
    boolean hasColorBytes = data.hasColorBytes;
    // Checked after the reads above; with no program, nothing is drawn.
    if (prog == null) {
      return;
    }

    // Bind the texture of each attribute binding.
    for (int i = 0; i < 8; i++) {
      TextureBinding binding = getAttributeBinding(i);
      // Empty slots bind BindState.DEFAULT, so a texture left on that unit by a previous entity is
      // replaced.
      BindState bindState = binding != null ? binding.state : BindState.DEFAULT;
      glState.bindTexture(GlState.TEXTURE_UNITS[i], bindState);
    }

    Mesh mesh = prog.mesh;
    // Mesh id 0 is used when the program has no mesh.
    glState.setMeshId(mesh == null ? 0 : mesh.programId);

    // Hand the matrices to the program.
    float[] viewport = rasterizer.getMatrix();
    float[] vu = computeTransform(rasterizer);
    // The program receives this entity's own matrix, the rasterizer matrix and the combined
    // result, in that order.
    prog.draw(glState, this, rasterizer, (float[]) matrixCache.values, viewport, vu);

    int blendSrc = this.blendSrc;
    int blendDst = this.blendDst;
    glState.setBlendFunc(blendSrc, blendDst);
    glState.setDepthFunc(depthFunc);
    glState.setDepthMode(1);
    glState.setColorMask(colorMaskR, colorMaskG, colorMaskB, depthMask);
    glState.setPolygonOffset(0.0f, 0.0f);

    Preconditions.checkHandle(glState.program);

    // glState caches the width, so the GL call happens only when an earlier draw left a different
    // width.
    if (glState.lineWidth != 1.0f) {
      GLES20.glLineWidth(1.0f);
      glState.lineWidth = 1.0f;
    }

    // getClass() throws NullPointerException here if the buffer has no state, before any attribute
    // setup.
    GlState state = data.state;
    state.getClass();
    BindState vertexState;
    int index;

    // Make sure the vertex buffers are bound.
    if (!data.vertexState.isBound()
            || (state.boundVertex == data.vertexState && state.boundIndex == data.indexState)) {
      // do nothing
    } else {
      // Force buffers and attribute state to be rebound.
      state.bindVertex(data.vertexState);

      // Reached only when this buffer's vertex state is bound and GL does not already have both
      // its vertex and index state bound; otherwise attribute setup is skipped and the draw uses
      // the pointers already set.
      vertexState = data.vertexState;
      // The handle is the base offset for every attribute pointer below, and each field adds its
      // own offset within the stride.
      index = vertexState.handle;

      // Without a bound index state, the draw below falls back to glDrawArrays.
      if (data.indexState.isBound()) {
        state.bindIndex(data.indexState);
      }

      state.enableAttribute(0);
      // Attribute 1 is always disabled here; positions use 0, color uses 2 and texture coordinates
      // use 3.
      state.disableAttribute(1);
      if (data.hasColor || hasColorBytes) {
        state.enableAttribute(2);
      } else {
        state.disableAttribute(2);
      }
      if (data.hasTexCoord) {
        state.enableAttribute(3);
      } else {
        state.disableAttribute(3);
      }

      // Attribute 0 is the vertex position.
      if (data.hasFloatPosition) {
        // twoComponents selects 2 position components instead of 3; float positions win when both
        // position flags are set.
        GLES20.glVertexAttribPointer(
                0, !twoComponents ? 3 : 2, GLES20.GL_FLOAT, false, data.stride, index);
      } else if (data.hasShortPosition) {
        GLES20.glVertexAttribPointer(
                0, !twoComponents ? 3 : 2, GLES20.GL_SHORT, false, data.stride, index);
      }
      if (data.hasColor) {
        GLES20.glVertexAttribPointer(
                2, 4, GLES20.GL_FLOAT, false, data.stride, index + colorOffset);
      }
      // Float and byte color both target attribute 2 at colorOffset, and the byte form is
      // normalized to 0..1. If both flags are set, the byte pointer is set second and takes
      // effect.
      if (hasColorBytes) {
        GLES20.glVertexAttribPointer(
                2, 4, GLES20.GL_UNSIGNED_BYTE, true, data.stride, index + colorOffset);
      }
      if (data.hasTexCoord) {
        GLES20.glVertexAttribPointer(
                3, 2, GLES20.GL_FLOAT, true, data.stride, index + data.texOffset);
      }
      // Each of attributes 4 to 7 has two mask bits: the low one selects four unsigned bytes and
      // the high one alone selects a single float. Example for attribute 4: mask 0x800 passes the
      // 0x880 test but not 0x80, giving one float at offset4; mask 0x80 gives four unnormalized
      // bytes; with neither bit the attribute is disabled.
      if ((data.attributeMask & 0x880) != 0) {
        if ((data.attributeMask & 0x80) != 0) {
          state.enableAttribute(4);
          GLES20.glVertexAttribPointer(
                  4, 4, GLES20.GL_UNSIGNED_BYTE, false, data.stride, index + offset4);
        } else {
          state.enableAttribute(4);
          GLES20.glVertexAttribPointer(4, 1, GLES20.GL_FLOAT, false, data.stride, index + offset4);
        }
      } else {
        state.disableAttribute(4);
      }
      // Same pattern for attribute 5, with bits 0x100 and 0x1000.
      if ((data.attributeMask & 0x1100) != 0) {
        if ((data.attributeMask & 0x100) != 0) {
          state.enableAttribute(5);
          GLES20.glVertexAttribPointer(
                  5, 4, GLES20.GL_UNSIGNED_BYTE, false, data.stride, index + offset5);
        } else {
          state.enableAttribute(5);
          GLES20.glVertexAttribPointer(5, 1, GLES20.GL_FLOAT, false, data.stride, index + offset5);
        }
      } else {
        state.disableAttribute(5);
      }
      // Attribute 6 uses bits 0x200 and 0x2000.
      if ((data.attributeMask & 0x2200) != 0) {
        if ((data.attributeMask & 0x200) != 0) {
          state.enableAttribute(6);
          GLES20.glVertexAttribPointer(
                  6, 4, GLES20.GL_UNSIGNED_BYTE, false, data.stride, index + offset6);
        } else {
          state.enableAttribute(6);
          GLES20.glVertexAttribPointer(6, 1, GLES20.GL_FLOAT, false, data.stride, index + offset6);
        }
      } else {
        state.disableAttribute(6);
      }
      // Attribute 7 uses bits 0x400 and 0x4000.
      if ((data.attributeMask & 0x4400) != 0) {
        if ((data.attributeMask & 0x400) != 0) {
          state.enableAttribute(7);
          GLES20.glVertexAttribPointer(
                  7, 4, GLES20.GL_UNSIGNED_BYTE, false, data.stride, index + offset7);
        } else {
          state.enableAttribute(7);
          GLES20.glVertexAttribPointer(7, 1, GLES20.GL_FLOAT, false, data.stride, index + offset7);
        }
      } else {
        state.disableAttribute(7);
      }
    }

    // Draw.

    state.getClass();
    // Indexed drawing reads 16-bit indices, so one draw can address at most 65536 vertices; the
    // index handle is passed as the offset.
    if (data.indexState.isBound()) {
      GLES20.glDrawElements(
              mode, data.indexCount, GLES20.GL_UNSIGNED_SHORT, data.indexState.handle);
    } else {
      // Non-indexed buffers draw vertexCount vertices starting at the first.
      GLES20.glDrawArrays(mode, 0, data.vertexCount);
    }
  }

  @Override
  public TextureBinding getAttributeBinding(int index) {
    return attributeBindings[index];
  }

  /**
   * i must be 0 to 7 or the array access throws. While attached, the old binding is detached
   * before the new one is attached to the current GL state.
   */
  public void setAttributeBinding(int i, TextureBinding textureBinding) {
    if (attached) {
      ErrorState errorState = ErrorState.INVALID;
    }
    TextureBinding[] bindings = attributeBindings;
    TextureBinding oldTextureBinding = bindings[i];
    bindings[i] = textureBinding;
    if (attached) {
      if (oldTextureBinding != null) {
        oldTextureBinding.detach(false);
      }
      if (textureBinding != null) {
        GlState glDrawState = glState;
        glDrawState.getClass();
        textureBinding.attach(glDrawState);
      }
    }
  }

  /**
   * Applied through glState.setBlendFunc on the next draw; no GL call happens here.
   */
  public final void setBlend(int blendSrc, int blendDst) {
    this.blendSrc = blendSrc;
    this.blendDst = blendDst;
  }

  /**
   * Same swap pattern as setAttributeBinding: while attached, the old program is released and the
   * new one acquired.
   */
  public final void setProgram(ShaderProgram newProgram) {
    if (attached) {
      ErrorState errorState = ErrorState.INVALID;
    }
    ShaderProgram oldProgram = program;
    program = newProgram;
    if (attached) {
      if (oldProgram != null) {
        oldProgram.release();
      }
      if (newProgram != null) {
        GlState glDrawState = glState;
        glDrawState.getClass();
        newProgram.acquire(glDrawState);
      }
    }
  }

  /**
   * While attached, the old buffer is detached and the new one attached before the field changes;
   * passing null makes isRenderable() false and makes draw() return early.
   */
  public final void setVertexData(RasterBuffer data) {
    if (attached) {
      ErrorState errorState = ErrorState.INVALID;
    }
    RasterBuffer oldBuffer = vertexData;

    if (attached) {
      GlState glDrawState = glState;
      // getClass() throws NullPointerException when the entity is attached without a GL state.
      glDrawState.getClass();
      if (oldBuffer != null) {
        oldBuffer.detach(false);
      }
      if (data != null) {
        data.attach(glDrawState);
      }
    }
    vertexData = data;
  }

  @Override
  public final void setVisible(boolean visible) {
    if (attached) {
      ErrorState errorState = ErrorState.INVALID;
    }
    this.visible = visible;
  }

  @Override
  public final EntityKey getCurrentKey() {
    // Taken under the lock so that a key adopted by restoreKey() on another thread is seen here.
    synchronized (lock) {
      return currentKey;
    }
  }

  public final void setPendingKey(EntityKey key) {
    synchronized (lock) {
      pendingKey = key;
    }
  }

  @Override
  public IntQuad getDefaultState() {
    return DEFAULT_STATE;
  }

  @Override
  public final void restoreKey() {
    // Adopts the pending key only when it is non-null and not equal to the current one. Example:
    // after setPendingKey(k2) with currentKey k1, one call makes getCurrentKey() return k2, and a
    // null pending key leaves k1 in place.
    synchronized (lock) {
      EntityKey key = pendingKey;
      if (key == null || key.equals(currentKey)) {
        return;
      }
      currentKey = pendingKey;
    }
  }
}
