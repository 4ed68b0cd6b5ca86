/*
 * Builds one renderable for a raster map tile from image bytes and adds it to the caller's list of
 * renderables. The static factory takes the next tile from an iterator and resolves its style,
 * returning null for hidden tiles. Otherwise it reads a slot state from the label batch's slot
 * table, derives a layer byte from it, and calls the constructor. The constructor either wraps
 * bytes that EncodedImage recognizes, or decodes them with BitmapFactory, recolors them through
 * the style's color matrix when one is set, and rescales them when non-power-of-two textures are
 * unsupported. It then chooses vertex data and a shader, binds the texture and adds the renderer
 * hidden.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Build;

import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.internal.model.ModelValue;
import com.google.android.libraries.geo.mapcore.internal.model.RenderContext;
import com.google.android.libraries.geo.mapcore.internal.model.TileEntry;
import com.google.android.libraries.geo.mapcore.internal.model.TileIterator;
import com.google.android.libraries.geo.mapcore.renderer.BaseEntityRenderer;
import com.google.android.libraries.geo.mapcore.renderer.DrawContext;
import com.google.android.libraries.geo.mapcore.renderer.GlState;
import com.google.android.libraries.geo.mapcore.renderer.GlConstantsLoader;
import com.google.android.libraries.geo.mapcore.renderer.LayerType;
import com.google.android.libraries.geo.mapcore.renderer.RasterBitmap;
import com.google.android.libraries.geo.mapcore.renderer.RasterBuffer;
import com.google.android.libraries.geo.mapcore.renderer.RasterTexture;
import com.google.android.libraries.geo.mapcore.renderer.ResourceRef;
import com.google.android.libraries.geo.mapcore.renderer.ShaderState;
import com.google.android.libraries.geo.mapcore.renderer.TextureBinding;

import app.animation.PointRenderer;
import app.dispatch4.IntQuad;
import app.mapping.support.TileTransformHelper;
import app.messages4.PingRequest;

import imaging.EncodedImage;

import java.util.ArrayList;
import java.util.List;

import ja0.StyleDefaults;

public final class BitmapRasterDrawable implements ExtraData {
    /**
     * Value returned by getByteCount: the raw array length for images EncodedImage accepts, or the
     * final bitmap's getByteCount otherwise; it stays 0 when the constructor returns early.
     */
    private int byteCount;
    public final PingRequest source;

    /**
     * offset is honored only on the BitmapFactory path; the EncodedImage path reads the whole
     * array. If decoding yields no bitmap or runs out of memory, the constructor returns before
     * building a renderer, so nothing is added to renderables.
     */
    public BitmapRasterDrawable(byte[] bytes, int offset, RenderContext renderContext, TileProjection labelContext,
                                RasterBitmap rasterBitmap, LayerType layerType, am_2 tileInfo, ShaderState shaderState,
                                GmmTextureStyleIdShaderState textureStyleIdShaderState, byte layerIndex, IntQuad intQuad,
                                boolean allowResize, List<BaseEntityRenderer> renderables, DrawContext drawContext,
                                PingRequest source) {

        RasterTexture rasterTexture;
        Bitmap bitmap;

        this.source = source;

        boolean hardwareSupportsNon2Textures;
        // Bytes EncodedImage recognizes go to the texture unchanged at their own width and height,
        // and this path treats non-power-of-two sizes as supported without asking
        // GlConstantsLoader.
        if (EncodedImage.isEncoded(bytes)) {
            EncodedImage encodedImage = new EncodedImage(bytes);
            ResourceRef resourceRef = new ResourceRef(0);
            resourceRef.resource = encodedImage;
            rasterTexture = new RasterTexture(resourceRef, encodedImage.width, encodedImage.height);
            this.byteCount = bytes.length;
            hardwareSupportsNon2Textures = true;
        } else {
            int originalWidth;
            int originalHeight;
            int adjustedWidth;
            int adjustedHeight;
            try {
                float[] colorMatrixArray = tileInfo.colorMatrix;
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inPurgeable = true;
                opts.inInputShareable = true;
                // JPEG data (FF D8 header) is decoded without alpha
                boolean isJpeg = bytes[0] == -1 && bytes[1] == -40;
                android.graphics.Bitmap.Config bitmapConfig = isJpeg ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
                opts.inPreferredConfig = bitmapConfig;
                // offset lets the image start partway into a larger buffer; the length passed
                // covers everything after it.
                bitmap = BitmapFactory.decodeByteArray(bytes, offset, bytes.length - offset, opts);
                if (bitmap != null) {
                    // The decoded config can differ from the requested one, so on API 26 and later
                    // the bitmap is copied into the requested config to keep the RGB_565 or
                    // ARGB_8888 choice.
                    if (Build.VERSION.SDK_INT >= 26) {
                        if (bitmap.getConfig() != bitmapConfig) {
                            bitmap = bitmap.copy(bitmapConfig, false);
                        }
                    }
                    // The color matrix is applied by drawing the decoded bitmap through a
                    // ColorMatrixColorFilter onto a new bitmap of the same size and config, which
                    // then replaces the decoded one.
                    if (colorMatrixArray != null) {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        Bitmap colorMatrixBitmap = Bitmap.createBitmap(width, height, bitmapConfig);
                        if (colorMatrixBitmap != null) {
                            Paint paint = new Paint();
                            ColorMatrix colorMatrix = new ColorMatrix(colorMatrixArray);
                            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
                            paint.setColorFilter(colorFilter);
                            Canvas canvas = new Canvas(colorMatrixBitmap);
                            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
                            bitmap = colorMatrixBitmap;
                        } else {
                            // A failed allocation drops the tile through the null check just
                            // below.
                            bitmap = null;
                        }
                    }
                }
                if (bitmap == null) {
                    return;
                }
            } catch (OutOfMemoryError e) {
                return;
            }
            originalWidth = bitmap.getWidth();
            originalHeight = bitmap.getHeight();
            hardwareSupportsNon2Textures = GlConstantsLoader.get().supportsNonPowerOfTwo(false);
            if (hardwareSupportsNon2Textures) {
                adjustedWidth = originalWidth;
                adjustedHeight = originalHeight;
            } else {
                // Only the rescaled bitmap is uploaded, but RasterTexture still receives the
                // original sizes next to the adjusted ones.
                Bitmap resizedBitmap = RasterTexture.scaleToPowerOfTwo(bitmap, bitmap.getConfig(), false);
                bitmap = resizedBitmap;
                adjustedWidth = resizedBitmap.getWidth();
                adjustedHeight = resizedBitmap.getHeight();
            }
            Bitmap resizableBitmap = bitmap;
            // Measured after any color matrix and rescaling, so it reflects the bitmap that is
            // actually kept.
            this.byteCount = bitmap.getByteCount();
            RasterBitmap rasterBitmap1 = new RasterBitmap(resizableBitmap, 1);
            rasterTexture = new RasterTexture(rasterBitmap1, originalWidth, originalHeight, adjustedWidth, adjustedHeight, false);
        }

        TileTransformHelper labelHelper = labelContext.transformHelper;
        PointRenderer tileRenderer = new PointRenderer(layerType, renderContext, labelHelper, intQuad, allowResize);
        // These sizes are used only for the texture-coordinate insets computed when
        // non-power-of-two textures are unsupported.
        int paddedWidth = rasterTexture.paddedWidth;
        int scaledHeight = rasterTexture.height;
        int scaledWidth = rasterTexture.width;
        int paddedHeight = rasterTexture.paddedHeight;

        // With a style-id shader, each vertex carries layerIndex as an extra value (see
        // createQuad), and the buffer is marked persistent before the style program is set.
        if (textureStyleIdShaderState != null) {
            float alpha = layerIndex;
            RasterBuffer rasterBuffer;
            if (hardwareSupportsNon2Textures) {
                rasterBuffer = createQuad(0.0f, 1.0f, 0.0f, 1.0f, alpha, rasterBitmap);
            } else {
                // Example: with paddedHeight and scaledWidth both 256, u1 = 1/512 and u2 =
                // 511/512, half a texel in from each edge; v1 and v2 are built the same way from
                // scaledHeight and paddedWidth.
                float u1 = 1.0f / (paddedHeight + paddedHeight);
                float u2 = 1.0f / (paddedHeight + paddedHeight) * (scaledWidth + scaledWidth - 1.0f);
                float v1 = 1.0f / (scaledHeight + scaledHeight);
                float v2 = 1.0f / (scaledHeight + scaledHeight) * (paddedWidth + paddedWidth - 1.0f);
                rasterBuffer = createQuad(u1, u2, v1, v2, alpha, rasterBitmap);
            }
            rasterBuffer.setPersistent(true);
            tileRenderer.setVertexData(rasterBuffer);
            tileRenderer.setProgram(textureStyleIdShaderState);
        } else {
            if (hardwareSupportsNon2Textures) {
                GlState drawableCache = drawContext.getDrawableCache();
                // One unit-square strip is created lazily per GlState and shared by every
                // tile drawn without a style shader. It carries no bitmap, so it must not be given
                // per-tile data.
                if (drawableCache.unitSquareStrip == null) {
                    // Five floats per vertex, the corner's x, y, z followed by its u, v over the
                    // full 0 to 1 range; the texture itself comes from the binding set below, not
                    // from this buffer.
                    float[] values = {0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 1.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f};
                    drawableCache.unitSquareStrip = new RasterBuffer("unit_square_strip", values, 17, null);
                }
                tileRenderer.setVertexData(drawableCache.unitSquareStrip);
            } else {
                float u1 = 1.0f / (paddedHeight + paddedHeight);
                float u2 = 1.0f / (paddedHeight + paddedHeight) * (scaledWidth + scaledWidth - 1.0f);
                float v1 = 1.0f / (scaledHeight + scaledHeight);
                float v2 = 1.0f / (scaledHeight + scaledHeight) * (paddedWidth + paddedWidth - 1.0f);
                // Same corner layout as the shared strip but with inset texture coordinates, so it
                // is built for each tile and keeps the rasterBitmap reference.
                float[] values = {0.0f, 1.0f, 0.0f, u1, v1, 0.0f, 0.0f, 0.0f, u1, v2, 1.0f, 1.0f, 0.0f, u2, v1, 1.0f, 0.0f, 0.0f, u2, v2};
                RasterBuffer rasterBuffer = new RasterBuffer("raster", values, 17, rasterBitmap);
                tileRenderer.setVertexData(rasterBuffer);
            }
            tileRenderer.setProgram(shaderState);
        }

        // The texture binding, blending and depth settings apply to every branch above; only the
        // vertex data and program differ.
        tileRenderer.setAttributeBinding(0, new TextureBinding("raster", rasterTexture, 2, 1));
        tileRenderer.setBlend(1, 771);
        tileRenderer.depthFunc = 519;
        renderables.add(tileRenderer);
        // The renderer is already in renderables when it is hidden, so the tile does not draw
        // until its visibility is changed.
        tileRenderer.setVisible(false);
    }

    /**
     * Takes exactly one entry from tileIterator per call, even when it returns null for a hidden
     * style, so each call covers one tile.
     */
    public static BitmapRasterDrawable create(RenderContext renderContext, TileProjection labelContext, RasterBitmap rasterBitmap,
                                              TileIterator tileIterator, DrawContext drawContext, LayerType layerType,
                                              ShaderState shaderState, GmmTextureStyleIdShaderState textureStyleIdShaderState,
                                              LabelState labelBatch, ArrayList<BaseEntityRenderer> renderables) {
        TileEntry tile = (TileEntry) tileIterator.next();
        byte[] imageBytes = tile.data;
        app.recorder.FeatureStyler styler = labelBatch.styler;
        ModelValue modelValue = tile.key;
        int zoomLevel = tile.zoom;
        am_2 tileAttributes = styler.resolveStyle(modelValue, zoomLevel, StyleDefaults.DEFAULT_RESOLVER);
        if (tileAttributes.hidden) {
            return null;
        }

        StyledFeatureKey entity = new StyledFeatureKey(modelValue, zoomLevel);
        StyleSlotTable stencilTable = labelBatch.slotTable;
        // State 1 adds a StyleSlot with style id 0 to the batch's texture slots and then reads the
        // stencil value; state 3 keeps layerIndex at 0 and creates a RasterFallback for the batch;
        // any other state just reads the stencil value.
        int state = stencilTable.getState(entity);

        byte layerIndex = 0;
        if (state == 1) {
            ArrayList stencilMaskIds = labelBatch.textureSlots;
            jy.StyleSlot mask = new jy.StyleSlot();
            mask.styleId = 0;
            stencilMaskIds.add(mask);
            layerIndex = stencilTable.getStencilValue(entity);
        } else if (state == 3) {
            new RasterFallback(labelBatch, "raster", 4);
        } else {
            layerIndex = stencilTable.getStencilValue(entity);
        }

        // Tiles built here always start their bytes at offset 0 and always allow resizing.
        return new BitmapRasterDrawable(imageBytes, 0, renderContext, labelContext, rasterBitmap, layerType, tileAttributes,
                shaderState, textureStyleIdShaderState, layerIndex, PointRenderer.fromFeature(tile, tileAttributes), true,
                renderables, drawContext, tile.source);
    }

    /**
     * Six floats per vertex: the same x, y, z and u, v layout as the unstyled buffers, plus alpha
     * repeated on all four corners, which is how layerIndex reaches the style-id shader.
     */
    private static RasterBuffer createQuad(float u1, float u2, float v1, float v2, float alpha, RasterBitmap rasterBitmap) {
        float[] values = {0.0f, 1.0f, 0.0f, u1, v1, alpha, 0.0f, 0.0f, 0.0f, u1, v2, alpha, 1.0f, 1.0f, 0.0f, u2, v1, alpha, 1.0f, 0.0f, 0.0f, u2, v2, alpha};
        return new RasterBuffer("raster", values, 2065, rasterBitmap);
    }

    @Override
    public final int getByteCount() {
        return this.byteCount;
    }

    @Override
    public final int getDrawOrder() {
        // Constant for every instance, independent of the tile or its style.
        return 96;
    }
}
