/*
 * Builds tile results for a route polyline in one of two forms: a shape drawn by the renderer, or
 * an encoded entry assembled through a builder from the labeler factory. Both paths choose one of
 * three slots (primary, secondary, tertiary) of a request handler taken from the layer sources,
 * using the primary argument and the request's highlighted flag. writeTo removes the three
 * camera-controller layers held by the drawing handler from a render context.
 */
package app.polyline;

import com.bumptech.glide.e_2;
import com.google.android.libraries.navigation.internal.proto.u2_2;

import java.util.ArrayList;

import collections.CollectionUtils;
import app.dispatch7.RequestHandler;
import drawing.RequestContext;
import drawing.TileRenderer;
import encoding.EncoderBuilder;
import labeling.adapter.LabelerFactory;
import layer.Layer;
import app.messages4.BlobSpec;
import messages.BlobSpecBuilder;
import app.messages4.DescriptorRegistry;
import app.messages4.ExtensionBuilder;
import app.messages4.PingRequest;
import app.messages4.RecordMessage;
import map.render.CameraController;
import map.render.RenderContext;
import shapes.Shape;
import linestyle.Line3dStyle;

public final class TileFetcher implements TileSource {

  public final LayerSources sources;
  public final TileRenderer renderer;
  public final LabelerFactory encoder;

  public TileFetcher(LayerSources layers, TileRenderer renderer, LabelerFactory encoder) {
    this.sources = layers;
    this.renderer = renderer;
    this.encoder = encoder;
  }

  @Override
  public TileResult createTile(TileRequest request, boolean primary, RequestContext ctxt) {
    RequestHandler s = sources.kind;
    CameraController r;
    if (primary) {
      if (request.highlighted) {
        s.getClass();
        r = (CameraController) s.primary;
      } else {
        s.getClass();
        r = (CameraController) s.secondary;
      }
    } else {
      s.getClass();
      r = (CameraController) s.tertiary;
    }
    return TileResult.ofShapes(
        CollectionUtils.listOf(
            new Shape[] {renderer.drawPolyline(request.points, r, 0, 0, 0x1, 0x1)}));
  }

  @Override
  public TileResult createTileEntry(TileRequest request, boolean primary, Line3dStyle style) {
    EncoderBuilder e = encoder.createAdapter(style);
    RequestHandler s = sources.entryKind;
    Layer m;
    if (primary) {
      if (request.highlighted) {
        s.getClass();
        m = (Layer) s.primary;
      } else {
        s.getClass();
        m = (Layer) s.secondary;
      }
    } else {
      s.getClass();
      m = (Layer) s.tertiary;
    }
    BlobSpecBuilder b = e.newEntry(m);
    u2_2 v3 = e_2.n(request.polyline);
    if (!b.b.o()) b.r();
    BlobSpec r = (BlobSpec) b.b;
    v3.getClass();
    // Each assignment also sets its own bit in flags; keep field and bit together.
    r.flags |= 0x1;
    r.coordinates = v3;
    // The point count is the size of the list returned by request.polyline.o(). That list must be
    // an ArrayList, or the cast throws ClassCastException.
    int size = ((ArrayList) request.polyline.o()).size();
    if (!b.b.o()) b.r();
    r = (BlobSpec) b.b;
    r.flags |= 0x2;
    r.pointCount = size;
    if (!b.b.o()) b.r();
    r = (BlobSpec) b.b;
    r.offset = 0;
    r.flags |= 0x8;
    if (!b.b.o()) b.r();
    r = (BlobSpec) b.b;
    r.widthCode = 0;
    r.flags |= 0x10;
    if (!b.b.o()) b.r();
    r = (BlobSpec) b.b;
    r.typeCode = 0;
    r.flags |= 0x20;
    if (!b.b.o()) b.r();
    r = (BlobSpec) b.b;
    r.flags |= 0x800;
    r.priority = 0;
    if (!b.b.o()) b.r();
    r = (BlobSpec) b.b;
    r.flags |= 0x1000;
    r.style = 0;
    ExtensionBuilder ext = (ExtensionBuilder) PingRequest.defaultInstance.u();
    ext.g(DescriptorRegistry.recordExtension, RecordMessage.defaultInstance);
    if (!b.b.o()) b.r();
    r = (BlobSpec) b.b;
    r.ping = (PingRequest) ext.u();
    // Together, the bits set in this method add 0x1|0x2|0x8|0x10|0x20|0x800|0x1000|0x4000 = 0x583B
    // to flags. Bit 0x4 is not set here.
    r.flags |= 0x4000;
    return TileResult.ofEntry(e.build());
  }

  @Override
  public void writeTo(RenderContext cdb) {
    // Unlike createTile, this method accepts a null kind and then removes nothing. Layers from
    // entryKind are never removed here.
    var s = sources.kind;
    if (s != null) {
      cdb.removeLayer((CameraController) s.primary);
      cdb.removeLayer((CameraController) s.secondary);
      cdb.removeLayer((CameraController) s.tertiary);
    }
  }
}
