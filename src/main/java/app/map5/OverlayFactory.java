/*
 * Turns ShapeOptions into a map overlay. It builds a center-first vertex list for a regular
 * polygon or a fixed square, optionally derives remapped coordinates, scales the vertices by half
 * the radius and packs them into a little-endian buffer. That buffer fills a RouteRequest, which
 * becomes the header of a SensorReading along with style, z-index and draw-order data. The reading
 * and a style created from the Layer go to createTileLayer, the layer is moved to the shape's
 * center and it is wrapped in a MapOverlayImpl.
 */
package app.map5;

import com.google.android.libraries.geo.mapcore.internal.model.RenderOption;
import com.google.android.libraries.geo.mapcore.internal.model.ModelFieldDescriptors;
import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import app.messages4.PointPair;
import app.messages4.ProtoExtensions;
import app.messages4.RouteRequest;
import app.messages4.RouteRequestBuilder;
import app.messages4.SensorReading;
import app.messages4.SensorReadingBuilder;

import app.map.dispatch.PickListenerRegistry;

import app.render.TransformableLayer;

import labeling.adapter.LabelerFactory;

import map.render.CameraController;
import map.render.CameraState;
import map.render.RenderContext;
import app.render.RenderableManager;

import layer.Layer;

import solver.core.BitMask;

/**
 * Creates instances of {@link MapOverlay}.
 */
public final class OverlayFactory {

  public final RenderableManager layerManager;
  public final RenderContext styleManager;

  public OverlayFactory(RenderableManager layerManager, RenderContext styleManager,
      PickListenerRegistry pickListenerRegistry, LabelerFactory labelings) {
    this.layerManager = layerManager;
    this.styleManager = styleManager;
  }

