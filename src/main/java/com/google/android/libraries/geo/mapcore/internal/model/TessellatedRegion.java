/*
 * Turns one decoded map feature record (a SensorReading with its RouteRequest geometry and
 * optional extensions) into an immutable filled-region model for a render tile, and can later
 * rebuild its outline point sequences. The static create method does all the work in a fixed
 * order. It builds a triangle Mesh, copies the break and segment-length arrays, derives flag bits,
 * a ModelValue key and a style, then reads the optional indoor building, icon, label, time,
 * orientation, attribute and count extensions, and finally scales the origin for the tile zoom.
 * The constructor only stores these results in public final fields. getOutlines reads the mesh
 * vertices together with the breaks and lengths arrays to split them into point sequences. Every
 * extension read first calls verifyExtension on the same descriptor and falls back to the
 * descriptor default when the stored value is null.
 */
package com.google.android.libraries.geo.mapcore.internal.model;

import base.Checks;
import app.level.Building;
import app.level.Level2;
import app.catalog.Item;
import app.catalog.ItemList;
import collect.ActivityDefaults;
import collect.ActivityMap;
import collect.Collector2;
import collect.DefaultState;
import collect.ProviderFactory;
import collect.RegularProviderFactory;
import com.google.android.libraries.navigation.internal.dispatch.Anchor;
import com.google.android.libraries.navigation.internal.dispatch.Box;
import com.google.android.libraries.navigation.internal.dispatch.CdocId;
import com.google.android.libraries.navigation.internal.dispatch.CoordinateSource;
import com.google.android.libraries.navigation.internal.dispatch.FeatureId;
import com.google.android.libraries.navigation.internal.dispatch.FloatPairCodec;
import com.google.android.libraries.navigation.internal.dispatch.MercatorPoint;
import com.google.android.libraries.navigation.internal.dispatch.PointSequenceBuilder;
import com.google.android.libraries.navigation.internal.dispatch.RectRegion;
import com.google.android.libraries.navigation.internal.proto.GeneratedExtension;
import floats.FloatLists;
import icons.Icon;
import indoor.BuildingProto;
import values.SecondaryValue;
import indoor.LevelProto;
import ints.IntLists;
import app.proto11.ItemBuilder;
import app.proto11.Labels;
import app.proto11.Timer2;
import app.proto11.TimerBuilder;
import latlng.LatLngBoundsProto;
import latlng.LatLngProto;
import app.messages4.CountMessage2;
import app.messages4.MessageExtensions;
import app.messages4.PointPair;
import app.messages4.ProtoExtensions;
import app.messages4.RecordMessage;
import messages.RouteRequest;
import app.messages4.SensorReading;
import app.map.api.TileFactory;
import zoom.ZoomContext;

import java.util.ArrayList;
import java.util.List;

/**
 * A Geometry whose getType reports 3; instances come from create and keep the mesh and the
 * per-feature metadata, with the arrays held by reference.
 */
public final class TessellatedRegion extends Geometry {

  /**
   * Origin in tile units, produced by LabelStyleBuilder.scaleX and scaleY from the record's x and
   * y at the render context zoom.
   */
  public final float originX;
  public final float originY;
  public final int width;
  /**
   * Holds the record height with its top bit flipped, so a stored 0 reads back as
   * Integer.MIN_VALUE and a stored -1 as Integer.MAX_VALUE; getHeight returns this flipped value.
   */
  public final int height;

  public final RenderOption orientation;

  /**
   * Start and end times from the record extension; null when that extension is absent or its end
   * time is 0.
   */
  public final FeatureId timeRange;

  /**
   * Triangles of the filled area; its vertices, coordCount and tile position are also what
   * getOutlines walks.
   */
  public final Mesh mesh;
  /**
   * Point indices at which getOutlines ends an open segment; null unless the record sets
   * hasBreaks, and an empty array when the request lists no distances.
   */
  public final int[] lengths;
  /**
   * Point indices at which getOutlines closes a ring; null unless hasBreaks, and empty when the
   * request has no break list.
   */
  public final int[] breaks;

  /**
   * Bit 0x4 is set when the laneFlag extension holds true, and bit 0x8 whenever the building
   * extension is present, even if its id fails to parse.
   */
  public final int flags;

  /**
   * Trapezoid.DEFAULT unless the region is remote-styled and a TileFactory was supplied to look it
   * up.
   */
  public final Trapezoid style;

  /**
   * Indoor building parsed from the building extension, or null when that extension is absent or
   * its id does not parse.
   */
  public final Building label;

