/*
 * Applies attribute values to Android views. shouldBindValue switches on the attribute's enum type
 * and ordinal, checks the view and value types, writes the value into the view and returns true
 * when it handled the pair, while shouldBind clears the long-click and impression state that the
 * same keys install. Click and long-click values are wrapped in ClickInteractionListener and
 * LongClickInteractionListener, which read eventLogger back from this binder. Impression values go
 * through attachImpressionLogger, which keeps one ImpressionTracker per view in its
 * impression_logger tag. Translation factors are stored in each view's ViewTag under
 * translationKey and read back by the shared translationListener.
 */
package app.binding2;

import app.navigation.bridge.LooperHandler;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import beyondHal2000.hanyan.R;

import com.google.android.apps.gmm.base.views.core.ExpandableTextView;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.base.views.linear.ClippingLinearLayout;
import com.google.android.apps.gmm.base.views.linear.CompactMultiTextLinearLayout;
import com.google.android.apps.gmm.base.views.linear.EllipsizingListLayout;
import com.google.android.apps.gmm.base.views.listview.EllipsizedList;
import com.google.android.apps.gmm.base.views.listview.EllipsizedMultiLineList;
import com.google.android.apps.gmm.base.views.squeezedlabel.SqueezedLabelView;
import com.google.android.apps.gmm.base.views.textview.ConstrainedTextView;
import com.google.android.apps.gmm.base.views.textview.ShortVersionEllipsizingTextView;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

import d1.ViewReflection;

import metadata.Metadata;

import app.core.LabelBase;
import app.core.TrackerHolder;

import recycler.AxisHelper;

import app.view3.ViewReference;

import java.lang.reflect.Field;
import java.util.Objects;

import m.ClickDispatcher;

import m00.TextSizeKey;

import app.adapter.Attribute;
import app.adapter.ListenerKey;
import app.adapter.NoOpFilter;
import app.adapter.ViewAttribute;
import app.adapter.ViewListeners;
import app.adapter.ViewPropertyFactory;
import app.adapter.ViewTag;

import app.proto7.RouteRequest;
import app.proto7.TrafficMessageBuilder;
import app.proto7.TrafficRequest;
import app.proto7.ViewBuilder;

import app.values.IntValue;

import protos.ExtendedMessageWrapper;
import protos.PointPairProto;
import protos.PointProto;
import protos.SimpleMessageWrapper;

import app.channel.TaggedHolder;

import q4.ClippingLayoutParams;

import sizing.Descriptors;

import app.impression.ImpressionTracker;
import app.impression.ImpressionUtil;

import repository.RouteRepositoryBuilder;

import app.binding3.ViewProperty;

import config.ActionConfig;
import app.logging.LoggingExtrasBuilder;
import repository.RouteRepository;

import core.ValuePair;

import app.ui.resources.CharSequenceProvider;
import app.ui.resources.ContextualDimension;

import app.common2.CommonUtils;

/** AttributeFilter responsible for binding attributes to views. */
public final class ViewBinder extends NoOpFilter {
  /**
   * One instance serves every view, since OffsetOnLayoutListener keeps no state and reads each
   * view's factor from its own ViewTag; sharing it also lets removeOnLayoutChangeListener in case
   * 108 match the instance that was added.
   */
  public static final OffsetOnLayoutListener translationListener;
  /**
   * Key under which case 108 stores a view's translation factor in its ViewTag properties;
   * OffsetOnLayoutListener reads the same key.
   */
  public static final ListenerKey translationKey;
  // The throttled handler: a kind-8 LooperHandler.
  public final LooperHandler handler =
      new LooperHandler(Looper.getMainLooper(), 8);
  /**
   * Read by ClickInteractionListener to begin an InteractionLog, and by
   * LongClickInteractionListener, which casts it to HeaderMessage to log long presses.
   */
  public final ActionConfig eventLogger;
  /**
   * Its value is cast to TrackerHolder and handed to each new ImpressionTracker in
   * attachImpressionLogger.
   */
  public final TaggedHolder loggerFactory;

  static {
    // These ViewPropertyFactory flags are set once, when ViewBinder is first loaded.
    ViewPropertyFactory.enabled = false;
    ViewPropertyFactory.tracing = true;
    translationListener = new OffsetOnLayoutListener();
    translationKey = new ListenerKey();
  }

  /** Constructs a ViewBinder. */
  public ViewBinder(ActionConfig eventLogger,
      TaggedHolder loggerFactory) {
    this.eventLogger = eventLogger;
    this.loggerFactory = loggerFactory;
  }

