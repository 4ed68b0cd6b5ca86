/*
 * Draws a callout label pinned to a single world point. setAnchor stores that point under the
 * lock. drawLabel projects the point to the screen, turns it into a pivot using the resolved
 * anchor and a configured value, and lays one hint box per origin entry around that pivot. It then
 * merges the boxes into group and submits each element's drawables offset from the pivot.
 * placeLabel tests the same hint boxes against a hit tester and reports the anchor point. The lock
 * guards anchorPoint, which setAnchor writes and both drawLabel and placeLabel read.
 */
package labels;

import app.animation.TriangleHitTester;
import app.camera.MapCamera;
import app.camera.MapGeometry;
import app.core3.EmptyPayload;
import app.velsaria.RenderTarget;
import app.messages4.Anchor;
import app.messages4.DescriptorRegistry;
import app.messages4.PingRequest;
import app.navigation.AppConfig;
import app.proto11.LabelSpec;
import app.proto11.NavConfig;
import app.proto11.NavUpdate;
import app.proto11.Segment;
import app.traffic.convert.CommonUtils;
import convert.AnchorTypes;
import app.values2.LongId;
import com.google.android.libraries.geo.mapcore.renderer.LabelRenderer;
import com.google.android.libraries.geo.mapcore.renderer.ae_2;
import com.google.android.libraries.geo.mapcore.renderer.cc_2;
import com.google.android.libraries.geo.mapcore.renderer.ew_2;
import com.google.android.libraries.geo.mapcore.renderer.ey_2;
import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.q;
import com.google.android.libraries.navigation.internal.proto.y_2;
import com.google.android.libraries.navigation.internal.proto.z;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.r_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import labelcontext.ViewContext;
import labelgroups.LabelGroup;
import pivot.PivotMath;
import hints.LabelHint;

public final class CalloutLabel implements LabelNode {

   /**
    * Guards anchorPoint. drawLabel takes it with tryLock, so a contended frame returns false
    * instead of waiting. placeLabel and setAnchor block on it.
    */
   public final ReentrantLock lock = new ReentrantLock();
   /**
    * Null when there are no glyph hints. Otherwise it starts as LabelGroup.EMPTY, and each draw
    * that reaches the hint layout replaces it with the union of the hint bounds.
    */
   public LabelGroup group = null;
   /**
    * Stays null until the first setAnchor call. While it is null, drawLabel returns false and
    * placeLabel returns 1.
    */
   public n0_2 anchorPoint = null;
   /**
    * Receives the pivot computed on each draw, in a as x and b as y. Every hint box is laid out
    * relative to it.
    */
   public final r_2 offset = new r_2();
   public final LongId owner;
   /**
    * Holds one hint per origin entry, in the same order. drawLabel pairs hints[i] with
    * origin.get(i). It is null rather than zero-length when origin is empty, so later code only
    * needs a null check.
    */
   public final LabelHint[] glyphs;
   /**
    * Fixed at construction from the first origin entry of kind 5. It defaults to BOTTOM_LEFT when
    * there is none.
    */
   public final Anchor anchor;
   public final ElementAnimator state;


   public CalloutLabel(LongId owner, NavUpdate definition, ViewContext context, ArrayList elements, int order, ArrayList anchorOffsets, List leadingItems, List trailingItems, PathProgress progress) {
      this.owner = owner;
      int count = definition.origin.size();
      LabelHint[] hints;
      if(count == 0) {
         hints = null;
      } else {
         hints = new LabelHint[count];
         for(int i = 0; i < count; ++i) {
            hints[i] = new LabelHint();
         }
      }

      this.glyphs = hints;
      this.group = this.glyphs == null ? null : LabelGroup.EMPTY;
      Iterator iterator = definition.origin.iterator();

      Anchor resolved;
      // Scans entries in order and stops at the first of kind 5. For example, states [3, 5, 5] use
      // the second entry's spec, and [3, 4] fall through to BOTTOM_LEFT.
      while(true) {
         if(!iterator.hasNext()) {
            resolved = Anchor.BOTTOM_LEFT;
            break;
         }

         NavConfig config = (NavConfig)iterator.next();
         int kind = config.state;
         // Only entries of kind 5 carry a label spec with an anchor index.
         if(kind == 5) {
            int anchorIndex = AnchorTypes.fromValue((kind == 5 ? (LabelSpec)config.payload : LabelSpec.DEFAULT_INSTANCE).anchorIndex);
            // An anchor index of 0 is treated as 1, so an unset index resolves to the same anchor
            // as index 1.
            resolved = LabelNode.toAnchor(anchorIndex == 0 ? 1 : anchorIndex);
            break;
         }
      }

      this.anchor = resolved;
      this.state = new ElementAnimator(definition, new AnchorSource(null, null), context, elements, anchorOffsets, order, leadingItems, trailingItems, progress);
   }

   @Override
   public final ae_2 getRenderer() {
      return cc_2.CALLOUT_LABEL;
   }

   @Override
   public final LabelGroup getGroup() {
      return this.group;
   }

   @Override
   public final ElementAnimator getState() {
      return this.state;
   }

   @Override
   public final float getOpacity() {
      return this.offset.b;
   }

   @Override
   public final boolean vetoOcclude() {
      return true;
   }

   @Override
   public final LabelHint getLeftBox() {
      LabelGroup group = this.group;
      if(group != null) {
         return CommonUtils.rectToShape(group);
      }
      return new LabelHint();
   }

