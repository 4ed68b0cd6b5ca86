package com.google.android.libraries.geo.mapcore.renderer;

/**
 * A texture bound to a shader sampler uniform of an entity: while attached it holds a use of its
 * texture and the state it is bound with.
 */
public class TextureBinding {
    /** The sampler uniform the texture is read through. */
    public final String uniformName;
    /** The texture, or null when the binding only names the uniform. */
    public final RasterTexture holder;
    public final int target;
    public final int texUnit;
    /** Where the texture is bound; unbound while detached. */
    public BindState state = BindState.DEFAULT;
    private boolean released;
    /** The uniforms the texture is read with: the 3x3 transform of its coordinates (a line's label texture, scaled with the zoom). */
    public final Uniforms uniforms = new Uniforms();
    /** The pixel data the binding's texture is made from when it names no texture (a tile's road stroke styles); null for none. */
    public TextureData data;
    private RasterTexture dataTexture;

    public static final class Uniforms {
        public final float[] matrix = {1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F};
    }

    public TextureBinding(String uniformName, RasterTexture holder, int target, int texUnit) {
        this.uniformName = uniformName;
        this.holder = holder;
        this.target = target;
        this.texUnit = texUnit;
    }

    public void attach(GlState glState) {
        released = false;
        RasterTexture texture = holder != null ? holder : dataTexture;
        if (texture != null) {
            state = texture.acquire(glState);
        }
    }

    /** Releases the texture; {@code contextLost} when the GL context is already gone. */
    public void detach(boolean contextLost) {
        RasterTexture texture = holder != null ? holder : dataTexture;
        if (texture != null && state.isBound()) {
            texture.release(contextLost);
        }
        state = BindState.DEFAULT;
        released = true;
    }

    /** True once detached. */
    public boolean isReleased() {
        return released;
    }

    public void setData(TextureData data) {
        if (holder == null && dataTexture != null && state.isBound()) {
            dataTexture.release(false);
            state = BindState.DEFAULT;
        }
        this.data = data;
        this.dataTexture = data == null ? null : data.toTexture();
    }
}