  public final Icon icon;

  /**
   * Never null; name, alias and value are filled only when the record extension carries a
   * non-empty value.
   */
  public final Labels metadata;
  /**
   * Key/value attributes from the item-list extension, or null when it is absent.
   */
  public final ProviderFactory attributes;
  public final CountMessage2 extra;

  /**
   * True when the metadata has a non-empty value or attributes exist.
   */
  public final boolean hasData;
  /**
   * Receives create's remoteStyle rather than its isRemote argument, so it also requires flag bit
   * 8 and a non-negative speed.
   */
  public final boolean isRemote;

  public TessellatedRegion(
      float originX,
      float originY,
      int width,
      int height,
      RenderOption orientation,
      FeatureId timeRange,
      Mesh mesh,
      int[] lengths,
      int[] breaks,
      ModelValue modelValue,
      int zoomLevel,
      Trapezoid style,
      int flags,
      Building label,
      Icon icon,
      Labels metadata,
      RegularProviderFactory attributes,
      CountMessage2 extra,
      Timer2 timerDetails,
      boolean hasData,
      boolean isRemote) {
    // modelValue and zoomLevel go to Geometry; the arrays and objects below are assigned as given,
    // not copied.
    super(modelValue, zoomLevel);
    this.originX = originX;
    this.originY = originY;
    this.width = width;
    this.height = height;
    this.orientation = orientation;
    this.timeRange = timeRange;
    this.mesh = mesh;
    this.lengths = lengths;
    this.breaks = breaks;
    this.style = style;
    this.flags = flags;
    this.label = label;
    this.icon = icon;
    this.metadata = metadata;
    this.attributes = attributes;
    this.extra = extra;
    this.hasData = hasData;
    this.isRemote = isRemote;
  }

