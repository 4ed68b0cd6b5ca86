/*
 * Defines label-layer behavior for labels whose state lives in the ElementAnimator from
 * getState(). Static helpers turn a LabelSpec into a laid-out drawable plus its inset, map anchor
 * numbers to anchors, and find an element's center. They also test whether a NavUpdate is a lone
 * element or carries extra route content. The default methods read or write that animator, locking
 * on it where the hold bitmask or the disposed flag is involved. Several LabelLayer methods are
 * no-ops or return constants.
 */
package labels;

import android.content.res.Resources;

import app.camera.MapCamera;
import collections.ListFactory;
import com.google.android.libraries.geo.mapcore.internal.model.LabelStyleBuilder;
import com.google.android.libraries.geo.mapcore.internal.model.al_2;
import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.internal.model.cc_2;
import com.google.android.libraries.geo.mapcore.internal.model.o_2;
import com.google.android.libraries.geo.mapcore.renderer.LayeredLabelRenderer;
import com.google.android.libraries.geo.mapcore.renderer.ae_2;
import com.google.android.libraries.geo.mapcore.renderer.bz_2;
import com.google.android.libraries.geo.mapcore.renderer.ew_2;
import com.google.android.libraries.geo.mapcore.renderer.ey_2;
import com.google.android.libraries.navigation.internal.pk.r_2;
import convert.AnchorTypes;
import app.velsaria.RenderTarget;
import labelgroups.LabelGroup;
import hints.LabelHint;
import map.render.RenderableLayer;
import backgrounds.BackgroundLayout;
import app.map7.EntryMapper;
import app.messages4.Anchor;
import app.messages4.ResultMessage;
import app.messages4.RouteNotice;
import app.messages4.RouteRequest2;
import app.messages4.RouteStyle;
import items.LabelOutputBuilder;
import labelcontext.LabelContext;
import app.proto11.Coordinate;
import app.proto11.LabelSpec;
import app.proto11.LocationList;
import app.proto11.NavConfig;
import app.proto11.NavUpdate;
import app.proto11.Segment;
import app.core3.Preconditions;

import java.util.List;
import java.util.stream.Collectors;

public interface LabelNode extends LabelLayer {
  /** Empty int array passed when building label icons. */
  int[] EMPTY_INTS = {};

