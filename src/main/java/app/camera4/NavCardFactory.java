/*
 * Supplies computed view attributes for turn-card and map layout elements from a navigation step
 * and an Android context. Each shared constant wraps one ordinal, and create switches on it to
 * return a Boolean flag, a pixel size, a dimension, a ModeState, or a fully built instruction,
 * style or padding object. Most branches cast the step to NavHudController and read its fields or
 * methods. They combine these with tablet detection from TabletLayoutUtils and with dimension
 * constants resolved against the context. Nothing is cached: each call recomputes its value, and
 * the factory holds no state beyond its ordinal.
 */
package app.camera4;

import android.content.Context;
import android.graphics.Typeface;

import app.adapter.ElementKey;
import app.adapter.ModelNode;
import app.adapter.Typefaces;
import app.adapter.ViewFactory;
import app.cardstyle.ColorSpec;
import app.cardstyle.TextStyle;
import app.cardstyle.ValueHolder;
import app.navstate.NavigationStep;
import app.palette.ColorRole;
import app.palette.ThemeMode;
import app.style.StyleTable;
import app.theme.ThemePalette;
import app.turncard.ColorSetBuilder;
import app.turncard.ColorSetFactory;
import app.turncard.InstructionBuilder;
import app.turncard.InstructionFactory;
import app.turncard.Insets;
import app.turncard.PaddingBuilder;
import app.turncard.PaddingFactory;
import app.turncard.TextStyleBuilder;
import app.turncard.TextStyleFactory;
import app.turncard.TurnCardStyleBuilder;
import app.turncard.TurnCardStyleFactory;
import app.ui.navhud.NavHudController;
import app.ui.resources.ColorResource;
import app.ui.resources.ColorValue;
import app.ui.resources.ContextualDimension;
import app.ui.resources.ArithmeticDimension;
import app.ui.resources.PixelDimension;
import app.ui.resources.Resource;
import styles.StyleValue;
import app.ui.resources.TypefaceValue;
import beyondHal2000.hanyan.R;
import flags2.AudioFlagsProvider;

import java.util.Optional;

public final class NavCardFactory implements ViewFactory {

	public static final NavCardFactory ROUTE_LINE_VISIBLE = new NavCardFactory(0);

	public static final NavCardFactory SHORT_ROUTE_VISIBLE = new NavCardFactory(1);

	public static final NavCardFactory ROUTE_AVAILABLE = new NavCardFactory(2);

	public static final NavCardFactory LANE_ON_TOP = new NavCardFactory(3);

	public static final NavCardFactory LANE_HIDDEN = new NavCardFactory(4);

	public static final NavCardFactory REROUTING_CARD = new NavCardFactory(5);

	public static final NavCardFactory TURN_CARD_STYLE = new NavCardFactory(6);

	public static final NavCardFactory TURN_CARD_ALT = new NavCardFactory(7);

	public static final NavCardFactory TURN_CARD_SIZE = new NavCardFactory(8);

	public static final NavCardFactory TURN_CARD_COLOR = new NavCardFactory(9);

	public static final NavCardFactory TURN_CARD_FONT = new NavCardFactory(10);

	public static final NavCardFactory TURN_CARD_PADDING = new NavCardFactory(11);

	public static final NavCardFactory TURN_CARD_MARGIN = new NavCardFactory(12);

	public static final NavCardFactory TURN_CARD_ICON = new NavCardFactory(13);

	public static final NavCardFactory TURN_CARD_TEXT = new NavCardFactory(14);

	public static final NavCardFactory TURN_CARD_SPACING = new NavCardFactory(15);

	public static final NavCardFactory TURN_CARD_BORDER = new NavCardFactory(16);

	public static final NavCardFactory TURN_CARD_RADIUS = new NavCardFactory(17);

	public static final NavCardFactory TURN_CARD_SHADOW = new NavCardFactory(18);

	public static final NavCardFactory TURN_CARD_TINT = new NavCardFactory(19);

	public static final NavCardFactory TURN_CARD_INSET = new NavCardFactory(20);

	public static final NavCardFactory TURN_CARD_WIDTH = new NavCardFactory(21);