  /** Applies an integer display mode to list layouts or an orientation to carousel lists. */
  public static boolean bindIntProperty(View view, Object value) {
    // For an EllipsizingListLayout the integer acts as a mode: only 1 sets a to true, and any
    // other integer sets it to false.
    if (view instanceof EllipsizingListLayout && value instanceof Integer) {
      int displayMode = ((Integer) value).intValue();
      ((EllipsizingListLayout) view).a = (displayMode == 1);
      return true;
    }

    // Otherwise only a RecyclerView whose layout manager is a CarouselLayoutManager2 is handled;
    // any other view, any other manager, or a non-Integer value returns false so the caller knows
    // nothing was applied.
    if (!(view instanceof RecyclerView) || !(value instanceof Integer)) {
      return false;
    }
    RecyclerView.LayoutManager foo = ((RecyclerView) view).getLayoutManager();
    if (!(foo instanceof com.google.android.libraries.navigation.internal.layout.CarouselLayoutManager2)) {
      return false;
    }

    com.google.android.libraries.navigation.internal.layout.CarouselLayoutManager2 layoutManager =
        (com.google.android.libraries.navigation.internal.layout.CarouselLayoutManager2) foo;
    int newOrientation = (int) value;
    // Work happens only when the orientation changes: the first offset is reset to 0 and the axis
    // helper is rebuilt for the new orientation before o0() runs, so rebinding the same value
    // returns true without touching the layout.
    if (layoutManager.orientation != newOrientation) {
      layoutManager.firstOffset = 0;
      layoutManager.orientation = newOrientation;
      layoutManager.orientationHelper =
          AxisHelper.create(layoutManager, layoutManager.orientation);
      layoutManager.o0();
    }
    return true;
  }

  /**
   * Clears the state that shouldBindValue installs for the same keys and returns true when the key
   * is one it handles; every other key returns false.
   */
  @Override
  public final boolean shouldBind(Attribute key, ViewTag viewTag) {
    View view = viewTag.view;
    if (key instanceof ViewAttribute) {
      ViewAttribute k = (ViewAttribute) key;
      switch (k.ordinal()) {
        case 151:
          // ViewAttribute ordinal 151 removes the long-click listener that shouldBindValue
          // registered under ImpressionUtil.helper.
          ListenerKey logging = ImpressionUtil.helper;
          ViewListeners listeners = ViewListeners.forView(view);
          listeners.setLongClickListener(logging, null);
          return true;

        default:
          break;
      }
    } else if (key instanceof TextSizeKey) {
      TextSizeKey k = (TextSizeKey) key;
      switch (k.ordinal()) {
        case 109:
        case 110:
          {
            // TextSizeKey ordinals 109 and 110 undo attachImpressionLogger: the tracker leaves the
            // impression_logger tag and the attach-state listeners, and the logged_impression tag
            // is cleared.
            ImpressionTracker impressionLogger =
                (ImpressionTracker) view.getTag(R.id.impression_logger);
            if (impressionLogger != null) {
              view.setTag(R.id.impression_logger, null);
              LabelBase impression = (LabelBase) impressionLogger.trackerRef.get();
              // Calling getClass() on sink throws NullPointerException if the tracker has none,
              // before the remaining tags are cleared.
              impressionLogger.sink.getClass();
              view.setTag(R.id.logged_impression, null);
              view.removeOnAttachStateChangeListener(impressionLogger);
            }
            // The ue3_params tag is cleared only when RouteRepository.EMPTY is non-null.
            if (RouteRepository.EMPTY == null) {
              return true;
            }
            view.setTag(R.id.ue3_params, null);
            return true;
          }

        default:
          break;
      }
    }
    return false;
  }