  /**
   * emitAlways must carry a RenderContext, because its renderContext is cast and read for the
   * origin zoom even when isRemote is true; busContt may be null, which leaves the style at
   * Trapezoid.DEFAULT.
   */
  public static TessellatedRegion create(
      SensorReading pointData,
      CoordinateSource vertexSource,
      TileFactory busContt,
      ZoomContext emitAlways,
      boolean isRemote) {
    RouteRequest pointPair = pointData.at;
    // A missing at field is read as the default RouteRequest, so later field reads need no null
    // checks.
    RouteRequest request = pointPair != null ? pointPair : RouteRequest.defaultInstance;
    // Remote styling needs all three conditions: the caller's isRemote, request flag bit 8, and a
    // non-negative speed. For example, isRemote true with flags 0x9 and speed 0 qualifies, while
    // speed -1 does not.
    boolean remoteStyle = isRemote && (request.flags & 8) != 0 && request.speed >= 0;

    final Mesh mesh;

    // When has_at is set, the request geometry is ignored and the mesh is a single square of four
    // corners covering the tile.
    if (pointData.has_at) {
      // A square covering the whole tile.
      int size = 256 << Math.max(4, emitAlways.zoomLevel());
      int[] corners = new int[]{0, 0, 0, size, size, size, size, 0};
      RenderContext context = (RenderContext) emitAlways.renderContext;
      // Above zoom level 4 the mesh zoom is lowered by the excess: baseZoom 10 at zoom level 6
      // yields 8, while zoom level 3 leaves 10.
      int zoom = context.baseZoom + Math.min(0, 4 - emitAlways.zoomLevel());
      // The coordinate count 8 matches the four x,y pairs in corners.
      mesh = new Mesh(
          corners, Mesh.DEFAULT_VALUES, null, Mesh.indexRange(0, 4),
          8, context.tileX, context.tileY, zoom);
    } else {
      GeneratedExtension windingExtension = ModelFieldDescriptors.windingRuleDescriptor;
      pointData.verifyExtension(windingExtension);
      Object storedWinding = pointData.extensions.fields.get(windingExtension.descriptor);
      WindingRule windingRule = (WindingRule) (storedWinding == null
          ? windingExtension.defaultValue
          : windingExtension.fromStored(storedWinding));
      boolean nonZero;
      // Ordinal 0 uses nonzero filling only for regions that are not remote-styled, ordinal 1
      // always uses it, and any other ordinal throws.
      switch (windingRule.ordinal()) {
        case 0:
          nonZero = !remoteStyle;
          break;
        case 1:
          nonZero = true;
          break;
        default:
          throw new RuntimeException(null, null);
      }

      int meshZoom;
      // Remote regions are meshed at tile 0,0 and zoom 0 instead of the render context's tile and
      // zoom.
      if (isRemote) {
        meshZoom = 0;
      } else {
        RenderContext context = (RenderContext) emitAlways.renderContext;
        meshZoom = context.baseZoom + Math.min(0, 4 - emitAlways.zoomLevel());
      }
      int tileX = isRemote ? 0 : ((RenderContext) emitAlways.renderContext).tileX;
      int tileY = isRemote ? 0 : ((RenderContext) emitAlways.renderContext).tileY;

      // GlState starts with the shared default arrays, so any array that is not replaced below
      // still points at the NativeTessellator defaults.
      GlState glState = new GlState();
      int[] defaultInts = NativeTessellator.DEFAULT_INTS;
      glState.intCoords = defaultInts;
      float[] defaultFloats = glState.floatCoords = NativeTessellator.DEFAULT_FLOATS;
      glState.intVertices = defaultInts;
      glState.floatVertices = defaultFloats;
      glState.indices = defaultInts;
      // A FloatPairCodec source fills the float arrays and every other source fills the int
      // arrays; only the matching coordinate array is allocated below.
      glState.useFloats = vertexSource instanceof FloatPairCodec;
      glState.vertexCount = vertexSource.count(request.start);
      glState.values = null;
      // Per-vertex values are copied only when the request has some; otherwise values stays null
      // and the mesh receives null.
      if (request.vertexValues.size() > 0) {
        glState.values = FloatLists.toArray(request.vertexValues);
      }

      // A non-zero priority is taken as the point count. Otherwise the count is the sum over the
      // start, waypoint and via sequences whose flag bits 0x1, 0x10 and 0x20 are set; for example,
      // 5 start points and 3 waypoints give 8.
      int pointCount = request.priority;
      if (pointCount == 0) {
        if ((request.flags & 1) != 0) {
          pointCount = vertexSource.count(request.start);
        }
        if ((request.flags & 0x10) != 0) {
          pointCount += vertexSource.count(request.waypoint);
        }
        if ((request.flags & 0x20) != 0) {
          pointCount += vertexSource.count(request.via);
        }
      }

      // Two coordinates per point, so 8 points allocate 16 slots.
      int coordCount = pointCount + pointCount;
      if (glState.useFloats) {
        glState.floatCoords = new float[coordCount];
      } else {
        glState.intCoords = new int[coordCount];
      }
      if (glState.useFloats) {
        // Only the start sequence is decoded here, beginning at position 0.
        vertexSource.decodeFloats(request.start, 0, glState.floatCoords);
      } else {
        vertexSource.decodeInts(request.start, 0, glState.intCoords);
      }

      // Tessellation uses the winding choice above. The code below reads glState.vertexCount,
      // indices and the vertex arrays as tessellate leaves them.
      glState.tessellate(request, vertexSource, nonZero);

      // Waypoint sequences are added as triangle fans and via sequences as triangle strips, with
      // their vertices placed after the tessellated ones.
      if ((request.flags & 0x10) != 0 || ((request.flags & 0x20) != 0)) {
        Checks.checkArgument((request.flags & 0x10) != 0 || (request.flags & 0x20) != 0);

        int waypointCount;
        if ((request.flags & 0x10) != 0) {
          waypointCount = vertexSource.count(request.waypoint);
          if (glState.useFloats) {
            // Waypoints are decoded starting at glState.vertexCount and via points right after
            // them at vertexCount + waypointCount, matching the base offsets used for their
            // indices.
            vertexSource.decodeFloats(request.waypoint, glState.vertexCount, glState.floatVertices);
          } else {
            vertexSource.decodeInts(request.waypoint, glState.vertexCount, glState.intVertices);
          }
        } else {
          waypointCount = 0;
        }
        int viaCount;
        if ((request.flags & 0x20) != 0) {
          viaCount = vertexSource.count(request.via);
          if (glState.useFloats) {
            vertexSource.decodeFloats(request.via, glState.vertexCount + waypointCount, glState.floatVertices);
          } else {
            vertexSource.decodeInts(request.via, glState.vertexCount + waypointCount, glState.intVertices);
          }
        } else {
          viaCount = 0;
        }
        // A ring of n vertices yields n - 2 fan triangles, so waypoints split into detour.size() +
        // 1 rings give waypointCount minus twice the ring count. For example, 10 points with
        // detour [4] give 2 + 4 = 6. Strips are counted the same way from extra.
        int fanTriangles = waypointCount > 2 ? waypointCount - 2 * (request.detour.size() + 1) : 0;
        int stripTriangles = viaCount > 2 ? viaCount - 2 * (request.extra.size() + 1) : 0;

        int extantLength = glState.indices == null ? 0 : glState.indices.length;
        // Room for the existing indices plus three per new triangle; the existing indices come
        // first and the new triangles are appended after them.
        final int[] newIndices = new int[fanTriangles * 3 + stripTriangles * 3 + extantLength];
        if (glState.indices == null) {
          List<Integer> indexList = request.indices;
          for (int index = 0; index < indexList.size(); ++index) {
            newIndices[index] = indexList.get(index);
          }
        } else {
          System.arraycopy(glState.indices, 0, newIndices, 0, extantLength);
        }

        List<Integer> detourList = request.detour;
        List<Integer> extraList = request.extra;
        // New indices are offset by base because the added vertices follow the tessellated ones.
        int base = glState.vertexCount;

        if (waypointCount != 0 || viaCount != 0) {
          // Triangle fans, one per ring.
          int segmentStart = 0;
          // detour holds ring end positions, and the last ring runs to waypointCount. Each ring
          // pivots on its own first vertex, so ring 0..4 produces (0,1,2) and (0,2,3) before base
          // is added.
          for (int ring = 0; ring <= detourList.size(); ++ring) {
            int segmentEnd = ring < detourList.size() ? detourList.get(ring) : waypointCount;
            for (int vertex = segmentStart; vertex < segmentEnd - 2; ++vertex) {
              newIndices[extantLength++] = base + segmentStart;
              newIndices[extantLength++] = base + vertex + 1;
              newIndices[extantLength++] = base + vertex + 2;
            }
            segmentStart = segmentEnd;
          }
          // Triangle strips; the winding alternates within each strip.
          int viaBase = base + waypointCount;
          int stripStart = 0;
          for (int strip = 0; strip <= extraList.size(); ++strip) {
            int stripEnd = strip < extraList.size() ? extraList.get(strip) : viaCount;
            boolean flipped = false;
            // Swapping the first two indices on every other triangle keeps the orientation
            // consistent: a 5-vertex strip gives (0,1,2), (2,1,3), (2,3,4).
            for (int vertex = stripStart; vertex < stripEnd - 2; ++vertex) {
              int first = viaBase + vertex;
              if (flipped) {
                newIndices[extantLength++] = first + 1;
                newIndices[extantLength++] = first;
              } else {
                newIndices[extantLength++] = first;
                newIndices[extantLength++] = first + 1;
              }
              newIndices[extantLength++] = first + 2;
              flipped = !flipped;
            }
            stripStart = stripEnd;
          }
        }
        glState.indices = newIndices;
      }

      // coordCount is passed as vertexCount * 2, which getOutlines halves back into a point count.
      mesh = new Mesh(glState.intVertices, glState.floatVertices, glState.values, glState.indices,
          glState.vertexCount * 2, tileX, tileY, meshZoom);
    }

    int[] lengths = null;
    int[] breaks = null;
    // Without hasBreaks both arrays stay null, which makes getOutlines return an empty list.
    if (pointData.hasBreaks) {
      if (request.distance.size() > 0) {
        lengths = IntLists.toArray(request.distance);
      } else {
        lengths = new int[0];
      }
      if (request.breakList.size() > 0) {
        breaks = IntLists.toArray(request.breakList);
      } else {
        breaks = new int[0];
      }
    }

    GeneratedExtension flagExtension = MessageExtensions.laneFlag;
    pointData.verifyExtension(flagExtension);
    Object storedFlag = pointData.extensions.fields.get(flagExtension.descriptor);
    int regionFlags = 0;
    // The laneFlag extension is read as a Boolean, and true sets bit 0x4.
    regionFlags |= ((Boolean) (storedFlag == null
        ? flagExtension.defaultValue
        : flagExtension.fromStored(storedFlag))).booleanValue() ? 0x00000004 : 0;

    RenderContext renderContext = (RenderContext) emitAlways.renderContext;
    // Bit 0x100 marks the record id as present and bit 0x80 marks its index; an absent one becomes
    // -1 in the ModelValue below.
    boolean hasCameraFocus = (pointData.bits & 0x100) != 0;
    boolean hasModelFocus = (pointData.bits & 0x80) != 0;
    long cameraFocusUpper = pointData.id;
    int cameraFocusLower = pointData.index;
    GeneratedExtension pairExtension = ProtoExtensions.lanePointPair;
    pointData.verifyExtension(pairExtension);
    Object storedPair = pointData.extensions.fields.get(pairExtension.descriptor);
    PointPair pointPair2 = (PointPair) (storedPair == null
        ? pairExtension.defaultValue
        : pairExtension.fromStored(storedPair));
    long xLower1 = hasCameraFocus ? cameraFocusUpper : -1L;
    int zScaled = hasModelFocus ? cameraFocusLower : -1;
    // The ModelValue takes the index (or -1), the pair extension id when the pair's bit 1 is set
    // (else 0), and the record id (or -1L).
    ModelValue modelValue = new ModelValue(
        zScaled,
        (pointPair2.bits & 1) != 0 ? pointPair2.id : 0,
        xLower1);

    Trapezoid style = Trapezoid.DEFAULT;
    // Lookup order: the pair extension id when that extension is present, else the record id when
    // bit 0x100 is set, else the record index.
    if (remoteStyle && busContt != null) {
      pointData.verifyExtension(pairExtension);
      if (pointData.extensions.hasField(pairExtension.descriptor)) {
        pointData.verifyExtension(pairExtension);
        Object storedId = pointData.extensions.fields.get(pairExtension.descriptor);
        style = busContt.byPointId(((PointPair) (storedId != null
            ? pairExtension.fromStored(storedId)
            : pairExtension.defaultValue)).id);
      } else {
        style = (pointData.bits & 0x100) != 0
            ? busContt.byId(pointData.id)
            : busContt.byIndex(pointData.index);
      }
    }

    GeneratedExtension buildingExtension = MessageExtensions.lanePrimaryValue;
    pointData.verifyExtension(buildingExtension);
    Building indoorMetadata;
    if (pointData.extensions.hasField(buildingExtension.descriptor)) {
      pointData.verifyExtension(buildingExtension);
      Object storedBuilding = pointData.extensions.fields.get(buildingExtension.descriptor);
      BuildingProto buildingProto = (BuildingProto) (storedBuilding == null
          ? buildingExtension.defaultValue
          : buildingExtension.fromStored(storedBuilding));
      CdocId regionId = CdocId.parse(buildingProto.id);
      // An unparseable building id drops all indoor data, but bit 0x8 is still set further down.
      if (regionId == null) {
        indoorMetadata = null;
      } else {
        int levelCount = buildingProto.levels.size();
        Collector2 levelsBuilder = DefaultState.builder(levelCount);
        for (int levelIndex = 0; levelIndex < levelCount; levelIndex++) {
          // Levels whose id fails to parse are skipped, as are unparseable building ids within a
          // level, so the built list can hold fewer entries than levelCount.
          LevelProto levelProto = (LevelProto) buildingProto.levels.get(levelIndex);
          CdocId levelId = CdocId.parse(levelProto.id);
          Level2 level;
          if (levelId == null) {
            level = null;
          } else {
            int nameCount = levelProto.buildingIds.size();
            Collector2 namesBuilder = DefaultState.builder(nameCount);
            for (int nameIndex = 0; nameIndex < nameCount; nameIndex++) {
              CdocId nameId = CdocId.parse((String) levelProto.buildingIds.get(nameIndex));
              if (nameId != null) {
                namesBuilder.add(nameId);
              } else {
                String unparsed = (String) levelProto.buildingIds.get(nameIndex);
              }
            }
            ActivityDefaults names = namesBuilder.build();
            int levelBits = levelProto.bits;
            // Number and name fall back to each other: with bit 2 clear the number is taken from
            // the name, and with bit 4 clear the name comes from the number.
            String number = (levelBits & 2) != 0 ? levelProto.number : levelProto.name;
            String name = (levelBits & 4) != 0 ? levelProto.name : levelProto.number;
            int ordinal = levelProto.ordinal;
            // Integer.MIN_VALUE stands for no elevation when bit 0x10 is clear.
            int elevation = (levelBits & 0x10) != 0 ? levelProto.elevation : Integer.MIN_VALUE;
            Box bounds;
            if ((levelBits & 0x20) != 0) {
              LatLngBoundsProto boundsProto = levelProto.bounds;
              if (boundsProto == null) {
                boundsProto = LatLngBoundsProto.DEFAULT_INSTANCE;
              }
              LatLngProto southwest = boundsProto.southwest;
              // E7 coordinates are scaled by 1e-7, so latE7 374221234 becomes 37.4221234 degrees;
              // a missing corner falls back to the default LatLngProto.
              int southwestLat = (southwest == null ? LatLngProto.DEFAULT_INSTANCE : southwest).latE7;
              if (southwest == null) {
                southwest = LatLngProto.DEFAULT_INSTANCE;
              }
              MercatorPoint southwestPoint =
                  MercatorPoint.fromLatLng(southwestLat * 1e-07, southwest.lngE7 * 1e-07);
              LatLngProto northeast = boundsProto.northeast;
              int northeastLat = (northeast == null ? LatLngProto.DEFAULT_INSTANCE : northeast).latE7;
              if (northeast == null) {
                northeast = LatLngProto.DEFAULT_INSTANCE;
              }
              MercatorPoint northeastPoint =
                  MercatorPoint.fromLatLng(northeastLat * 1e-07, northeast.lngE7 * 1e-07);
              // Bounds crossing the antimeridian wrap the east edge around the world.
              int westX = southwestPoint.x;
              int eastX = northeastPoint.x;
              if (westX > eastX) {
                // When west x exceeds east x, 2^30 is added to east x. For example, west
                // 1,000,000,000 and east 50,000,000 give east 1,123,741,824, so west stays below
                // east.
                northeastPoint.x = eastX + 1073741824;
              }
              bounds = new Box(new RectRegion(southwestPoint, northeastPoint));
            } else {
              bounds = null;
            }
            level = new Level2(levelId, names, number, name, ordinal, elevation, bounds);
          }
          if (level != null) {
            levelsBuilder.add(level);
            level.buildingIds.contains(regionId);
          }
        }
        ActivityDefaults levels = levelsBuilder.build();

        boolean withElevations = buildingProto.elevated;

        int requestedOrdinal = buildingProto.defaultLevelIndex;
        // Falls back to the first level when the stored index is out of range.
        int defaultLevelOrdinal = requestedOrdinal >= 0 && requestedOrdinal < levelCount
            ? requestedOrdinal
            : levelCount == 0 ? -1 : 0;

        Anchor anchor;
        // Building bit 0x8 controls whether an anchor point is built; otherwise the anchor is
        // null.
        if ((buildingProto.bits & 8) != 0) {
          LatLngProto anchorProto = buildingProto.anchor;
          MercatorPoint anchorPoint = MercatorPoint.fromLatLng(
              (anchorProto == null ? LatLngProto.DEFAULT_INSTANCE : anchorProto).latE7 * 1e-07,
              (anchorProto == null ? LatLngProto.DEFAULT_INSTANCE : anchorProto).lngE7 * 1e-07);
          anchor = new Anchor(anchorPoint);
        } else {
          anchor = null;
        }

        indoorMetadata = new Building(
            regionId,
            levels,
            defaultLevelOrdinal,
            withElevations,
            anchor,
            null);

        // For elevated buildings the result wraps the plain building. An all-levels entry with
        // dash number and name, ordinal 0, elevation 0 and no bounds comes first, followed by the
        // parsed levels, with default ordinal 0 and the plain Building kept as the nested value.
        if (withElevations) {
          Collector2 allLevelsBuilder = DefaultState.builder(levels.size + 1);
          ActivityDefaults regionIds = DefaultState.of(regionId);
          CdocId allLevelsId = Level2.ALL_LEVELS_ID;
          allLevelsBuilder.add(
              new Level2(
                  allLevelsId, regionIds, "—", /* no level number */
                  "—", /* no level name */
                  0,
                  0,
                  null));
          allLevelsBuilder.addAll(levels);
          ActivityDefaults featuredInMapLevels = allLevelsBuilder.build();

          indoorMetadata =
              new Building(
                  regionId,
                  featuredInMapLevels,
                  /* defaultLevelOrdinal= */ 0,
                  true,
                  anchor,
                  /* nonElevatedBuilding= */ indoorMetadata);
        }
      }
      regionFlags |= 0x00000008;
    } else {
      indoorMetadata = null;
    }

    GeneratedExtension iconExtension = MessageExtensions.laneSecondaryValue;
    pointData.verifyExtension(iconExtension);
    Icon icon;
    // Without the secondary-value extension the icon is null.
    if (pointData.extensions.hasField(iconExtension.descriptor)) {
      pointData.verifyExtension(iconExtension);
      Object storedIcon = pointData.extensions.fields.get(iconExtension.descriptor);
      icon = Icon.fromProto((SecondaryValue) (storedIcon == null
          ? iconExtension.defaultValue
          : iconExtension.fromStored(storedIcon)));
    } else {
      icon = null;
    }

    ItemBuilder metadataBuilder = (ItemBuilder) Labels.DEFAULT_INSTANCE.newBuilder();
    TimerBuilder timerDetailsBuilder = (TimerBuilder) Timer2.DEFAULT_INSTANCE.newBuilder();
    GeneratedExtension recordExtension = MessageExtensions.laneRecord;
    pointData.verifyExtension(recordExtension);
    FeatureId timeRange;
    if (pointData.extensions.hasField(recordExtension.descriptor)) {
      pointData.verifyExtension(recordExtension);
      Object storedRecord = pointData.extensions.fields.get(recordExtension.descriptor);
      RecordMessage metadataProto = (RecordMessage) (storedRecord == null
          ? recordExtension.defaultValue
          : recordExtension.fromStored(storedRecord));
      if (!metadataProto.value.isEmpty()) {
        String name = metadataProto.name;
        // Before each field write the builder's instance is made mutable, then the field and its
        // presence bit are set: 1 for name, 2 for alias, 4 for value.
        if (!metadataBuilder.instance.isMutable()) {
          metadataBuilder.copyOnWrite();
        }
        Labels nameTarget = (Labels) metadataBuilder.instance;
        nameTarget.flags |= 1;
        nameTarget.name = name;
        String alias = metadataProto.localAlias;
        if (!metadataBuilder.instance.isMutable()) {
          metadataBuilder.copyOnWrite();
        }
        Labels aliasTarget = (Labels) metadataBuilder.instance;
        aliasTarget.flags |= 2;
        aliasTarget.alias = alias;
        String value = metadataProto.value;
        if (!metadataBuilder.instance.isMutable()) {
          metadataBuilder.copyOnWrite();
        }
        Labels valueTarget = (Labels) metadataBuilder.instance;
        valueTarget.flags |= 4;
        valueTarget.value = value;
      }
      long endTime = metadataProto.endTime;
      // An end time of 0 means no time range, even if a start time is present.
      if (endTime != 0L) {
        timeRange = new FeatureId(metadataProto.startTime, endTime);
      } else {
        timeRange = null;
      }
    } else {
      timeRange = null;
    }
    // Metadata is built even when the record extension is absent, giving an empty Labels.
    Labels metadata = (Labels) metadataBuilder.build();
    Timer2 timerDetails = (Timer2) timerDetailsBuilder.build();

    GeneratedExtension orientationExtension = ModelFieldDescriptors.defaultDescriptor;
    pointData.verifyExtension(orientationExtension);
    RenderOption orientationStyle;
    if (pointData.extensions.hasField(orientationExtension.descriptor)) {
      pointData.verifyExtension(orientationExtension);
      Object storedOrientation = pointData.extensions.fields.get(orientationExtension.descriptor);
      orientationStyle = (RenderOption) (storedOrientation == null
          ? orientationExtension.defaultValue
          : orientationExtension.fromStored(storedOrientation));
    } else {
      // Without the extension the orientation is RenderOption.DEFAULT rather than null.
      orientationStyle = RenderOption.DEFAULT;
    }

    GeneratedExtension attributesExtension = MessageExtensions.laneItemList;
    pointData.verifyExtension(attributesExtension);
    RegularProviderFactory attributes;
    if (pointData.extensions.hasField(attributesExtension.descriptor)) {
      pointData.verifyExtension(attributesExtension);
      Object storedAttributes = pointData.extensions.fields.get(attributesExtension.descriptor);
      ItemList attributesProto = (ItemList) (storedAttributes == null
          ? attributesExtension.defaultValue
          : attributesExtension.fromStored(storedAttributes));
      // The map is presized to the item count and filled in list order.
      ActivityMap builder = ProviderFactory.builder(attributesProto.items.size());
      for (Item entryProto : (Iterable<Item>) attributesProto.items) {
        builder.put(entryProto.key, entryProto.value);
      }
      attributes = builder.build(false);
    } else {
      attributes = null;
    }

    GeneratedExtension extraExtension = MessageExtensions.laneCount;
    pointData.verifyExtension(extraExtension);
    CountMessage2 extra;
    if (pointData.extensions.hasField(extraExtension.descriptor)) {
      pointData.verifyExtension(extraExtension);
      Object storedExtra = pointData.extensions.fields.get(extraExtension.descriptor);
      extra = (CountMessage2) (storedExtra == null
          ? extraExtension.defaultValue
          : extraExtension.fromStored(storedExtra));
    } else {
      extra = null;
    }

    int zoomLevel = renderContext.zoomLevel;
    // Shift binds tighter than XOR, so only the top bit of height is flipped.
    int inverseHeight = pointData.height ^ 1 << 31;
    // The origin is scaled at renderContext.zoomLevel, the same zoom passed on to Geometry.
    float originX = LabelStyleBuilder.scaleX(zoomLevel, pointData.x);
    float originY = LabelStyleBuilder.scaleY(zoomLevel, pointData.y);
    // Marks the region as carrying data when a label value or an attribute map exists.
    boolean hasBox = !metadata.value.isEmpty() || attributes != null;
    int width = pointData.width;
    return new TessellatedRegion(
        originX,
        originY,
        width,
        inverseHeight,
        orientationStyle,
        timeRange,
        mesh,
        lengths,
        breaks,
        modelValue,
        zoomLevel,
        style,
        regionFlags,
        indoorMetadata,
        icon,
        metadata,
        attributes, extra,
        timerDetails,
        hasBox,
        remoteStyle);

  }