	public static final NavCardFactory TURN_CARD_HEIGHT = new NavCardFactory(23);

	public static final NavCardFactory TURN_CARD_GAP = new NavCardFactory(24);

	public static final NavCardFactory TURN_CARD_ROW = new NavCardFactory(25);

	public static final NavCardFactory TURN_CARD_COLUMN = new NavCardFactory(26);

	public static final NavCardFactory TURN_CARD_HIDDEN = new NavCardFactory(27);

	public static final NavCardFactory TURN_CARD_PINNED = new NavCardFactory(28);

	public static final NavCardFactory TURN_CARD_FLOAT = new NavCardFactory(29);

	/**
	 * Selects the branch in create; ordinal 29, and any value without a case of its own, falls to
	 * the default branch.
	 */
	public final int ordinal;

	public NavCardFactory(int ordinal) {
		this.ordinal = ordinal;
	}

	@Override
	public final Object create(ModelNode data, Context ctx) {
		// Every branch first casts data to NavigationStep, so a node of another type throws
		// ClassCastException; branches that also cast to NavHudController need the step to be that
		// type too.
		switch (ordinal) {
			case 0: {
				NavigationStep stepData = (NavigationStep) data;
				ElementKey key = TurnCardLayout.ELEMENT_KEY;
				// Passes the tablet flag with a fixed layer index to isTrafficLayerOn; cases 3, 4,
				// 5, 21, 26 and the default do the same with indices 5, 6, 4, 3, 2 and 5.
				boolean tablet = TabletLayoutUtils.isTablet(stepData, ctx);
				return ((NavHudController) stepData).isTrafficLayerOn(2, tablet);
			}
			case 1: {
				NavigationStep stepData = (NavigationStep) data;
				ElementKey key = TurnCardLayout.ELEMENT_KEY;
				// True only on a tablet whose compass height, converted from pixels by
				// TurnCardLayout.pxToDp, is under 450; the && skips the conversion on phones, and
				// case 27 repeats this with MapLayoutBuilder.pxToDp.
				return Boolean.valueOf(TabletLayoutUtils.isTablet(stepData, ctx)
						&& TurnCardLayout.pxToDp(ctx,
						((NavHudController) stepData).compassHeightPx) < 450);
			}
			case 2: {
				NavigationStep stepData = (NavigationStep) data;
				// Needs both a hidden compass and active navigation; the Boolean from
				// isNavigationActive is unboxed here.
				return Boolean.valueOf(TurnCardLayout.isCompassHidden(stepData, ctx)
						&& ((NavHudController) stepData).isNavigationActive()
						.booleanValue());
			}
			case 3: {
				NavigationStep stepData = (NavigationStep) data;
				ElementKey key = TurnCardLayout.ELEMENT_KEY;
				boolean tablet = TabletLayoutUtils.isTablet(stepData, ctx);
				return ((NavHudController) stepData).isTrafficLayerOn(5, tablet);
			}
			case 4: {
				NavigationStep stepData = (NavigationStep) data;
				ElementKey key = TurnCardLayout.ELEMENT_KEY;
				boolean tablet = TabletLayoutUtils.isTablet(stepData, ctx);
				return ((NavHudController) stepData).isTrafficLayerOn(6, tablet);
			}
			case 5: {
				NavigationStep stepData = (NavigationStep) data;
				ElementKey key = TurnCardLayout.ELEMENT_KEY;
				boolean tablet = TabletLayoutUtils.isTablet(stepData, ctx);
				return ((NavHudController) stepData).isTrafficLayerOn(4, tablet);
			}
			case 6: {
				NavigationStep stepData = (NavigationStep) data;
				boolean hidden = TurnCardLayout.isCompassHidden(stepData,
						ctx);
				InstructionBuilder builder = InstructionFactory
						.newBuilder();
				builder.enabled = true;
				// Flag bits are ORed in, so bits already set by newBuilder are kept; after this
				// branch bits 0x1, 0x2, 0x4 and 0x20 are all set, at least 0x27 in total.
				builder.flags = (byte) (builder.flags | 2);
				// Primary and secondary both take the compass-hidden result, so they are always
				// equal.
				builder.primary = hidden;
				builder.secondary = hidden;
				builder.layoutRes = R.layout.step_instruction_lane_guidance_bottom;
				builder.flags = (byte) (builder.flags | 1);
				builder.flags = (byte) (builder.flags | 4);
				builder.flags = (byte) (builder.flags | 0x20);
				return builder.build();
			}
			case 7: {
				NavigationStep stepData = (NavigationStep) data;
				ElementKey key = TurnCardLayout.ELEMENT_KEY;
				NavHudController controller = (NavHudController) stepData;
				ValueHolder styleTableHolder = controller.dayTextStyle;
				// Yields null when there is no holder or its value is null; a non-null value is
				// cast to StyleTable, so any other type throws.
				StyleTable styleTable = styleTableHolder != null
						? (StyleTable) styleTableHolder.value
						: null;
				if (styleTable != null) {
					boolean nightMode = controller.nightMode;
					// Indexes the variants array, cast to StyleValue[], at the slot
					// StyleTable.indexFor computes from three fixed flags and the night mode; only
					// nightMode varies between calls.
					return ((StyleValue[]) styleTable.variants)[StyleTable
							.indexFor(false, false, true, nightMode)];
				} else {
					return null;
				}
			}
			case 8: {
				NavigationStep stepData = (NavigationStep) data;
				ElementKey key = TurnCardLayout.ELEMENT_KEY;
				TurnCardStyleBuilder builder = TurnCardStyleFactory
						.newBuilder();
				PixelDimension rowPaddingSize = TurnCardLayout.PADDING_ROW;
				// The same row padding constant is resolved again near the end for rowPadding, so
				// spacing and rowPadding get the same pixel value for a given context.
				int padding = rowPaddingSize.resolveSize(ctx);
				builder.setSpacing(padding);
				NavHudController controller = (NavHudController) stepData;
				ThemePalette palette = controller.palette;
				boolean nightMode = controller.nightMode;
				// The same day/night choice is made again further down for dividerColor.
				ThemeMode mode = nightMode ? ThemeMode.NIGHT : ThemeMode.DAY;
				ColorSetBuilder colorBuilder = ColorSetFactory
						.newBuilder();
				int primaryColor = palette
						.getStyleFor(ColorRole.PRIMARY,
								mode)
						.resolveColor(ctx);
				colorBuilder.setPrimary(primaryColor);
				int secondaryColor = palette
						.getStyleFor(ColorRole.SECONDARY,
								mode)
						.resolveColor(ctx);
				colorBuilder.setSecondary(secondaryColor);
				colorBuilder.setAlpha(-1);
				colorBuilder.finish();
				TextStyle style = controller.getTextStyle();
				// Accent overrides are stored as colour resource IDs, not resolved colours, and
				// each is set only when its resource is present; a null text style leaves all
				// three unset.
				if (style != null) {
					ColorResource primary = style.primaryColor;
					if (primary != null) {
						colorBuilder.primaryAccent = Optional
								.of(primary.resId);
					}
					ColorResource secondary = style.secondaryColor;
					if (secondary != null) {
						colorBuilder.secondaryAccent = Optional
								.of(secondary.resId);
					}
					ColorResource tertiary = style.tertiaryColor;
					if (tertiary != null) {
						colorBuilder.tertiaryAccent = Optional
								.of(tertiary.resId);
					}
				}
				ValueHolder nightHolder = controller.nightTextStyle;
				// The holder value is cast to ColorSpec; its background, resolved against the
				// context, becomes the surface colour, otherwise surfaceColor keeps whatever the
				// builder had.
				ColorSpec spec = nightHolder != null
						? (ColorSpec) nightHolder.value
						: null;
				if (spec != null) {
					ColorValue bg = spec.background;
					if (bg != null) {
						int bgColor = bg.resolveColor(ctx);
						colorBuilder.surfaceColor = Optional.of(bgColor);
					}
				}
				builder.activeColors = colorBuilder.build();
				// Future-step colours come from fixed colour resources rather than from the
				// palette or the nightMode flag.
				ColorSetBuilder futureBuilder = ColorSetFactory
						.newBuilder();
				int futurePrimary = Resource.getColorResource(
						R.color.nav_turn_card_future_primary_step_background)
						.resolveColor(ctx);
				futureBuilder.setPrimary(futurePrimary);
				int futureSecondary = Resource.getColorResource(
						R.color.nav_turn_card_future_secondary_step_background)
						.resolveColor(ctx);
				futureBuilder.setSecondary(futureSecondary);
				futureBuilder.setAlpha(-1);
				futureBuilder.finish();
				builder.futureColors = futureBuilder.build();
				ColorSetBuilder reroutingBuilder = ColorSetFactory
						.newBuilder();
				int reroutingColor = Resource.getColorResource(
						R.color.nav_turn_card_rerouting_background)
						.resolveColor(ctx);
				reroutingBuilder.setPrimary(reroutingColor);
				reroutingBuilder.setAlpha(-1);
				builder.reroutingColors = reroutingBuilder.build();
				TextStyle textStyle = controller.getTextStyle();
				// Unlike the earlier null check, textStyle is read directly here, so getTextStyle
				// must be non-null in this branch; the later size reads on futureStyle, badgeStyle
				// and subtitleStyle depend on the same condition.
				TypefaceValue activeTypefaceValue = textStyle.primaryTypeface;
				Typeface activeTypeface = activeTypefaceValue != null
						? activeTypefaceValue.typeface
						: null;
				// Each text style falls back to Typefaces.SANS_SERIF when no typeface is set, and
				// to a TurnCardLayout size constant when no size is set.
				if (activeTypeface == null) {
					activeTypeface = Typefaces.SANS_SERIF;
				}
				PixelDimension sizeValue = textStyle.primarySize;
				if (sizeValue == null) {
					sizeValue = TurnCardLayout.ICON_SIZE_LARGE;
				}
				// Active text uses alignment, visibility and shadow 1, while future and reroute
				// text use 0 for all three; padding and outline come from fixed size constants,
				// not from the text style.
				TextStyleBuilder activeTextBuilder = TextStyleFactory.newBuilder();
				int activeTextSize = sizeValue.resolveSize(ctx);
				activeTextBuilder.setSize(activeTextSize);
				activeTextBuilder.setAlignment(1);
				activeTextBuilder.setTypeface(activeTypeface);
				int activePadding = TurnCardLayout.ICON_SIZE_MEDIUM.resolveSize(ctx);
				activeTextBuilder.setPadding(activePadding);
				activeTextBuilder.setVisibility(1);
				int outline = TurnCardLayout.ICON_SIZE_SMALL.resolveSize(ctx);
				activeTextBuilder.setOutline(outline);
				activeTextBuilder.setShadow(1);
				builder.activeText = activeTextBuilder.build();
				Typeface defaultTypeface = Typefaces.SANS_SERIF;
				Typeface futureTypeface = null;
				TextStyle futureStyle = controller.getTextStyle();
				if (futureStyle != null) {
					// Future, reroute and subtitle text all take the secondary typeface; only
					// active text uses the primary one.
					TypefaceValue typefaceValue = futureStyle.secondaryTypeface;
					futureTypeface = typefaceValue != null
							? typefaceValue.typeface
							: null;
				}
				if (futureTypeface == null) {
					futureTypeface = defaultTypeface;
				}
				PixelDimension futureSizeValue = futureStyle.secondarySize;
				if (futureSizeValue == null) {
					futureSizeValue = TurnCardLayout.BUTTON_SIZE;
				}
				TextStyleBuilder futureTextBuilder = TextStyleFactory.newBuilder();
				int futureTextSize = futureSizeValue.resolveSize(ctx);
				futureTextBuilder.setSize(futureTextSize);
				futureTextBuilder.setAlignment(0);
				futureTextBuilder.setTypeface(futureTypeface);
				int futurePadding = TurnCardLayout.ICON_SIZE_ALT.resolveSize(ctx);
				futureTextBuilder.setPadding(futurePadding);
				futureTextBuilder.setVisibility(0);
				int futureOutline = TurnCardLayout.SLIDER_SIZE.resolveSize(ctx);
				futureTextBuilder.setOutline(futureOutline);
				futureTextBuilder.setShadow(0);
				builder.futureText = futureTextBuilder.build();
				Typeface badgeTypeface = null;
				TextStyle badgeStyle = controller.getTextStyle();
				if (badgeStyle != null) {
					TypefaceValue typefaceValue = badgeStyle.secondaryTypeface;
					badgeTypeface = typefaceValue != null
							? typefaceValue.typeface
							: null;
				}
				if (badgeTypeface == null) {
					badgeTypeface = defaultTypeface;
				}
				// Reroute text takes its size from labelSize and its outline from buttonSize, both
				// falling back to BUTTON_SIZE_WIDE, and its padding is always BUTTON_SIZE_WIDE.
				// With neither set, size, padding and outline all resolve to the same pixel value.
				PixelDimension badgeSizeValue = badgeStyle.labelSize;
				if (badgeSizeValue == null) {
					badgeSizeValue = TurnCardLayout.BUTTON_SIZE_WIDE;
				}
				PixelDimension widthValue = badgeStyle.buttonSize;
				if (widthValue == null) {
					widthValue = TurnCardLayout.BUTTON_SIZE_WIDE;
				}
				TextStyleBuilder badgeTextBuilder = TextStyleFactory.newBuilder();
				int badgeTextSize = badgeSizeValue.resolveSize(ctx);
				badgeTextBuilder.setSize(badgeTextSize);
				badgeTextBuilder.setAlignment(0);
				badgeTextBuilder.setTypeface(badgeTypeface);
				int badgePadding = TurnCardLayout.BUTTON_SIZE_WIDE.resolveSize(ctx);
				badgeTextBuilder.setPadding(badgePadding);
				badgeTextBuilder.setVisibility(0);
				int badgeOutline = widthValue.resolveSize(ctx);
				badgeTextBuilder.setOutline(badgeOutline);
				badgeTextBuilder.setShadow(0);
				builder.rerouteText = badgeTextBuilder.build();
				ColorResource colorResource = controller.getTextStyle().accentColor;
				// Stores -1 when the text style has no accent colour, otherwise that resource ID.
				builder.badgeColor = colorResource != null ? colorResource.resId : -1;
				// Bits 0x20, 0x40 and 0x80 of presentFlags are each set right after badgeColor,
				// dividerColor and rowPadding are assigned.
				builder.presentFlags |= 0x20;
				ThemeMode dividerMode = controller.nightMode
						? ThemeMode.NIGHT
						: ThemeMode.DAY;
				builder.dividerColor = controller.palette
						.getStyleFor(ColorRole.SECONDARY,
								dividerMode)
						.resolveColor(ctx);
				builder.presentFlags |= 0x40;
				// Starts from the default and replaces it only with a non-null typeface, giving
				// the same result as the fallback used for future and reroute text.
				Typeface subtitleTypeface = defaultTypeface;
				TextStyle subtitleStyle = controller.getTextStyle();
				if (subtitleStyle != null) {
					TypefaceValue typefaceValue = subtitleStyle.secondaryTypeface;
					if (typefaceValue != null) {
						Typeface tf = typefaceValue.typeface;
						if (tf != null) {
							subtitleTypeface = tf;
						}
					}
				}
				PixelDimension subtitleSizeValue = subtitleStyle.tertiarySize;
				if (subtitleSizeValue == null) {
					subtitleSizeValue = TurnCardLayout.LABEL_SIZE;
				}
				TextStyleBuilder subtitleTextBuilder = TextStyleFactory.newBuilder();
				int subtitleTextSize = subtitleSizeValue.resolveSize(ctx);
				subtitleTextBuilder.setSize(subtitleTextSize);
				subtitleTextBuilder.setAlignment(0);
				subtitleTextBuilder.setTypeface(subtitleTypeface);
				builder.subtitleText = subtitleTextBuilder.build();
				builder.rowPadding = rowPaddingSize.resolveSize(ctx);
				builder.presentFlags |= 0x80;
				// Reads the same nightTextStyle holder as the surface colour above, but takes its
				// foreground for tintColor.
				ValueHolder tintHolder = controller.nightTextStyle;
				ColorSpec tintSpec = tintHolder != null
						? (ColorSpec) tintHolder.value
						: null;
				if (tintSpec != null) {
					ColorValue fg = tintSpec.foreground;
					if (fg != null) {
						int tintValue = fg.resolveColor(ctx);
						builder.tintColor = Optional.of(tintValue);
					}
				}
				return builder.build();
			}
			case 9: {
				NavigationStep stepData = (NavigationStep) data;
				ElementKey key = TurnCardLayout.ELEMENT_KEY;
				// Every size here is a TurnCardLayout constant resolved to pixels against the
				// context; start and end margin both use MARGIN_SMALL, so they are always equal.
				PaddingBuilder builder = PaddingFactory.newBuilder(ctx);
				int startPadding = TurnCardLayout.MARGIN_SMALL
						.resolveSize(ctx);
				int endPadding = TurnCardLayout.MARGIN_SMALL
						.resolveSize(ctx);
				// all four sides of every inset are given, so these checks never fail
				byte setSides = (byte) (2 | 1 | 8 | 4);
				if (setSides != 15) {
					throw new IllegalStateException();
				}
				builder.margin = new Insets(0, startPadding, 0,
						endPadding);
				int minHeight = TurnCardLayout.MARGIN_MICRO
						.resolveSize(ctx);
				builder.minHeight = minHeight;
				builder.presentFlags = builder.presentFlags | 0x100;
				if (setSides != 15) {
					throw new IllegalStateException();
				}
				// Content padding is zero on all sides regardless of context.
				builder.contentPadding = new Insets(0, 0, 0, 0);
				int contentPaddingRight = TurnCardLayout.MARGIN_LARGE
						.resolveSize(ctx);
				int contentPaddingTop = TurnCardLayout.MARGIN_SMALL
						.resolveSize(ctx);
				int contentPaddingLeft = TurnCardLayout.MARGIN_LARGE
						.resolveSize(ctx);
				int contentPaddingBottom = TurnCardLayout.MARGIN_SMALL
						.resolveSize(ctx);
				if (setSides != 15) {
					throw new IllegalStateException();
				}
				// MARGIN_SMALL fills the first and third Insets positions and MARGIN_LARGE the
				// second and fourth.
				builder.innerMargin = new Insets(contentPaddingTop,
						contentPaddingRight, contentPaddingBottom,
						contentPaddingLeft);
				int outerTop = TurnCardLayout.MARGIN_SMALL
						.resolveSize(ctx);
				int outerBottom = TurnCardLayout.MARGIN_SMALL
						.resolveSize(ctx);
				if (setSides != 15) {
					throw new IllegalStateException();
				}
				// Outer padding has MARGIN_SMALL in the first and third positions and zero in the
				// other two.
				builder.outerPadding = new Insets(outerTop, 0, outerBottom,
						0);
				int outerRight = TurnCardLayout.MARGIN_LARGE
						.resolveSize(ctx);
				int outerLeft = TurnCardLayout.MARGIN_HAIR
						.resolveSize(ctx);
				int outerTopValue = TurnCardLayout.MARGIN_LARGE
						.resolveSize(ctx);
				int outerBottomValue = TurnCardLayout.MARGIN_HAIR
						.resolveSize(ctx);
				if (setSides != 15) {
					throw new IllegalStateException();
				}
				// Edge insets take MARGIN_HAIR in the first and third positions and MARGIN_LARGE
				// in the second and fourth, so check the Insets constructor order before moving
				// any argument.
				builder.edgeInsets = new Insets(outerLeft, outerRight,
						outerBottomValue, outerTopValue);
				// Elevation and icon margin use resolveInt rather than resolveSize, and each sets
				// its own presentFlags bit (0x4 and 0x2), as minHeight set 0x100.
				int elevation = TurnCardLayout.STEP_SIZE_30.resolveInt(ctx);
				builder.elevation = elevation;
				builder.presentFlags = builder.presentFlags | 0x4;
				int iconMargin = TurnCardLayout.STEP_HEIGHT.resolveInt(ctx);
				builder.iconMargin = iconMargin;
				builder.presentFlags = builder.presentFlags | 0x2;
				return builder.build();
			}
			case 10: {
				NavigationStep stepData = (NavigationStep) data;
				boolean hidden = TurnCardLayout.isCompassHidden(stepData,
						ctx);
				// Returns the compass size in pixels when the compass is hidden, otherwise the
				// fixed value -2; the int is boxed to Integer on return.
				int fontSize = hidden
						? TurnCardLayout.COMPASS_SIZE
						.resolveSize(ctx)
						: -2;
				return fontSize;
			}
			case 11: {
				NavigationStep stepData = (NavigationStep) data;
				ElementKey key = TurnCardLayout.ELEMENT_KEY;
				// Wraps the step with a mode number; cases 16, 20 and 25 do the same with modes 1,
				// 5 and 3.
				return new ModeState(stepData, 2);
			}
			case 12: {
				NavigationStep stepData = (NavigationStep) data;
				ElementKey key = TurnCardLayout.ELEMENT_KEY;
				// On a tablet returns TabletLayoutUtils.getHalfWidth for the step, otherwise -1;
				// cases 13 and 15 compute the same value.
				return Integer.valueOf(TabletLayoutUtils.isTablet(stepData, ctx)
						? TabletLayoutUtils.getHalfWidth(stepData)
						: -1);
			}
			case 13: {
				NavigationStep stepData = (NavigationStep) data;
				ElementKey key = TurnCardLayout.ELEMENT_KEY;
				return Integer.valueOf(TabletLayoutUtils.isTablet(stepData, ctx)
						? TabletLayoutUtils.getHalfWidth(stepData)
						: -1);
			}
			case 14: {
				NavigationStep stepData = (NavigationStep) data;
				ElementKey key = TurnCardLayout.ELEMENT_KEY;
				// Returns the controller's isEnabled result unchanged.
				return ((NavHudController) stepData).isEnabled();
			}
			case 15: {
				NavigationStep stepData = (NavigationStep) data;
				ElementKey key = TurnCardLayout.ELEMENT_KEY;
				return Integer.valueOf(TabletLayoutUtils.isTablet(stepData, ctx)
						? TabletLayoutUtils.getHalfWidth(stepData)
						: -1);
			}
			case 16: {
				NavigationStep stepData = (NavigationStep) data;
				ElementKey key = TurnCardLayout.ELEMENT_KEY;
				return new ModeState(stepData, 1);
			}
			case 17: {
				NavigationStep stepData = (NavigationStep) data;
				return Boolean.valueOf(TurnCardLayout
						.isCompassHidden(stepData, ctx));
			}
			case 18: {
				NavigationStep stepData = (NavigationStep) data;
				// Cases 18 and 19 both return just the tablet flag.
				return Boolean.valueOf(TabletLayoutUtils.isTablet(stepData, ctx));
			}
			case 19: {
				NavigationStep stepData = (NavigationStep) data;
				return Boolean.valueOf(TabletLayoutUtils.isTablet(stepData, ctx));
			}
			case 20: {
				NavigationStep stepData = (NavigationStep) data;
				ElementKey key = MapLayoutBuilder.ELEMENT_KEY;
				return new ModeState(stepData, 5);
			}
			case 21: {
				NavigationStep stepData = (NavigationStep) data;
				ElementKey key = MapLayoutBuilder.ELEMENT_KEY;
				boolean tablet = TabletLayoutUtils.isTablet(stepData, ctx);
				return ((NavHudController) stepData).isTrafficLayerOn(3, tablet);
			}
			case 22: {
				NavHudController controller = (NavHudController) (NavigationStep) data;
				boolean autoFollow = controller.isAutoFollowing()
						.booleanValue();
				// Needs auto-follow on and a compass height in pixels of at least maxPanelWidth
				// resolved as a float; otherwise the result is FALSE.
				if (autoFollow && controller.compassHeightPx >= MapLayoutBuilder.maxPanelWidth
						.resolveFloat(ctx)) {
					// With the audio flag off, the panel-height check is skipped and TRUE is
					// returned.
					if (!AudioFlagsProvider.isEnabled()) {
						return Boolean.TRUE;
					}
					// height in dp left after the three panels and a fixed 105 dp must be at least 200 dp
					boolean result = MapLayoutBuilder.pxToDp(ctx,
							controller.compassHeightPx)
							- MapLayoutBuilder.pxToDp(ctx,
							controller.topPanelHeightPx)
							- MapLayoutBuilder.pxToDp(ctx,
							controller.middlePanelHeightPx)
							- MapLayoutBuilder.pxToDp(ctx,
							controller.bottomPanelHeightPx)
							- 105 >= 200;
					// Example: if pxToDp gives 800 for the compass and 200, 150 and 100 for the
					// panels, 800 - 200 - 150 - 100 - 105 = 245, which is at least 200, so TRUE.
					return Boolean.valueOf(result);
				}
				return Boolean.FALSE;
			}
			case 23: {
				NavigationStep stepData = (NavigationStep) data;
				ElementKey key = MapLayoutBuilder.ELEMENT_KEY;
				// Starts at 0 dp; on phones this zero dimension is returned unchanged.
				ContextualDimension height = PixelDimension
						.fromDpInt(0);
				if (TabletLayoutUtils.isTablet(stepData, ctx)) {
					NavHudController controller = (NavHudController) stepData;
					// On tablets the header height is added only when the controller is enabled,
					// while the skybox height in pixels is always added; each ArithmeticDimension
					// wraps the running height and the new term.
					if (controller.isEnabled()) {
						height = new ArithmeticDimension(height,
								Resource.getDrawableResource(R.dimen.navigation_uniform_header_height));
					}
					int skyboxHeightPx = controller.skyboxHeightPx;
					height = new ArithmeticDimension(height,
							new PixelDimension(PixelDimension.packDimension(0, 0, skyboxHeightPx))); // unit 0: px, radix 0
				}
				return height;
			}
			case 24: {
				NavigationStep stepData = (NavigationStep) data;
				ElementKey key = MapLayoutBuilder.ELEMENT_KEY;
				// The float product is truncated toward zero: a compass height of 1850 px gives
				// 18.5, returned as 18.
				return Integer.valueOf(
						(int) (((NavHudController) stepData).compassHeightPx
								* 0.01F));
			}
			case 25: {
				NavigationStep stepData = (NavigationStep) data;
				ElementKey key = MapLayoutBuilder.ELEMENT_KEY;
				return new ModeState(stepData, 3);
			}
			case 26: {
				NavigationStep stepData = (NavigationStep) data;
				ElementKey key = MapLayoutBuilder.ELEMENT_KEY;
				boolean tablet = TabletLayoutUtils.isTablet(stepData, ctx);
				return ((NavHudController) stepData).isTrafficLayerOn(2, tablet);
			}
			case 27: {
				NavigationStep stepData = (NavigationStep) data;
				ElementKey key = MapLayoutBuilder.ELEMENT_KEY;
				return Boolean.valueOf(TabletLayoutUtils.isTablet(stepData, ctx)
						&& MapLayoutBuilder.pxToDp(ctx,
						((NavHudController) stepData).compassHeightPx) < 450);
			}
			case 28: {
				NavigationStep stepData = (NavigationStep) data;
				ElementKey key = MapLayoutBuilder.ELEMENT_KEY;
				// Shown only when attached, not on a tablet, and with navigation active; the &&
				// order skips the tablet check when not attached.
				boolean shown = ((NavHudController) stepData).attached
						&& !TabletLayoutUtils.isTablet(stepData, ctx);
				return Boolean.valueOf(shown
						&& ((NavHudController) stepData).isNavigationActive().booleanValue());
			}
			default: {
				NavigationStep stepData = (NavigationStep) data;
				ElementKey key = MapLayoutBuilder.ELEMENT_KEY;
				boolean tablet = TabletLayoutUtils.isTablet(stepData, ctx);
				return ((NavHudController) stepData).isTrafficLayerOn(5, tablet);
			}
		}
	}
}