  /**
   * Stores route params for impression logging on the view and makes sure the view has exactly one
   * ImpressionTracker. It accepts null or a RouteRepository and returns false for any other value.
   * A non-loggable RouteRepository leaves param null just like a null value, so with a non-null
   * EMPTY the ue3_params tag is overwritten with null.
   */
  public final boolean attachImpressionLogger(View view, Object value) {
    if (!(value instanceof RouteRepository) && value != null) {
      return false;
    }
    RouteRepository param = null;
    if (value != null) {
      RouteRepository original = (RouteRepository) value;
      // Loggable params get their request extensions filled in before they are stored.
      if (original.isLoggable()) {
        // The pipeline metadata is unpacked as a TrafficRequest, and a builder from
        // TrafficRequest.DEFAULT_INSTANCE is used when Metadata.unpack returns null.
        RouteRepositoryBuilder builder = RouteRepository.toBuilder(original);
        LoggingExtrasBuilder locationPipeline = builder.pipeline;
        Metadata metadata = locationPipeline.metadata;
        TrafficRequest defaultRequest = TrafficRequest.DEFAULT_INSTANCE;
        TrafficRequest existing = (TrafficRequest) Metadata.unpack(
            metadata, (m1_2) defaultRequest.bo(7, null), defaultRequest);
        v_2 privateEntry;
        if (existing == null) {
          privateEntry = (ViewBuilder) defaultRequest.u();
        } else {
          v_2 copy = (v_2) existing.bo(5, null);
          copy.y(existing);
          privateEntry = (ViewBuilder) copy;
        }
        // A PointProto with y set to 1 and bit 1 of x set becomes the request's origin, and bit
        // 0x10 is set in priority before the request is packed back into the metadata.
        v_2 builder2 = (ExtendedMessageWrapper) PointProto.DEFAULT_INSTANCE.u();
        if (!builder2.b.o()) {
          builder2.r();
        }
        PointProto pointProto = (PointProto) builder2.b;
        pointProto.y = 1;
        pointProto.x |= 1;
        PointProto build = (PointProto) builder2.u();
        if (!privateEntry.b.o()) {
          privateEntry.r();
        }
        TrafficRequest trafficRequest = (TrafficRequest) privateEntry.b;
        trafficRequest.origin = build;
        trafficRequest.priority |= 0x10;
        locationPipeline.metadata = Metadata.pack((TrafficRequest) privateEntry.u());
        // The route request builder is edited the same way: a PointPairProto with y 1 and bit 1 of
        // x becomes its constraints, and bit 0x80000000 is set in routeId, which as an int makes
        // it negative.
        v_2 routeRequest = (TrafficMessageBuilder) builder.requestBuilder;
        v_2 builder3 = (SimpleMessageWrapper) PointPairProto.DEFAULT_INSTANCE.u();
        if (!builder3.b.o()) {
          builder3.r();
        }
        PointPairProto pointPairProto = (PointPairProto) builder3.b;
        pointPairProto.y = 1;
        pointPairProto.x |= 1;
        PointPairProto pair = (PointPairProto) builder3.u();
        if (!routeRequest.b.o()) {
          routeRequest.r();
        }
        RouteRequest routeRequest2 = (RouteRequest) routeRequest.b;
        routeRequest2.constraints = pair;
        routeRequest2.routeId |= 0x80000000;
        // Only loggable input reaches this build, so only loggable input produces a non-null
        // param.
        param = builder.build();
      }
    }
    // equals() will null-check
    if (!Objects.equals(param, RouteRepository.EMPTY)) {
      // A param equal to EMPTY leaves whatever ue3_params tag the view already had.
      view.setTag(R.id.ue3_params, param);
    }

    TaggedHolder holder = loggerFactory;
    // getClass() throws NullPointerException when loggerFactory is null, before any tracker work.
    holder.getClass();
    ImpressionTracker impressionLogger =
        (ImpressionTracker) view.getTag(R.id.impression_logger);
    // A tracker is created once per view and found again through the impression_logger tag on
    // every later bind.
    if (impressionLogger == null) {
      TrackerHolder trackerHolder = (TrackerHolder) holder.value;
      impressionLogger = new ImpressionTracker(view, trackerHolder);
      view.setTag(R.id.impression_logger, impressionLogger);
      view.addOnAttachStateChangeListener(impressionLogger);
      Field reflectedField = ViewReflection.cachedField;
      // An attach-state listener only hears future attaches, so a view that is already in a window
      // is reported to the new tracker directly.
      if (view.isAttachedToWindow()) {
        impressionLogger.onViewAttachedToWindow(view);
      }
    }
    // Reset on every call, whether the tracker is new or reused.
    impressionLogger.impressionLogged = false;
    return true;
  }