  /**
   * Returns the first drawable built for the given label spec, or null. Also sets {@code inset} to
   * the offset of the label's bounds relative to its layout, in density-independent units.
   */
  static ew_2 createLayout(
      LabelSpec label, LabelContext context, Resources resources, r_2 inset) {
    float density = resources.getDisplayMetrics().density;
    float size = label.size;
    int anchorValue = AnchorTypes.fromValue(label.anchor);
    // An anchor value of 0 is treated as 1, which toAnchor maps to CENTER.
    Anchor anchor = toAnchor(anchorValue == 0 ? 1 : anchorValue);

    // Compute bounds
    Segment bounds = label.bounds;
    Coordinate widthHint = (bounds == null ? Segment.DEFAULT_INSTANCE : bounds).end;
    Coordinate hint = widthHint == null ? Coordinate.DEFAULT_INSTANCE : widthHint;
    // halfSize is size / 2. With a bounds end latitude of 20, size 8 and density 2, baseWidth is
    // (20 + 4) * 2 = 48; baseHeight uses the longitude the same way. A null bounds or end falls
    // back to the default instances.
    float halfSize = size / 8F * 4F;
    float baseWidth = (hint.latitude + halfSize) * density;
    Coordinate heightHint = (bounds == null ? Segment.DEFAULT_INSTANCE : bounds).end;
    float baseHeight =
        ((heightHint == null ? Coordinate.DEFAULT_INSTANCE : heightHint).longitude + halfSize) * density;

    // Two layers when an opacity is set
    int maxGroups = (label.bitField & 0x10000) != 0 && label.opacity != 0F ? 2 : 1;

    int anchorNumber = AnchorTypes.fromValue(label.anchor);
    if (anchorNumber == 0) {
      anchorNumber = 1;
    }
    int primaryCount;
    int secondaryCount;
    // Corner anchors use the secondary count
    switch (anchorNumber - 1) {
      // Anchor numbers 6 to 9 are the ones toAnchor turns into BOTTOM_LEFT, BOTTOM_RIGHT, TOP_LEFT
      // and TOP_RIGHT.
      case 5:
      case 6:
      case 7:
      case 8:
        primaryCount = 0;
        secondaryCount = label.count;
        break;

      default:
        primaryCount = label.count;
        secondaryCount = 0;
        break;
    }

    int flags = label.bitField;
    // When either flag 0x100 or 0x200 is on, the value is raised to at least 1, so a maxScale of
    // 0.5 becomes 1; otherwise it is 0.
    float maxScale =
        (flags & 0x100) != 0 || (flags & 0x200) != 0 ? Math.max(label.maxScale, 1F) : 0F;
    am_2 fallbackSpec = am_2.c;
    al_2 baseRequest = new al_2();

    LabelStyleBuilder styleBuilder = o_2.q();
    styleBuilder.t(label.text);
    styleBuilder.x(new cc_2(label.iconData, label.size / 8F * density, EMPTY_INTS));
    styleBuilder.r(label.offsetX);
    styleBuilder.s(label.offsetY);
    styleBuilder.q(label.rotation);
    styleBuilder.p(maxScale);
    styleBuilder.m(primaryCount);
    styleBuilder.n(secondaryCount);
    styleBuilder.l(label.minWidth);
    styleBuilder.o(label.opacity);
    styleBuilder.k(true);
    styleBuilder.y(maxGroups);
    // The built style goes into the request, which the am_2 wrapper passes on to BackgroundLayout.
    baseRequest.o = styleBuilder.A();

    am_2 labelType = new am_2(baseRequest);
    BackgroundLayout config = new BackgroundLayout(baseWidth, baseHeight, 0F, 0F, anchor, labelType, density, false);

    float width = config.width;
    float height = config.height;
    float shiftX = config.bounds.left;
    float shiftY = config.bounds.top;
    // The inset is written before any output is built, so it is set even when null is returned.
    // With layout width 60, bounds left 2, baseWidth 48 and density 2, inset.a is (30 - 2 - 24) /
    // 2 = 2.
    inset.a = (width / 2F - shiftX - baseWidth / 2F) / density;
    inset.b = (height / 2F - shiftY - baseHeight / 2F) / density;

    ey_2 elementOutput = new LabelOutputBuilder(config, context, resources).createOutput();
    if (elementOutput != null)
      return elementOutput.b(0);
    
    return null;
  }

  /**
   * Returns whether the given definition is forced or of the third placement type, and contains
   * exactly one element.
   */
  static boolean isSingleElement(NavUpdate definition) {
    // A forced definition skips the placement test. Otherwise placementType maps 0 to 1, 1 to 2, 2
    // to 3, and anything else to 0, which then counts as 2. Only placementType 2 reaches 3 and
    // passes; both paths then require exactly one origin element.
    if (!definition.forced) {
      int placement = definition.placementType;
      int type;
      switch (placement) {
        case 0:
          type = 1;
          break;
        case 1:
          type = 2;
          break;
        case 2:
          type = 3;
          break;
        default:
          type = 0;
          break;
      }
      if ((type != 0 ? type : 2) != 3) {
        return false;
      }
    }

    return definition.origin.size() == 1;
  }

  /** Maps an anchor number to its anchor; unknown numbers map to the center. */
  static Anchor toAnchor(int anchorNumber) {
    switch (anchorNumber - 1) {
      case 1:
        return Anchor.BOTTOM;
      case 2:
        return Anchor.LEFT;
      case 3:
        return Anchor.TOP;
      case 4:
        return Anchor.RIGHT;
      case 5:
        return Anchor.BOTTOM_LEFT;
      case 6:
        return Anchor.BOTTOM_RIGHT;
      case 7:
        return Anchor.TOP_LEFT;
      case 8:
        return Anchor.TOP_RIGHT;
      default:
        return Anchor.CENTER;
    }
  }

