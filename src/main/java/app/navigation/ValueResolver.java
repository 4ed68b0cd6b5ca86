/*
 * Computes the values that layouts bind to view properties, one computation per kind. Each public
 * constant is an instance of one kind, and create switches on that kind, reading the model node
 * and the Context. Kinds 0 to 11 serve TripProgressLayout with dp or pixel sizes, a weight,
 * booleans, the layered segment drawable and a layout listener. Other kinds give landscape and
 * session checks and incident callout values. Kind 5 rebuilds TripProgressLayout.progressLayer on
 * each call, and kinds 1, 5 and 10 scale by the route figures zoomMode and tiltMode on
 * NavSettings.
 */
package app.navigation;

import app.incident.callout.IncidentCalloutPromptLayout;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;


import app.adapter.ModelNode;
import app.adapter.ViewFactory;
import app.adapter.ViewPropertyFactory;
import app.routing.request.MapFragment;
import app.cards.ViewState;
import app.pelvator.incident.IncidentCardModel;
import navigation.ActiveSession;





import flags2.AudioFlagsProvider;


import app.ui.navhud.NavSettings;

import app.ui.resources.PixelDimension;




import app.traffic.RoadStretchRenderer;
import app.traffic.RoadStretchRenderingData;

import java.util.List;

public final class ValueResolver implements ViewFactory {

    // ---- Static singleton fields for createLayout ----

    public static final ValueResolver TALL_SCREEN_CHECK = new ValueResolver(0);
    /**
     * These constants, together with TALL_SCREEN_CHECK above and running down to ROOT_VISIBILITY,
     * are kinds 0 to 11, the values that TripProgressLayout's createLayout binds.
     */
    public static final ValueResolver SEGMENT_INSET_END = new ValueResolver(1);
    public static final ValueResolver SEGMENT_INSET_START = new ValueResolver(2);
    public static final ValueResolver TRACK_WIDTH = new ValueResolver(3);
    public static final ValueResolver SEGMENT_GAP = new ValueResolver(4);
    public static final ValueResolver BAR_HEIGHT = new ValueResolver(5);
    public static final ValueResolver DESTINATION_MARKER = new ValueResolver(6);
    public static final ValueResolver MARKER_OFFSET = new ValueResolver(7);
    public static final ValueResolver SPINNER_INSET = new ValueResolver(8);
    public static final ValueResolver HEADER_LEFT_INSET = new ValueResolver(9);
    public static final ValueResolver ICON_TOP_INSET = new ValueResolver(10);
    public static final ValueResolver ROOT_VISIBILITY = new ValueResolver(11);

    public static final ValueResolver BASE_PADDING = new ValueResolver(12);
    public static final ValueResolver MIDDLE_FLAG = new ValueResolver(13);
    public static final ValueResolver EDGE_ANCHOR = new ValueResolver(14);
    public static final ValueResolver CHEVRON_SIZE = new ValueResolver(15);
    public static final ValueResolver CARD_OFFSET = new ValueResolver(16);
    public static final ValueResolver CARD_MARGIN = new ValueResolver(17);
    public static final ValueResolver ACTION_VISIBLE = new ValueResolver(18);
    public static final ValueResolver TITLE_VISIBLE = new ValueResolver(19);
    public static final ValueResolver SUBTITLE_VISIBLE = new ValueResolver(20);
    public static final ValueResolver MIN_HEIGHT_FLAG = new ValueResolver(21);
    public static final ValueResolver STEP_FLAG = new ValueResolver(22);
    public static final ValueResolver DIVIDER_FLAG = new ValueResolver(23);
    public static final ValueResolver ICON_FLAG = new ValueResolver(24);
    public static final ValueResolver TRIP_ENABLED = new ValueResolver(25);
    public static final ValueResolver TRAFFIC_FLAG = new ValueResolver(27);
    public static final ValueResolver TRANSIT_FLAG = new ValueResolver(28);
    public static final ValueResolver OVERLAY_FLAG = new ValueResolver(29);
    // The incident callout prompt's (IncidentCalloutPromptLayout): its top shadow is gone (visibleWhen's condition) on the
    // landscape side card and shows while the card spans the row, it takes touches, and its text and buttons sit at the top when it has details.
    public static final ValueResolver SHADOW_VISIBLE = new ValueResolver(30);
    /**
     * Kind 31 resolves to true whatever the model and context.
     */
    public static final ValueResolver IS_CLICKABLE = new ValueResolver(31);
    public static final ValueResolver ALIGN_CONTENT_TOP = new ValueResolver(32);
    public static final ValueResolver ALIGN_BUTTONS_TOP = new ValueResolver(33);