  public final MapOverlayImpl createOverlay(ShapeOptions options, Layer layer) {
    RenderContext styleManager = this.styleManager;
    CameraController newStyle = layer.createStyle(styleManager);
    SensorReadingBuilder builder1 = (SensorReadingBuilder) SensorReading.defaultInstance.u();
    RouteRequestBuilder builder2 = (RouteRequestBuilder) RouteRequest.defaultInstance.u();

    int sides = options.sides;
    float remainderAngle = 0;
    int valueIndex = 2;
    int lastIndex = 4;
    float[] vertices;
    // Any side count other than 4 takes this path, and sides must be at least 0, since smaller
    // counts make the array too short or negative and throw. For sides 3, the array has length 10,
    // the center is at 0-1, angles 0, 2π/3 and 4π/3 fill 2-7, the closing point (1, 0) goes at
    // 8-9, and lastIndex becomes 3.
    if (sides != 4) {
      // Center point, one point per side on the unit circle, then the first point again.
      int pointCount = sides + 2;
      vertices = new float[pointCount + pointCount];
      vertices[0] = 0.0F;
      vertices[1] = 0.0F;
      int side = 0;
      int nextIndex;
      while (true) {
        // nextIndex is updated before the exit test, so after the loop it still pairs with
        // valueIndex for the closing point.
        nextIndex = valueIndex + 1;
        if (side >= sides) {
          break;
        }
        double angle = remainderAngle;
        vertices[valueIndex] = (float) Math.cos(angle);
        vertices[nextIndex] = (float) Math.sin(angle);
        remainderAngle += (float) ((Math.PI * 2) / sides);
        side++;
        valueIndex += 2;
      }
      vertices[valueIndex] = (float) Math.cos(0.0);
      vertices[nextIndex] = (float) Math.sin(0.0);
      lastIndex = sides;
    } else {
      // Four sides use fixed square corners at ±1 rather than points on the unit circle: the
      // center, four corners, then the first corner again. lastIndex stays 4.
      vertices = new float[]{0.0F, 0.0F, 1.0F, 1.0F, -1.0F, 1.0F, -1.0F, -1.0F, 1.0F, -1.0F, 1.0F, 1.0F};
      float cosX = (float) Math.cos(0.0);
      float sinX = (float) Math.sin(0.0);
      // Rotation by angle 0 leaves every pair unchanged.
      for (int i = 0; i < 11; i += 2) {
        float x = vertices[i];
        float y = vertices[i + 1];
        vertices[i] = x * cosX - y * sinX;
        vertices[i + 1] = x * sinX + y * cosX;
      }
    }

    // This runs before scaling, so it reads the unit-size shape. x maps from [-1, 1] to [0, 1] and
    // y is flipped, e.g. the center (0, 0) gives (0.5, 0.5) and (1, 0) gives (1, 0.5).
    if (options.centered) {
      int length = vertices.length;
      float[] centeredVertex = new float[length];
      float cosX = (float) Math.cos(0.0);
      float sinX = (float) Math.sin(0.0);
      for (int i = 0; i < vertices.length - 1; i += 2) {
        float x = vertices[i];
        float y = vertices[i + 1];
        centeredVertex[i] = (x * cosX - y * sinX + 1.0F) * 0.5F;
        centeredVertex[i + 1] = 1.0F - (y * cosX + x * sinX + 1.0F) * 0.5F;
      }
      for (int i = 0; i < length; i++) {
        builder2.addSample(centeredVertex[i]);
      }
    }

    float scale = options.radius * 0.5F;
    int pointIndex;
    for (pointIndex = 0; pointIndex < vertices.length; ++pointIndex) {
      vertices[pointIndex] = vertices[pointIndex] * scale;
    }
    // Uses four bytes per float. The FloatBuffer view writes into the same bytes without moving
    // the ByteBuffer's own position, so T0 sees the data from index 0.
    ByteBuffer buffer = ByteBuffer.allocate(vertices.length * 4);
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    FloatBuffer coordinateBuffer = buffer.asFloatBuffer();
    coordinateBuffer.put(vertices);
    u2_2 start = v2_2.T0(buffer);
    // pointIndex equals vertices.length here, so priority is the point count: 5 for a triangle and
    // 6 for the square.
    int priority = pointIndex >> 1;
    // Each field write below follows the same b.o() check and r() call on its builder and ORs its
    // own bit into flags; keep that pairing when adding fields.
    if (!builder2.b.o()) {
      builder2.r();
    }

    RouteRequest route = (RouteRequest) builder2.b;
    route.flags |= 2;
    route.priority = priority;
    if (!builder2.b.o()) {
      builder2.r();
    }

    route = (RouteRequest) builder2.b;
    // A null start throws before any later field is set.
    if (start == null) {
      throw new NullPointerException();
    } else {
      route.flags |= 1;
      route.start = start;
      if (!builder2.b.o()) {
        builder2.r();
      }

      boolean rotated = options.rotated;
      route = (RouteRequest) builder2.b;
      route.flags |= 4;
      route.travelTime = 0;
      // Adds buckets 0 and lastIndex + 1, which gives 0 and 4 for a triangle and 0 and 5 for the
      // square.
      if (rotated) {
        builder2.addBucket(0);
        lastIndex++;
        builder2.addBucket(lastIndex);
      }

      if (!builder1.b.o()) {
        builder1.r();
      }

      SensorReading sensor = (SensorReading) builder1.b;
      sensor.header = (RouteRequest) builder2.u();
      sensor.flags |= 1;
      if (!builder1.b.o()) {
        builder1.r();
      }

      sensor = (SensorReading) builder1.b;
      sensor.flags |= 4;
      sensor.calibrated = rotated;
      PointPair pointPair = newStyle.getTilePlanner();
      // A tile planner takes precedence. The device id is stored only when there is no planner and
      // the id is not -1; otherwise neither is set.
      if (pointPair != null) {
        builder1.g(ProtoExtensions.lanePointPair, pointPair);
      } else if (newStyle.getDeviceId() != -1) {
        int deviceId = newStyle.getDeviceId();
        if (!builder1.b.o()) {
          builder1.r();
        }

        sensor = (SensorReading) builder1.b;
        sensor.flags |= 128;
        sensor.deviceId = deviceId;
      }

      int order = options.zIndex;
      if (!builder1.b.o()) {
        builder1.r();
      }

      sensor = (SensorReading) builder1.b;
      sensor.flags |= 512;
      sensor.accuracy = order;
      if (!builder1.b.o()) {
        builder1.r();
      }

      sensor = (SensorReading) builder1.b;
      sensor.flags |= 1024;
      sensor.batchSize = 0;
      order = options.drawOrder;
      a0_2 drawOrderExtension = ModelFieldDescriptors.defaultDescriptor;
      // Ordinals 1 to 3 pick a specific option; any other ordinal falls back to DEFAULT.
      int drawOrder = BitMask.ordinal(order);
      RenderOption drawOrderValue;
      switch (drawOrder) {
        case 1 -> {
          drawOrderValue = RenderOption.DRAW_OVER_LABELS;
        }
        case 2 -> {
          drawOrderValue = RenderOption.DRAW_OVER_LABELS_AND_CALLOUTS;
        }
        case 3 -> {
          drawOrderValue = RenderOption.DRAW_OVER_BUILDINGS;
        }
        default -> {
          drawOrderValue = RenderOption.DEFAULT;
        }
      }

      builder1.g(drawOrderExtension, drawOrderValue);
      SensorReading reading = (SensorReading) builder1.u();
      RenderableManager layerManager = this.layerManager;
      TransformableLayer overlay = layerManager.createTileLayer(reading, newStyle);
      // The center is written into the state from copyState, and that object is passed back
      // through setState before the overlay is wrapped.
      CameraState state = overlay.copyState();
      n0_2 coordinate = n0_2.E(options.center);
      state.position.B(coordinate);
      overlay.setState(state);
      return new MapOverlayImpl(overlay, newStyle, styleManager, layerManager);
    }
  }

}