  /**
   * Returns true when this binder applied the value and false to leave the pair unhandled; a view
   * or value of the wrong type returns false, while several cases accept null and return true
   * without changing the view.
   */
  @Override
  public final boolean shouldBindValue(Attribute key, Object value, ViewTag viewTag) {
    View view = viewTag.view;
    ListenerKey logging = ImpressionUtil.helper;
    // The attribute enums are matched by ordinal.
    if (key instanceof TextSizeKey) {
      final TextSizeKey k = (TextSizeKey) key;
      switch (k.ordinal()) {
        case 5:
          {
            // Case 5 writes the same Boolean into both e and f, and a null value or another view
            // type returns false.
            if (!(view instanceof ExpandableTextView) || value == null) {
              return false;
            }
            Boolean expanded = (Boolean) value;
            ExpandableTextView view4 = (ExpandableTextView) view;
            view4.f = view4.e = expanded;
            return true;
          }

        case 11:
          return false;

        case 15:
          {
            if (view instanceof CircularMaskedLinearLayout && value instanceof Integer) {
              int backgroundColorResId = ((Integer) value).intValue();
              CircularMaskedLinearLayout layout = (CircularMaskedLinearLayout) view;
              // getColor turns the value, a color resource ID, into a color int; only a changed
              // color is stored and a is then set to null, so rebinding the same color leaves the
              // layout untouched.
              int color = layout.getResources().getColor(backgroundColorResId);
              if (layout.c != color) {
                layout.c = color;
                layout.a = null;
              }
              return true;
            }
            return false;
          }

        case 16:
          {
            if (view instanceof CircularMaskedLinearLayout) {
              CircularMaskedLinearLayout layout = (CircularMaskedLinearLayout) view;
              // resolveSizeInPixels throws IllegalArgumentException for a value that is neither
              // ContextualDimension nor Integer, null included, instead of returning false.
              int size = resolveSizeInPixels(value, view);
              layout.d = size;
              return true;
            }
            return false;
          }

        case 25:
          {
            if (!(view instanceof ExpandableTextView)) {
              return false;
            }
            if (value != null) {
              ExpandableTextView expandableTextView = (ExpandableTextView) view;
              // The count is kept in g, but while f is true (as case 5 sets it) max lines becomes
              // Integer.MAX_VALUE; for example, value 3 with f false gives 3 lines.
              int numLines = expandableTextView.g = (Integer) value;
              expandableTextView.setMaxLines(true == expandableTextView.f
                  ? Integer.MAX_VALUE : numLines);
              expandableTextView.requestLayout();
            }
            return true;
          }

        case 29:
          if (!(view instanceof SqueezedLabelView)) {
            return false;
          }
          if (value != null) {
            ((SqueezedLabelView) view).setDesiredTextSize(
                ((ContextualDimension) value).resolveFloat(view.getContext()));
          }
          return true;

        case 33:
          {
            // A non-Integer value returns false before any view check; the view types are tried in
            // the order EllipsizedList, EllipsizingListLayout, EllipsizedMultiLineList, and only
            // the two list views request layout and invalidate.
            if (!(value instanceof Integer)) {
              return false;
            }
            if (view instanceof EllipsizedList) {
              EllipsizedList list = (EllipsizedList) view;
              list.c = (Integer) value;
              list.requestLayout();
              list.invalidate();
              return true;
            }
            if (view instanceof EllipsizingListLayout) {
              ((EllipsizingListLayout) view).b = (Integer) value;
              return true;
            }
            if (!(view instanceof EllipsizedMultiLineList)) {
              return false;
            }
            EllipsizedMultiLineList multiLineList = (EllipsizedMultiLineList) view;
            multiLineList.e = (Integer) value;
            multiLineList.requestLayout();
            multiLineList.invalidate();
            return true;
          }

        case 36:
          // Unlike case 5, this goes through setExpanded$ar$ds, and a null value returns false.
          if (view instanceof ExpandableTextView && value != null) {
            ((ExpandableTextView) view).setExpanded$ar$ds((Boolean) value);
            return true;
          }
          return false;

        case 37:
          {
            if (!(view instanceof ConstrainedTextView)) {
              return false;
            }
            // A null value resets sizingMode to Descriptors.DEFAULT rather than keeping the
            // previous mode.
            if (value != null) {
              final Descriptors m = (Descriptors) value;
              ((ConstrainedTextView) view).sizingMode = m;
            } else {
              int textMode = ConstrainedTextView.DEFAULT_VALUE;
              ((ConstrainedTextView) view).sizingMode = Descriptors.DEFAULT;
            }
            return true;
          }

        case 46:
          {
            if (!(value instanceof Boolean)) {
              return false;
            }
            // The flag is only stored in the view's hide_if_clipped tag, whereas case 84 carries
            // the same kind of flag in the layout params.
            Boolean hideIfClippedx = (Boolean) value;
            int clippingMode = ClippingLinearLayout.d;
            view.setTag(R.id.hide_if_clipped, hideIfClippedx);
            return true;
          }

        case 53:
          // EllipsizedList is checked before EllipsizedMultiLineList, and either type gets the
          // dimension resolved to whole pixels with resolveInt against the view's context.
          if (view instanceof EllipsizedList) {
            if (value != null) {
              ((EllipsizedList) view).setMarginBetweenItems(
                  ((ContextualDimension) value).resolveInt(view.getContext()));
            }
            return true;
          }
          if (!(view instanceof EllipsizedMultiLineList)) {
            return false;
          }
          if (value != null) {
            ((EllipsizedMultiLineList) view).setMarginBetweenItems(
                ((ContextualDimension) value).resolveInt(view.getContext()));
          }
          return true;

        case 56:
          if (!(view instanceof EllipsizedMultiLineList)) {
            return false;
          }
          if (value != null) {
            ((EllipsizedMultiLineList) view).setMarginBetweenLines(
                ((ContextualDimension) value).resolveInt(view.getContext()));
          }
          return true;

        case 58:
          // The value object receives the bound view, and any other value type returns false.
          if (!(value instanceof ViewReference)) {
            return false;
          }
          ((ViewReference) value).view = view;
          return true;

        case 64:
          // The Integer becomes a tag key holding Boolean.TRUE, and View.setTag(int, Object)
          // throws IllegalArgumentException unless that key is an application resource ID; a
          // non-Integer value still returns true without any change.
          if (value instanceof Integer) {
            view.setTag(((Integer) value).intValue(), Boolean.TRUE);
          }
          return true;

        case 66:
          // Cases 66 and 67 pass the Integer on unchanged as total and per-view line limits, and a
          // null value is accepted and ignored.
          if (!(view instanceof CompactMultiTextLinearLayout)) {
            return false;
          }
          if (value != null) {
            ((CompactMultiTextLinearLayout) view).setMaxLinesInTotal((Integer) value);
          }
          return true;

        case 67:
          if (!(view instanceof CompactMultiTextLinearLayout)) {
            return false;
          }
          if (value != null) {
            ((CompactMultiTextLinearLayout) view).setMaxLinesPerView((Integer) value);
          }
          return true;

        case 69:
          // setMinScaleX takes the raw Float, while cases 29 and 70 first resolve a
          // ContextualDimension against the view's context.
          if (!(view instanceof SqueezedLabelView)) {
            return false;
          }
          if (value != null) {
            ((SqueezedLabelView) view).setMinScaleX((Float) value);
          }
          return true;

        case 70:
          if (!(view instanceof SqueezedLabelView)) {
            return false;
          }
          if (value != null) {
            ((SqueezedLabelView) view).setMinTextSize(
                ((ContextualDimension) value).resolveSize(view.getContext()));
          }
          return true;

        case 71:
          // The value is ignored: scaleX becomes -1, mirroring the view horizontally, when
          // CommonUtils.isViewLargeScreen is true, and 1 otherwise.
          view.setScaleX(true != CommonUtils.isViewLargeScreen(view) ? 1.0f : -1.0f);
          return true;

        case 80:
          {
            // The value is wrapped in a ClickInteractionListener stored under
            // ImpressionUtil.helper, or that slot is cleared for null; in both cases the view's
            // own click listener is then replaced with a ClickDispatcher holding this binder.
            ViewListeners listeners = ViewListeners.forView(view);
            if (value != null) {
              listeners.setClickListener(logging,
                  new ClickInteractionListener(this, view, value, viewTag));
            } else {
              listeners.setClickListener(logging, null);
            }
            view.setOnClickListener(new ClickDispatcher(3, this));
            return true;
          }

        case 83:
          {
            if (!(view instanceof ShortVersionEllipsizingTextView)) {
              return false;
            }
            ShortVersionEllipsizingTextView textView = (ShortVersionEllipsizingTextView) view;
            // A CharSequence or null is used as is, a CharSequenceProvider is resolved against the
            // view's context, and anything else returns false.
            if (value instanceof CharSequence || value == null) {
              textView.setOriginalText((CharSequence) value);
              return true;
            }
            if (!(value instanceof CharSequenceProvider)) {
              return false;
            }
            final CharSequenceProvider provider = (CharSequenceProvider) value;
            textView.setOriginalText(provider.text(view.getContext()));
            return true;
          }

        case 84:
          {
            if (!(value instanceof Boolean)) {
              return false;
            }
            boolean hideIfClipped = (Boolean) value;
            int clippingMode = ClippingLinearLayout.d;
            // New ClippingLayoutParams are built from the current params, or as 0 by 0 when there
            // are none, and set back on the view, which requests a new layout.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            ClippingLayoutParams xParams;
            if (layoutParams == null) {
              xParams = new ClippingLayoutParams(0, 0);
              xParams.hideIfClipped = false;
            } else {
              xParams = new ClippingLayoutParams(layoutParams);
              xParams.hideIfClipped = false;
            }
            xParams.hideIfClipped = hideIfClipped;
            view.setLayoutParams(xParams);
            return true;
          }

        case 98:
          {
            if (!(view instanceof ShortVersionEllipsizingTextView)) {
              return false;
            }
            if (!(value instanceof CharSequence) && value != null) {
              return false;
            }
            final ShortVersionEllipsizingTextView showingView =
                (ShortVersionEllipsizingTextView) view;
            showingView.shortVersionText = (CharSequence) value;
            // requestLayout marks this view and sends a layout request up the parent chain.
            showingView.requestLayout();
            return true;
          }

        case 108:
          {
            final OffsetOnLayoutListener listener = translationListener;
            // Null undoes the binding: the listener is removed, the factor is cleared from the
            // ViewTag and the translation is reset to 0.
            if (value == null) {
              view.removeOnLayoutChangeListener(listener);
              viewTag.setProperty(translationKey, null);
              view.setTranslationY(0.0f);
              return true;
            }
            if (!(value instanceof Number)) {
              return false;
            }
            // The factor is stored before the listener is called directly, so the offset applies
            // at once from the current measured height and is recomputed on each later layout; for
            // example, factor -1 on a view measured 48 pixels tall gives translationY -48.
            view.addOnLayoutChangeListener(listener);
            viewTag.setProperty(translationKey, (Number) value);
            listener.onLayoutChange(view, 0, 0, 0, 0, 0, 0, 0, 0);
            return true;
          }

        case 109:
          return attachImpressionLogger(view, value);

        case 110:
          {
            // The pair must hold a RouteRepository or null first and an IntValue second; params
            // rebuilt with elementId set to that IntValue go to attachImpressionLogger, and null
            // params pass null.
            if (!(value instanceof ValuePair)) {
              return false;
            }
            ValuePair pair = (ValuePair) value;
            Object a = pair.first;
            Object b = pair.second;
            if (!(a instanceof RouteRepository) && a != null) {
              return false;
            }
            if (!(b instanceof IntValue)) {
              return false;
            }
            RouteRepository params = (RouteRepository) a;
            IntValue num = (IntValue) b;
            RouteRepository updated = null;
            if (params != null) {
              RouteRepositoryBuilder builder = RouteRepository.toBuilder(params);
              builder.elementId = num;
              updated = builder.build();
            }
            return attachImpressionLogger(view, updated);
          }

        default:
          return false;
      }
    } else if (key instanceof ViewAttribute) {
      final ViewAttribute k = (ViewAttribute) key;
      switch (k.ordinal()) {
        case 119:
          if (value instanceof ContextualDimension) {
            ((ContextualDimension) value).resolveInt(view.getContext());
          }
          return false;

        case 151:
          {
            // Registers a LongClickInteractionListener under ImpressionUtil.helper, or clears that
            // slot for null; shouldBind clears the same slot for this key.
            ViewListeners listeners = ViewListeners.forView(view);
            if (value != null) {
              listeners.setLongClickListener(logging,
                  new LongClickInteractionListener(this, view, value));
              return true;
            }
            listeners.setLongClickListener(logging, null);
            return true;
          }

        // ViewAttribute 164 and ViewProperty 21 both go through bindIntProperty.
        case 164:
          return bindIntProperty(view, value);

        default:
          break;
      }
    } else if (key instanceof ViewProperty) {
      final ViewProperty k = (ViewProperty) key;
      switch (k.ordinal()) {
        case 21:
          return bindIntProperty(view, value);

        default:
          break;
      }
    }
    return false;
  }

  /**
   * Only a ContextualDimension, resolved with resolveSize, or a raw Integer pixel value is
   * accepted.
   */
  private static int resolveSizeInPixels(Object value, View view) {
    int size;
    if (value instanceof ContextualDimension) {
      ContextualDimension cornerDimen = (ContextualDimension) value;
      size = cornerDimen.resolveSize(view.getContext());
    } else if (value instanceof Integer) {
      size = ((Integer) value).intValue();
    } else {
      throw new IllegalArgumentException("Unable to resolve dimension pixel size: " + value);
    }
    return size;
  }
}