    /**
     * Selects the branch of create. It is fixed at construction, so an instance computes its value
     * the same way on every call.
     */
    public final int kind;

    /**
     * Any int is accepted here; a kind with no case fails only when create runs.
     */
    public ValueResolver(int kind) {
        this.kind = kind;
    }

    /**
     * Returns a boxed value whose type depends on kind: Boolean, Float, Integer, PixelDimension, a
     * Drawable or a listener. Several kinds cast model to a specific type, so binding one of them
     * to another model throws ClassCastException.
     */
    @Override
    public final Object create(ModelNode model, Context context) {
        switch (kind) {
            case 0: {
                Configuration config = context.getResources().getConfiguration();
                // True from 740dp of screen height, the same threshold at which getBarHeight gives
                // its 290dp bar.
                return config.screenHeightDp >= 740;
            }
            case 1: {
                int barHeight = TripProgressLayout.getBarHeight(context);
                RoadStretchRenderer state = (RoadStretchRenderer) model;
                NavSettings settings = (NavSettings) state;
                int maxMeters = settings.zoomMode;
                double segmentFraction;
                if (maxMeters == 0) {
                    segmentFraction = 0.0;
                } else {
                    // fraction is the share of zoomMode left after tiltMode; for example, zoomMode
                    // 1000 and tiltMode 250 give 0.75.
                    float fraction = (float) (maxMeters - settings.tiltMode) / maxMeters;
                    segmentFraction = (double) (barHeight * fraction);
                }
                // With a 290dp bar and 0.75, the product 217.5 truncates to 217, and the result is
                // -(217 + 32) = -249dp. A zoomMode of 0 gives -32dp.
                return PixelDimension.fromDpInt(-((int) segmentFraction + 32));
            }
            case 2: {
                // 20dp more than the bar: 150dp or 310dp.
                return PixelDimension.fromDpInt(20 + TripProgressLayout.getBarHeight(context));
            }
            case 3: {
                // Pairs with kind 4: this gives 0dp when the flag is on, and kind 4 gives the
                // matching weight of 1.0.
                if (AudioFlagsProvider.isEnabled()) {
                    return PixelDimension.fromDpInt(0);
                }
                return PixelDimension.fromDpInt(TripProgressLayout.getBarHeight(context));
            }
            case 4: {
                boolean enabled = AudioFlagsProvider.isEnabled();
                return enabled ? 1.0F : 0.0F;
            }
            case 5: {
                int height = TripProgressLayout.getBarHeight(context);
                RoadStretchRenderer state = (RoadStretchRenderer) model;
                NavSettings settings = (NavSettings) state;
                int maxMeters = settings.zoomMode;
                int remainingMeters = maxMeters - settings.tiltMode;
                List<RoadStretchRenderingData> tableEntries = settings.preferences;

                // The stack holds the base, one layer per stretch, the remaining-route layer and
                // the border. Two stretches give 5 layers at indices 0 to 4, and an empty list
                // still gives 3 layers.
                int segmentCount = tableEntries.size();
                Drawable[] layers = new Drawable[segmentCount + 3];

                // Layer 0: base segment
                layers[0] = TripProgressLayout.createSegment(0, -12216321);

                // Layers 1..N: road segments from table entries, colored by style
                for (int i = 0; i < tableEntries.size(); i++) {
                    RoadStretchRenderingData entry = tableEntries.get(i);
                    int layerIdx = i + 1;
                    int segColor;
                    int style = entry.style;
                    // The color comes from style - 1. Style 2 takes the first color, style 3 the
                    // second, and any other style takes the same color as the base layer.
                    int switchIdx = style - 1;
                    switch (switchIdx) {
                        case 1:
                            segColor = -485842;
                            break;
                        case 2:
                            segColor = -1245162;
                            break;
                        default:
                            segColor = -12216321;
                            break;
                    }
                    // Reuse depends on progressLayer still holding the previous stack at this
                    // point; it is replaced only after every layer exists.
                    layers[layerIdx] = TripProgressLayout.createSegment(layerIdx, segColor);
                }

                // Next layer: remaining route segment (-3881788)
                int disabledLayerIdx = segmentCount + 1;
                // Index segmentCount + 1 is the remaining-route layer. Later LayerDrawable layers
                // draw on top, so it draws over the stretch layers.
                layers[disabledLayerIdx] = TripProgressLayout.createSegment(disabledLayerIdx, -3881788);

                // Last layer: GradientDrawable border (white stroke)
                GradientDrawable borderDrawable = new GradientDrawable();
                // The border is filled with color 0, which is transparent, and has a 2dp stroke
                // and a 6dp corner radius resolved to pixels for this context. As the last layer,
                // it draws above all the others.
                int strokeWidth = TripProgressLayout.SEGMENT_WIDTH.resolveSize(context);
                borderDrawable.setStroke(strokeWidth, -1);
                borderDrawable.setColor(0);
                float radius = TripProgressLayout.SEGMENT_RADIUS.resolveFloat(context);
                borderDrawable.setCornerRadius(radius);
                layers[segmentCount + 2] = borderDrawable;

                // Create LayerDrawable and store it
                TripProgressLayout.progressLayer = new LayerDrawable(layers);

                // Set insets for each road segment based on its offset/length
                for (int i = 0; i < tableEntries.size(); i++) {
                    // Each stretch layer is inset so that it covers only its stretch, measured up
                    // from the bottom of the bar. setLayerInset takes left, top, right and bottom,
                    // so the second value is the top inset and the last value is the bottom inset.
                    RoadStretchRenderingData entry = tableEntries.get(i);
                    int layerIdx = i + 1;
                    boolean enabled = AudioFlagsProvider.isEnabled();
                    if (enabled) {
                        // With the flag on, positions are in pixels from the measured gestureMode.
                        // For offset 250 and length 100 of 1000 meters on a 400px track, offset is
                        // 100 and length 40, so the top inset is 400 - 100 - 40 = 260 and the
                        // bottom inset 100, leaving a 40px layer.
                        double offsetValue = TripProgressLayout.segmentOffset(entry.offsetMeters, maxMeters, settings);
                        int lengthMin = 1;
                        double lengthValue = TripProgressLayout.segmentOffset(entry.lengthMeters, maxMeters, settings);
                        // Lengths below 1 count as 1, so a stretch's layer always has some height.
                        double lengthResult = Math.max((double) lengthMin, lengthValue);
                        double gestureModeValue = (double) settings.gestureMode;
                        int midInsetValue = (int) Math.round(gestureModeValue - offsetValue - lengthResult);
                        // Clamped at 0, so a stretch reaching past the top gives no negative
                        // inset.
                        midInsetValue = Math.max(midInsetValue, 0);
                        int rightInset = (int) Math.round(offsetValue);
                        TripProgressLayout.progressLayer.setLayerInset(layerIdx, 0, midInsetValue, 0, rightInset);
                    } else {
                        // With the flag off, the same arithmetic runs in dp on the fixed bar
                        // height and is converted to pixels through PixelDimension. A zoomMode of
                        // 0 puts every stretch at offset 0 with length 1.
                        double heightValue = (double) height;
                        double offsetProportion;
                        if (maxMeters == 0) {
                            offsetProportion = 0.0;
                        } else {
                            offsetProportion = (double) entry.offsetMeters / maxMeters * heightValue;
                        }
                        double lengthProportion;
                        if (maxMeters == 0) {
                            lengthProportion = 0.0;
                        } else {
                            lengthProportion = (double) entry.lengthMeters / maxMeters * heightValue;
                        }
                        double remainingForLength = heightValue - offsetProportion - Math.max((double) 1, lengthProportion);
                        int topInset = (int) Math.round(remainingForLength);
                        topInset = Math.max(topInset, 0);
                        int bottomInset = PixelDimension.fromDpInt(topInset).resolveSize(context);
                        int rightInset = PixelDimension.fromDp(offsetProportion).resolveSize(context);
                        TripProgressLayout.progressLayer.setLayerInset(layerIdx, 0, bottomInset, 0, rightInset);
                    }
                }

                // Inset remaining route layer
                if (AudioFlagsProvider.isEnabled()) {
                    double disabledEnd;
                    // With the flag on, the remaining-route layer spans the bottom remainingMeters
                    // / zoomMode of the measured track. For 750 of 1000 meters on 400px, it is
                    // 300px tall, inset 100 from the top.
                    if (remainingMeters == 0) {
                        disabledEnd = 0.0;
                    } else {
                        disabledEnd = TripProgressLayout.segmentOffset(remainingMeters, maxMeters, settings);
                    }
                    double gestureModeValue = (double) settings.gestureMode;
                    int gap = (int) Math.round(gestureModeValue - disabledEnd);
                    int gapResult = Math.max(gap, 0);
                    TripProgressLayout.progressLayer.setLayerInset(segmentCount + 1, 0, gapResult, 0, 0);
                } else {
                    double remainingProportion;
                    if (remainingMeters == 0 || maxMeters == 0) {
                        remainingProportion = 0.0;
                    } else {
                        // With the flag off, the layer takes the same share of the fixed dp bar.
                        // An empty remainder or a zoomMode of 0 gives a top inset of the full
                        // height, which leaves the layer empty.
                        remainingProportion = (double) remainingMeters / maxMeters * (double) height;
                    }
                    double gap = (double) height - remainingProportion;
                    int gapPx = PixelDimension.fromDp(gap).resolveSize(context);
                    TripProgressLayout.progressLayer.setLayerInset(segmentCount + 1, 0, gapPx, 0, 0);
                }

                // Zero insets for the border layer (full bar)
                int progressIdx = segmentCount + 2;
                TripProgressLayout.progressLayer.setLayerInset(progressIdx, 0, 0, 0, 0);

                // The returned drawable is the same object now stored in progressLayer, so the
                // next build reuses its segments.
                return TripProgressLayout.progressLayer;
            }
            case 6: {
                RoadStretchRenderer state = (RoadStretchRenderer) model;
                // Each binding gets a new listener in mode 0 that holds the model. While the flag
                // is on, the listener stores the laid-out height in gestureMode and notifies
                // through ChangeNotifier if the settings have a controller.
                return new LayoutChangeListener(0, state);
            }
            case 7: {
                Configuration config = context.getResources().getConfiguration();
                int rtlCheck = config.getLayoutDirection();
                // Offset minus half the icon size, mirrored for right-to-left layouts
                float offset = 33.0F - 20 / 2.0F;
                // Layout direction 1 is right-to-left, so 33 - 10 = 23dp becomes -23dp, which
                // keeps the 20dp icon centered on the 33dp line.
                return PixelDimension.fromDpInt(rtlCheck == 1 ? (int) -offset : (int) offset);
            }
            case 8: {
                Configuration config = context.getResources().getConfiguration();
                int rtlCheck = config.getLayoutDirection();
                // Offset minus half the icon size, mirrored for right-to-left layouts
                float offset = 33.0F - 32 / 2.0F;
                // Here 33 - 16 = 17dp, or -17dp for right-to-left, which centers the 32dp marker
                // on the same line.
                return PixelDimension.fromDpInt(rtlCheck == 1 ? (int) -offset : (int) offset);
            }
            case 9: {
                // Kinds 9 and 11 both report the AudioFlagsProvider flag as a Boolean.
                boolean enabled = AudioFlagsProvider.isEnabled();
                return Boolean.valueOf(enabled);
            }
            case 10: {
                // Pixel counterpart of kind 1 for the measured track. It adds the 32dp icon size
                // in pixels to the remaining share of gestureMode, negates the sum and returns a
                // plain Integer rather than a PixelDimension. Where 32dp resolves to 64px, a share
                // of 0.75 with gestureMode 400 gives -(64 + 300) = -364, and a zoomMode of 0 gives
                // -64.
                int iconSize = PixelDimension.fromDpInt(32).resolveSize(context);
                RoadStretchRenderer state = (RoadStretchRenderer) model;
                NavSettings settings = (NavSettings) state;
                int maxMeters = settings.zoomMode;
                int markerOffset = 0;
                float fraction = 0.0F;
                if (maxMeters != 0) {
                    int maxMeters2 = settings.zoomMode;
                    int tiltMode = settings.tiltMode;
                    int shifted = maxMeters2 - tiltMode;
                    float fractional = (float) shifted / (float) maxMeters;
                    fraction = fractional * settings.gestureMode;
                }
                markerOffset = iconSize + (int) fraction;
                return -markerOffset;
            }
            case 11: {
                boolean enabled = AudioFlagsProvider.isEnabled();
                return Boolean.valueOf(enabled);
            }
            case 13: {
                // Kinds 13 and 15 are exact opposites: one reports landscape, the other not
                // landscape.
                boolean isLandscape = ViewPropertyFactory.isLandscape(context);
                return Boolean.valueOf(isLandscape);
            }
            case 15: {
                boolean isLandscape = ViewPropertyFactory.isLandscape(context);
                return Boolean.valueOf(!isLandscape);
            }
            case 19: {
                ActiveSession session = (ActiveSession) model;
                boolean isLandscape = ViewPropertyFactory.isLandscape(context);
                // The model must be an ActiveSession that is also a MapFragment. This is true only
                // in landscape while navigating; kind 20 is its exact complement, true in portrait
                // or while navigating.
                if (isLandscape && ((MapFragment) session).navigating) return Boolean.TRUE;
                else return Boolean.FALSE;
            }
            case 20: {
                ActiveSession session = (ActiveSession) model;
                boolean isLandscape = ViewPropertyFactory.isLandscape(context);
                boolean navigating = ((MapFragment) session).navigating;
                if (!isLandscape || navigating) return Boolean.TRUE;
                else return Boolean.FALSE;
            }
            case 23: {
                ViewState state = (ViewState) model;
                IncidentCardModel cardModel = (IncidentCardModel) state;
                // True only when the card has content and the screen is in portrait.
                boolean hasContent = cardModel.hasContent;
                if (hasContent) {
                    boolean isLandscape = ViewPropertyFactory.isLandscape(context);
                    if (!isLandscape) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            case 16: {
                ActiveSession session = (ActiveSession) model;
                // BODY_BINDING's result is cast to Boolean and unboxed, so it must be a non-null
                // Boolean. With the body shown the padding is PADDING_MEDIUM; otherwise it is
                // 16dp.
                boolean bodyVisible = ((Boolean) IncidentCalloutPromptLayout.BODY_BINDING.invoke(session)).booleanValue();
                if (bodyVisible) {
                    return IncidentCalloutPromptLayout.PADDING_MEDIUM;
                } else {
                    return PixelDimension.fromDpInt(16);
                }
            }
            case 30:
                // Delegates to TITLE_BINDING with the model as given and returns its result
                // directly.
                return IncidentCalloutPromptLayout.TITLE_BINDING.invoke(model);
            case 31:
                return Boolean.TRUE;
            case 32:
            case 33:
                // Kinds 32 and 33 give the same value: true when isEmptyValue finds the details
                // non-empty. The model is cast to IncidentCalloutModel and then to MapFragment to
                // read them.
                return Boolean.valueOf(!ViewPropertyFactory.isEmptyValue(((MapFragment) (app.callout.IncidentCalloutModel) model).details));
            default:
                // Kinds 12, 14, 17, 18, 21, 22 and 24 to 29 (the nav HUD's and the prompt cards' values) are
                // ValueResolverKinds'.
                throw new AssertionError(kind);
        }
    }
}