  /** Returns whether the given definition has extra content not represented by a single label. */
  static boolean hasExtraContent(
      NavUpdate definition,
      List<RouteNotice> routeNotices,
      List<ResultMessage> turnDescriptions) {
    // When LayeredLabelRenderer.a() is false, no definition has extra content.
    if (!LayeredLabelRenderer.a()) {
      return false;
    }

    // Single-element definitions never have extra content. For the rest, any overlap is enough;
    // otherwise a route step or an element's notice must supply it.
    if (!isSingleElement(definition)) {
      if (definition.overlapCount > 0) {
        return true;
      }

      if (routeNotices == null && turnDescriptions == null) {
        return false;
      }

      // A step counts only when bit 0x4000 is set, stepIndex is below the list size, and the
      // step's code has bit 1. Its header, or the default header when null, must also have route
      // segments or names.
      if (turnDescriptions != null && (definition.bitField & 0x4000) != 0) {
        int stepIndex = definition.stepIndex;
        if (stepIndex < turnDescriptions.size()) {
          ResultMessage step = turnDescriptions.get(stepIndex);
          if ((step.code & 1) != 0) {
            RouteStyle style = step.header;
            if (style == null) {
              style = RouteStyle.DEFAULT_INSTANCE;
            }
            if (!style.routeSegments.isEmpty() || !style.routeNames.isEmpty()) {
              return true;
            }
          }
        }
      }

      for (NavConfig notice : (List<NavConfig>) definition.origin) {
        int kind = notice.state;
        // An element counts when its state is 4, its LocationList payload holds more than one
        // location, and bit 4 is set. routeNotices must also have an entry at the element's mode
        // whose flags have bit 1.
        if (kind == 4
            && (kind == 4 ? (LocationList) notice.payload : LocationList.DEFAULT_INSTANCE).locations.size() > 1
            && (notice.bitField & 4) != 0
            && routeNotices != null) {
          int size = routeNotices.size();
          int noticeIndex = notice.mode;
          if (size > noticeIndex && (routeNotices.get(noticeIndex).flags & 1) != 0) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /** Writes the center of the element's bounds to {@code center}. */
  static void computeElementCenter(NavConfig element, r_2 center) {
    // State 5 reads bounds from the LabelSpec payload; any other state uses routeParams. In both
    // cases end acts as the size, so start (10, 20) and end (6, 4) give center (13, 22). Null
    // parts fall back to default instances.
    int kind = element.state;
    if (kind == 5) {
      LabelSpec style = kind == 5 ? (LabelSpec) element.payload : LabelSpec.DEFAULT_INSTANCE;
      Segment bounds = style.bounds;
      Coordinate origin = (bounds == null ? Segment.DEFAULT_INSTANCE : bounds).start;
      float x = (origin == null ? Coordinate.DEFAULT_INSTANCE : origin).latitude;
      float y = (origin == null ? Coordinate.DEFAULT_INSTANCE : origin).longitude;
      Coordinate extent = (bounds == null ? Segment.DEFAULT_INSTANCE : bounds).end;
      float width = (extent == null ? Coordinate.DEFAULT_INSTANCE : extent).latitude / 2F + x;
      float height = (extent == null ? Coordinate.DEFAULT_INSTANCE : extent).longitude / 2F + y;
      center.a = width;
      center.b = height;
      return;
    }

    Segment bounds = element.routeParams;
    Coordinate origin = (bounds == null ? Segment.DEFAULT_INSTANCE : bounds).start;
    float x = (origin == null ? Coordinate.DEFAULT_INSTANCE : origin).latitude;
    float y = (origin == null ? Coordinate.DEFAULT_INSTANCE : origin).longitude;
    Coordinate extent = (bounds == null ? Segment.DEFAULT_INSTANCE : bounds).end;
    float width = (extent == null ? Coordinate.DEFAULT_INSTANCE : extent).latitude / 2F + x;
    float height = (extent == null ? Coordinate.DEFAULT_INSTANCE : extent).longitude / 2F + y;
    center.a = width;
    center.b = height;
  }

  @Override
  default ae_2 getRenderer() {
    return bz_2.LABELS;
  }

  @Override
  default long getTimeIn(Containment context) {
    // Falls back to 0 when no duration is stored for this containment.
    Long prevValue = getState().maxDurations.get(context);
    return prevValue == null ? 0L : prevValue;
  }

  @Override
  default RenderableLayer getRenderState() {
    return null;
  }

  @Override
  default void recordStateChange(long now, Containment state) {
    ElementAnimator animator = getState();
    // Leaving IN drops any pending transition and its exiting elements before the new start time
    // and phase are recorded, so update(now) runs without them.
    if (state != Containment.IN && animator.transition != null) {
      animator.transition = null;
      animator.clearExitingElements();
    }
    animator.startTime = now;
    animator.phase = state;
    animator.update(now);
  }

  @Override
  default int getLabelCount() {
    ElementAnimator animator = getState();
    // The narrowing cast keeps only the low 32 bits of the timestamp.
    return (int) animator.definition.timestamp;
  }

  @Override
  default boolean isPinned() {
    return getState().dirty;
  }

  @Override
  default boolean isDrawable() {
    return false;
  }

  @Override
  default void setPriority(int state) {
    ElementAnimator animator = getState();
    synchronized (animator) {
      // Releases hold bits set by setAlpha. At least one bit of state must be held, and clearing
      // the last held bit disposes the animator. With holdCount 0b11, releasing 0b01 leaves 0b10;
      // releasing 0b10 then reaches 0 and disposes.
      Preconditions.checkState(animator, (animator.holdCount & state) != 0);
      if ((animator.holdCount &= ~state) == 0) {
        animator.dispose();
      }
    }
  }

  @Override
  default void setAnimating(boolean animating) {}

  @Override
  default boolean isLoaded() {
    return getState().transition != null;
  }

  @Override
  default boolean isOccluded() {
    return false;
  }

  @Override
  default void applyTo(RenderTarget renderer, MapCamera scene) {}

  @Override
  default void reset() {}

  @Override
  default void setPinned(boolean pinned) {
    getState().dirty = pinned;
  }

  @Override
  default void setVisible(boolean visible) {}

  @Override
  default void setScale(float scale) {}

  @Override
  default void setAlpha(int near) {
    ElementAnimator animator = getState();
    synchronized (animator) {
      // None of the bits in near may already be held, so the same bits cannot be taken twice
      // before setPriority releases them.
      Preconditions.checkState(animator, (animator.holdCount & near) == 0);
      animator.holdCount |= near;
    }
  }

  @Override
  default RouteRequest2 getBounds() {
    return getState().config;
  }

  @Override
  default boolean canPlace(RenderTarget intersector, MapCamera viewport) {
    return true;
  }

  @Override
  default LabelInput getLabel() {
    return getState().renderParams;
  }

  @Override
  default LabelHint getRightBox() {
    return null;
  }

  @Override
  default LabelHint getTopBox() {
    return null;
  }

  @Override
  default void blendWith(LabelLayer sibling, float fade) {
    if (sibling instanceof LabelNode) {
      LabelNode siblingNode = (LabelNode) sibling;

      ElementAnimator animator = getState();
      ElementAnimator siblingState = siblingNode.getState();
      synchronized (animator) {
        // Each disposed flag is read under its own lock, and a disposed label or sibling leaves
        // everything unchanged.
        if (animator.disposed) {
          return;
        }
      }
      synchronized (siblingState) {
        if (siblingState.disposed) {
          return;
        }
      }

      // Fades below the sibling definition's bearing value are ignored.
      if (fade < siblingState.definition.bearing) {
        return;
      }

      NavUpdate definition = animator.definition;
      if ((definition.bitField & 0x4000) != 0) {
        // With bit 0x4000 set and stepIndex inside the transitions list, the matching entry
        // becomes the current transition. The sibling's elements, each mapped through REQUEST_COPY
        // into a new list, become the exiting elements.
        List<ResultMessage> groups = (List) animator.transitions;
        int stepIndex = definition.stepIndex;
        if (stepIndex < groups.size()) {
          animator.transition = groups.get(stepIndex);
          animator.exitingElements = (List)
              siblingState
                  .allElements()
                  .stream()
                  .map(EntryMapper.REQUEST_COPY)
                  .collect(Collectors.toCollection(ListFactory.ARRAY_LIST));
        }
      }
    }
  }

  @Override
  default int getIndexAt(long now) {
    ElementAnimator animator = getState();
    // Returns what update(now) yields, the same call recordStateChange makes after changing phase.
    return animator.update(now);
  }

  default void attach(int rotation, ey_2 content) {
    ElementAnimator animator = getState();
    animator.replaceElement(rotation, content);
  }

  @Override
  default long id() {
    return getState().definition.id;
  }

  /** A label placed as repressed (placement type 3) does not draw. */
  @Override
  default boolean isVisible() {
    return enums.PlacementTypes.fromNumber(getState().definition.placementType) != 4;
  }

  @Override
  default Object visibilityKey() {
    // The id is boxed to a Long, so labels with equal ids give equal keys.
    return id();
  }

  @Override
  default LabelDetails details() {
    return new LabelDetails(visibilityKey(), getState().motion);
  }

  LabelGroup getGroup();

  ElementAnimator getState();
}