   @Override
   public final boolean drawLabel(RenderTarget target, MapCamera camera, LabelRenderer renderer) {
      // Below the zoom threshold stored in the definition's bearing field, the label reports true
      // without drawing anything.
      if(camera.getPosition().zoom < this.getState().definition.bearing) {
         return true;
      }

      ElementAnimator state = this.state;
      // Elements still pending give false. A finished animator gives true. Only in between does
      // drawing proceed.
      if(state.pendingCount.get() > 0) {
         return false;
      } else if(state.done.get()) {
         return true;
      }

      ReentrantLock lock = this.lock;
      if(!lock.tryLock()) {
         return false;
      }

      // Shared scratch buffer. The projection writes x and y into slots 0 and 1, and computePivot
      // then overwrites those slots with the pivot.
      float[] screen = (float[])target.screenBuffer;

      boolean projected;
      try {
         n0_2 point = this.anchorPoint;
         if(point == null) {
            return false;
         }

         // Projection happens while the lock is held, so setAnchor cannot change the point
         // mid-read. The rest of the draw runs after unlocking.
         projected = MapGeometry.projectPoint(camera, point, screen, true);
      } finally {
         lock.unlock();
      }

      if(!projected) {
         return false;
      }

      float x = screen[0];
      float y = screen[1];
      NavUpdate definition = state.definition;
      y_2 location = definition.location;
      // A missing location falls back to the default instance, so the extension lookup still
      // yields an AppConfig.
      if(location == null) {
         location = PingRequest.defaultInstance;
      }

      // Looks up the AppConfig extension on the location. It uses the extension's default (b) when
      // no field is stored, and otherwise converts the raw value.
      a0_2 extension = DescriptorRegistry.appConfig;
      location.e(extension);
      q fields = location.z;
      z key = extension.d;
      Object raw = fields.a.get(key);
      PivotMath.computePivot(x, y, ((AppConfig)(raw == null ? extension.b : extension.a(raw))).value, this.anchor, screen);
      float pivotX = screen[0];
      float pivotY = screen[1];
      r_2 offset = this.offset;
      offset.a = pivotX;
      offset.b = pivotY;
      float scale = camera.getScale();
      LabelHint[] hints = this.glyphs;
      if(hints != null) {
         List configs = definition.origin;

         // Hint i is laid out from origin entry i. The lengths match because hints was sized from
         // origin.size() in the constructor.
         for(int i = 0; i < hints.length; ++i) {
            NavConfig config = (NavConfig)configs.get(i);
            LabelHint hint = hints[i];
            Segment segment = config.routeParams;
            if(segment == null) {
               segment = Segment.DEFAULT_INSTANCE;
            }

            // Each hint is placed around offset using its entry's segment and the camera scale,
            // with a rotation of 0.
            CommonUtils.drawRotated(segment, scale, 0.0D, EmptyPayload.INSTANCE, offset, hint);
         }

         // Recomputed on every draw that reaches this point, so getGroup and getLeftBox reflect
         // the latest layout.
         this.group = CommonUtils.unionBounds(hints);
      }

      // Each drawable is placed at pivot + anchorOffset * scale. For example, offset (10, -4),
      // scale 2 and pivot (100, 50) give (120, 42). The width and height come from the drawable
      // itself.
      for(int i = 0; i < state.allElements().size(); ++i) {
         TextureGroupInfo info = state.allElements().get(i);
         ey_2 textures = info.textureGroup;
         if(textures != null) {
            for(int j = 0; j < textures.a(); ++j) {
               ew_2 drawable = textures.b(j);
               if(drawable != null) {
                  r_2 anchorOffset = info.anchorOffset;
                  float offsetX = anchorOffset.a;
                  float offsetY = anchorOffset.b;
                  float width = drawable.a();
                  float height = drawable.b();
                  float opacity = info.textureGroupOpacity;
                  renderer.d(drawable, cc_2.CALLOUT_LABEL, offsetX * scale + pivotX, offsetY * scale + pivotY, 1.0F, 0.0F, width, height, drawable.b, drawable.c, drawable.d, drawable.e, opacity);
               }
            }
         }
      }

      return true;
   }

   // Returns 2 and reports the anchor when a hint box matches the hit tester, 1 otherwise.
   @Override
   public final int placeLabel(TriangleHitTester hitTester, boolean forced, n0_2 result) {
      LabelHint[] hints = this.glyphs;
      if(hints == null) {
         return 1;
      }

      ReentrantLock lock = this.lock;
      // Blocks, unlike the tryLock in drawLabel. Placement must read a consistent point.
      lock.lock();

      int x;
      int y;
      try {
         n0_2 point = this.anchorPoint;
         if(point == null) {
            return 1;
         }

         // Copies the coordinates under the lock, so the hint tests below run without holding it.
         x = point.a;
         y = point.b;
      } finally {
         lock.unlock();
      }

      // The first hint whose shape matches wins. Its check writes the anchor coordinates into
      // result.
      for(LabelHint hint : hints) {
         if(hint.matches(hitTester.glBounds.shape)) {
            result.T(x, y);
            return 2;
         }
      }

      return 1;
   }

   // Returns whether the anchor point changed.
   public final boolean setAnchor(n0_2 point) {
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         n0_2 current = this.anchorPoint;
         // An equal point is a no-op and reports no change.
         if(current != null && current.equals(point)) {
            return false;
         }

         n0_2 existing = this.anchorPoint;
         if(existing == null) {
            // The first call stores a new instance built from point, not the caller's reference.
            // Later calls update this instance through B.
            this.anchorPoint = new n0_2(point);
            return true;
         }

         existing.B(point);
      } finally {
         lock.unlock();
      }

      return true;
   }
}
