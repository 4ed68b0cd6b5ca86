/*
 * Holds the timing and value range for progress along a navigation path. It keeps the path, a
 * duration, a simplified path, an end point and a value that starts at startValue, with endValue
 * as the other end. Start and end times both begin at -1. Two static helpers read the path from a
 * NavUpdate's step extension and turn its packed coordinates into points; they return null when a
 * needed presence bit or the data is missing.
 */
package labels;

import java.util.ArrayList;

import app.messages4.PingRequest;
import app.messages4.DescriptorRegistry;

public final class PathProgress {
   public final proto.PathSpec path;
   public final long durationMs;
   public final com.google.android.libraries.navigation.internal.pk.c_2 sink;
   public final com.google.android.libraries.navigation.internal.pk.n0_2 endPoint;
   public final float startValue;
   public final float endValue;
   public final com.google.android.libraries.navigation.internal.pk.n0_2 lastPoint;
   public float currentValue;
   public long startTimeMs;
   public long endTimeMs;

   /**
    * initialCoverage becomes both startValue and the current value, and initialProgress becomes
    * endValue. lastPoint is created first and is passed with 0 to the simplified path's l only
    * when a path is given; otherwise it keeps its constructed value.
    */
   public PathProgress(proto.PathSpec route, com.google.android.libraries.navigation.internal.pk.c_2 simplifiedPath,
         com.google.android.libraries.navigation.internal.pk.n0_2 mapBounds, float initialCoverage, float initialProgress, long durationMs) {
      this.lastPoint = new com.google.android.libraries.navigation.internal.pk.n0_2(0);
      this.currentValue = 0.0F;
      this.startTimeMs = -1L;
      this.endTimeMs = -1L;
      this.path = route;
      this.durationMs = durationMs;
      synchronized (this) {
         this.sink = simplifiedPath;
         if (simplifiedPath != null) {
            simplifiedPath.l(0, this.lastPoint);
         }
      }

      this.endPoint = mapBounds;
      this.startValue = initialCoverage;
      this.endValue = initialProgress;
      this.currentValue = initialCoverage;
   }

   // Reads the path from the step extension when both presence bits are set.
   public static proto.PathSpec extractPath(app.proto11.NavUpdate update) {
      // Bit 0x40 of the update gates the lookup: for example, a bitField of 0x41 passes, while
      // 0x01 returns null.
      if ((update.bitField & 0x40) != 0) {
         com.google.android.libraries.navigation.internal.akp.y_2 progress = update.location;
         if (progress == null) {
            // An absent extension container falls back to PingRequest.defaultInstance, and an absent
            // extension value falls back to the descriptor's default.
            progress = PingRequest.defaultInstance;
         }

         com.google.android.libraries.navigation.internal.akp.a0_2 eruptionTerrain = DescriptorRegistry.PATH_EXTENSION;
         progress.e(eruptionTerrain);
         com.google.android.libraries.navigation.internal.akp.q fields = progress.z;
         com.google.android.libraries.navigation.internal.akp.z descriptor = eruptionTerrain.d;
         Object extension = fields.a.get(descriptor);
         // The step's bit 0x100000 must also be set; the extension is then looked up a second time
         // to read its path.
         if ((((app.proto11.NavigationStepProto)(extension == null ? eruptionTerrain.b : eruptionTerrain.a(extension))).bitField0 & 0x100000) != 0) {
            com.google.android.libraries.navigation.internal.akp.y_2 current = update.location;
            if (current == null) {
               current = PingRequest.defaultInstance;
            }

            current.e(eruptionTerrain);
            com.google.android.libraries.navigation.internal.akp.q currentFields = current.z;
            com.google.android.libraries.navigation.internal.akp.z currentDescriptor = eruptionTerrain.d;
            Object currentExtension = currentFields.a.get(currentDescriptor);
            proto.PathSpec stepPath = ((app.proto11.NavigationStepProto)(currentExtension == null ? eruptionTerrain.b : eruptionTerrain.a(currentExtension))).path;
            // A step with the bit set but no path yields PathSpec.DEFAULT_INSTANCE, so null only means a
            // bit was missing.
            return stepPath == null ? proto.PathSpec.DEFAULT_INSTANCE : stepPath;
         } else {
            return null;
         }
      } else {
         return null;
      }
   }

   // Coordinates are stored as triples; the first two values of each triple form a point.
   public static ArrayList toPoints(proto.PathSpec extractedPath) {
      // Requires hasPoints and presence bit 2. Otherwise the result is null.
      if (extractedPath.hasPoints && (extractedPath.bitField & 2) != 0) {
         app.proto11.Marker progress = extractedPath.points;
         if (progress == null) {
            progress = app.proto11.Marker.DEFAULT_INSTANCE;
         }

         int size = progress.style.size();
         // Needs a non-empty count that divides by three. Six values give two points, (v0, v1) and
         // (v3, v4), and v2 and v5 are dropped. Seven values, or none, give null.
         if (size != 0 && size % 3 == 0) {
            ArrayList list = new ArrayList();

            // Points keep the order of their triples.
            for (int i = 0; i < size; i += 3) {
               list.add(new com.google.android.libraries.navigation.internal.pk.n0_2(
                     ((com.google.android.libraries.navigation.internal.akp.c0_2)progress.style).p(i),
                     ((com.google.android.libraries.navigation.internal.akp.c0_2)progress.style).p(i + 1)));
            }

            return list;
         } else {
            return null;
         }
      } else {
         return null;
      }
   }
}