  @Override
  public final int getWidth() {
    return width;
  }

  @Override
  public final int getHeight() {
    return height;
  }

  /**
   * Splits the mesh points into sequences at the indices in breaks (closed rings) and lengths
   * (open segments). It returns an empty list when there are fewer than 2 points or either array
   * is null.
   */
  public final ArrayList getOutlines() {
    ArrayList result = new ArrayList<>();
    int[] vertices = mesh.vertices;
    int numPoints = mesh.coordCount / 2;
    if (numPoints >= 2 && breaks != null && lengths != null) {
      MercatorPoint firstPointInGroup = new MercatorPoint(vertices[0], vertices[1], 0);

      int nextBreakIndex = 0;
      // -1 marks an exhausted list; the compared indices are at least 1, so -1 never matches.
      int nextBreak = breaks.length <= 0 ? -1 : breaks[0];
      int tileZoom = mesh.tileZoom;
      int tileX = mesh.tileX;
      int tileY = mesh.tileY;
      PointSequenceBuilder groupBuilder = new PointSequenceBuilder(tileZoom, tileX, tileY);

      int nextRoadSegIndex;
      int nextRoadSeg = lengths.length <= 0 ? -1 : lengths[0];
      // A leading length of 0 means the first point starts no group, so it is not added and the
      // next length is used instead.
      if (nextRoadSeg == 0) {
        nextRoadSeg = lengths.length <= 1 ? -1 : lengths[1];
        nextRoadSegIndex = 1;
      } else {
        groupBuilder.add(firstPointInGroup);
        nextRoadSegIndex = 0;
      }

      for (int index = 1; index < numPoints; index++) {
        MercatorPoint pt = new MercatorPoint(vertices[2 * index], vertices[2 * index + 1], 0);

        if (firstPointInGroup == null) {
          firstPointInGroup = pt;
        }

        // A break value b closes the group at point b - 1. With breaks [3] over six points, points
        // 0, 1, 2 and then point 0 again form the first ring.
        if (nextBreak == index + 1) {
          // break, start a new group
          ++nextBreakIndex;
          nextBreak = nextBreakIndex >= breaks.length ? -1 : breaks[nextBreakIndex];
          groupBuilder.add(pt);

          // If the ring end coincides with a segment end, the group is left open instead of
          // returning to its first point.
          if (nextRoadSeg == index) {
            ++nextRoadSegIndex;
            nextRoadSeg = nextRoadSegIndex >= lengths.length ? -1 : lengths[nextRoadSegIndex];
          } else {
            groupBuilder.add(firstPointInGroup);
          }

          // Groups with a single point are dropped.
          if (groupBuilder.count > 1) {
            result.add(groupBuilder.build());
          }

          groupBuilder = new PointSequenceBuilder(tileZoom, tileX, tileY);
          firstPointInGroup = null;
        } else if (nextRoadSeg == index) {
          // segment end, start a new group
          ++nextRoadSegIndex;
          groupBuilder.add(pt);
          nextRoadSeg = nextRoadSegIndex >= lengths.length ? -1 : lengths[nextRoadSegIndex];

          if (groupBuilder.count > 1) {
            result.add(groupBuilder.build());
          }

          groupBuilder = new PointSequenceBuilder(tileZoom, tileX, tileY);
        } else {
          groupBuilder.add(pt);
        }
      }

      // Once no segment ends remain, the trailing group is closed back to its first point; in the
      // six-point example, points 3, 4, 5 and 3 form the second ring.
      if (nextRoadSeg == -1 && firstPointInGroup != null) {
        groupBuilder.add(firstPointInGroup);
      }
      if (groupBuilder.count > 1) {
        result.add(groupBuilder.build());
      }
    }
    return result;
  }

  @Override
  public final int getType() {
    // Every region reports the fixed type code 3.
    return 3;
  }

}
