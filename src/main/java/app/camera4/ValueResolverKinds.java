/*
 * Computes one view value, chosen by a code fixed at construction, from a model node and an
 * Android Context, as a ViewFactory's create. Codes 0 to 22 cast the node to a road-stretch layer.
 * They combine its flags (guidance active, lane guidance at the bottom, night mode, overrides)
 * with LayoutChecks.isWide into widths, visibility flags, margins and built style objects under
 * the HeaderSpec, ClientCallbacks and TurnCardLayout keys. Codes 23, 25 and every other code turn
 * a transit item's colours into colour lists, and 24 builds a speed-limit content description. The
 * only state is code, so each create call recomputes its value from the node and context it is
 * given.
 */
package app.camera4;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import beyondHal2000.hanyan.R;
import blending.ColorBlend;
import colorlists.ColorLists;
import colors.ColorPalette;
import common.SpeedUnit;
import components.ComponentKey;
import components.FontDefaults;
import app.adapter.ModelNode;
import app.adapter.ViewFactory;
import icons.IconVariants;
import items.SpeedLimitItem;
import app.transit.model.TransitItem;
import app.traffic.RoadStretchLayer;
import layersimpl.RoadStretchLayerImpl;
import model.SpeedValue;
import overrides.ColorOverrides;
import overrides.Holder;
import overrides.TurnCardOverrides;
import palette.ColorRole;
import palette.DayNightMode;
import speckeys.SpecKey;
import specs.SpeedLimitSpec;
import specs.TransitItemSpec;
import speedlimits.SpeedLimitState;
import styles.Insets;
import styles.OverlayStyle;
import styles.OverlayStyleBuilder;
import styles.StepColors;
import styles.StepColorsBuilder;
import styles.StepLayoutConfig;
import styles.StepLayoutConfigBuilder;
import styles.TextStyle;
import styles.TextStyleBuilder;
import styles.TurnCardStyle;
import styles.TurnCardStyleBuilder;
import text.Strings;
import values.ColorSource;
import values.Colors;
import values.Dimen;
import values.FontSpec;
import values.IconSpec;
import values.ResolvedColor;
import values.ResourceColor;

import java.util.Optional;

/**
 * app.camera4.ValueResolver's codes 0-25 and its default (28). Out of the build: codes 0-22 read the
 * road-stretch layer (app.traffic.RoadStretchLayer's impl layersimpl.RoadStretchLayerImpl) and the HUD's
 * style builders (styles.*), with HeaderSpec, ClientCallbacks, LayoutChecks, SqueezedLabelSpec and
 * TurnCardLayout (out); 23, 25 and 28 the speedometer's palettes (TransitItemSpec.HIGHLIGHTED_PALETTE,
 * DEFAULT_PALETTE) and colours (TransitItem.textColor() and five more), which the tree does not declare,
 * and colour lists and blends (colorlists, blending, values.Colors) it does not give; 24 the sign's
 * speed-limit item (items.SpeedLimitItem, speedlimits.SpeedLimitState, model.SpeedValue), not given. Their
 * constants stay the hub's (their readers name it); each code moves back when its classes exist.
 */
public final class ValueResolverKinds implements ViewFactory {
	/**
	 * Set once in the constructor; create switches on it, and any value outside 0 to 25 takes the
	 * default branch.
	 */
	public final int code;

	public ValueResolverKinds(int a) {
		this.code = a;
	}
	@Override
	public final Object create(ModelNode node, Context context) {
		final int code = this.code;

		// Each case casts node to the type its code expects, so a node of another type fails with
		// a ClassCastException before any value is built.
		switch (code) {
			// Cases 0 and 1 differ only in the first argument of fits (6 and 4). The second
			// argument is the wide flag, so the same layer can fit under one code and not the
			// other.
			case 0: {
				RoadStretchLayer layer = (RoadStretchLayer) node;
				ComponentKey key = HeaderSpec.ELEMENT_KEY;
				boolean wide = LayoutChecks.isWide(layer, context);
				return ((RoadStretchLayerImpl) layer).fits(6, wide);
			}
			case 1: {
				RoadStretchLayer layer = (RoadStretchLayer) node;
				ComponentKey key = HeaderSpec.ELEMENT_KEY;
				boolean wide = LayoutChecks.isWide(layer, context);
				return ((RoadStretchLayerImpl) layer).fits(4, wide);
			}
			case 2: {
				RoadStretchLayer layer = (RoadStretchLayer) node;
				ComponentKey key = HeaderSpec.ELEMENT_KEY;
				return ((RoadStretchLayerImpl) layer).summary();
			}
			// Returns the layout width when the layout is wide and the int -1 otherwise; cases 11,
			// 18 and 19 return the same value under other keys.
			case 3: {
				RoadStretchLayer layer = (RoadStretchLayer) node;
				ComponentKey key = HeaderSpec.ELEMENT_KEY;
				return LayoutChecks.isWide(layer, context) ? LayoutChecks.layoutWidth(layer) : -1;
			}
			case 4: {
				RoadStretchLayer layer = (RoadStretchLayer) node;
				ComponentKey key = HeaderSpec.ELEMENT_KEY;
				// MapLayoutBuilder binds this value as the marker view's ON_LAYOUT_CHANGE_LISTENER; mode 4 keeps
				// the HUD's tiltLevel at the view height.
				return new LayoutChangeListener(layer, 4);
			}
			// Visible when guidance is active and lane guidance is either not at the bottom or the
			// layout is wide; otherwise fits(3, wide) decides. Example: guidance active, bottom
			// lane guidance and a narrow layout make the inner test false, so the result is
			// whatever fits(3, false) returns.
			case 5: {
				RoadStretchLayer layer = (RoadStretchLayer) node;
				ComponentKey key = HeaderSpec.ELEMENT_KEY;
				RoadStretchLayerImpl impl = (RoadStretchLayerImpl) layer;
				boolean visible = false;
				if (!(impl.guidanceActive && (!impl.bottomLaneGuidance || LayoutChecks.isWide(layer, context)))) {
					boolean wide = LayoutChecks.isWide(layer, context);
					if (((RoadStretchLayerImpl) layer).fits(3, wide)) {
						visible = true;
					}
				} else {
					visible = true;
				}
				return visible;
			}
			case 6: {
				RoadStretchLayer layer = (RoadStretchLayer) node;
				ComponentKey key = HeaderSpec.ELEMENT_KEY;
				// The conditional operator binds looser than &&, so the test is
				// (!bottomLaneGuidance || wide) && !wide. That holds only when the layout is
				// narrow and lane guidance is not at the bottom, which gives HeaderSpec.INSET. A
				// wide layout, or a narrow one with lane guidance at the bottom, gives 0 pixels.
				return (!((RoadStretchLayerImpl) layer).bottomLaneGuidance || LayoutChecks.isWide(layer, context))
						&& !LayoutChecks.isWide(layer, context) ? HeaderSpec.INSET : Dimen.ofPixels(0);
			}
			case 7: {
				RoadStretchLayer layer = (RoadStretchLayer) node;
				ComponentKey key = HeaderSpec.ELEMENT_KEY;
				RoadStretchLayerImpl impl = (RoadStretchLayerImpl) layer;
				// Same predicate as the first branch of case 5, returned on its own.
				boolean active = impl.guidanceActive
						&& (!impl.bottomLaneGuidance || LayoutChecks.isWide(layer, context));
				return new Boolean(active);
			}
			case 8: {
				RoadStretchLayer layer = (RoadStretchLayer) node;
				ComponentKey key = HeaderSpec.ELEMENT_KEY;
				return LayoutChecks.isWide(layer, context) ? HeaderSpec.WIDE_VARIANT : HeaderSpec.NARROW_VARIANT;
			}
			// Cases 9 and 10 return the same wide flag.
			case 9: {
				boolean wide = LayoutChecks.isWide((RoadStretchLayer) node, context);
				return new Boolean(wide);
			}
			case 10: {
				boolean wide = LayoutChecks.isWide((RoadStretchLayer) node, context);
				return new Boolean(wide);
			}
			case 11: {
				RoadStretchLayer layer = (RoadStretchLayer) node;
				ComponentKey key = ClientCallbacks.KEY;
				return LayoutChecks.isWide(layer, context) ? LayoutChecks.layoutWidth(layer) : -1;
			}
			case 12: {
				RoadStretchLayer layer = (RoadStretchLayer) node;
				ComponentKey key = ClientCallbacks.KEY;
				// Builds the overlay style. Horizontal padding goes on the container, side and
				// body insets, vertical padding on the body and footer, and button padding on the
				// footer's horizontal sides. Insets take the horizontal values first and third and
				// the vertical values second and fourth.
				OverlayStyleBuilder style = OverlayStyle.newBuilder(context);
				Dimen horizontal = ClientCallbacks.HORIZONTAL_PADDING;
				int containerHorizontal = horizontal.toPixels(context);
				int containerHorizontalEnd = horizontal.toPixels(context);
				// The mask evaluates to 2|1|8|4 = 15, so each following "!= 15" test is false and
				// every inset assignment runs.
				byte insetsSet = (byte) ((byte) ((byte) ((byte) 2 | 1) | 8) | 4);
				if (insetsSet != 15) {
					throw new IllegalStateException();
				}
				style.containerInsets = new Insets(containerHorizontal, 0, containerHorizontalEnd, 0);
				style.cornerRadius = ClientCallbacks.CORNER_RADIUS.toPixels(context);
				// Each OR marks in presentFields the field assigned just before it: 0x100 after
				// the corner radius, 4 after the background colour and 2 after the foreground
				// colour.
				style.presentFields |= 0x100;
				if (insetsSet != 15) {
					throw new IllegalStateException();
				}
				style.headerInsets = new Insets(0, 0, 0, 0);
				Dimen vertical = ClientCallbacks.VERTICAL_PADDING;
				int bodyVertical = vertical.toPixels(context);
				int bodyHorizontal = horizontal.toPixels(context);
				int bodyVerticalEnd = vertical.toPixels(context);
				int bodyHorizontalEnd = horizontal.toPixels(context);
				if (insetsSet != 15) {
					throw new IllegalStateException();
				}
				style.bodyInsets = new Insets(bodyHorizontal, bodyVertical, bodyHorizontalEnd, bodyVerticalEnd);
				int sideHorizontal = horizontal.toPixels(context);
				int sideHorizontalEnd = horizontal.toPixels(context);
				if (insetsSet != 15) {
					throw new IllegalStateException();
				}
				style.sideInsets = new Insets(sideHorizontal, 0, sideHorizontalEnd, 0);
				int footerVertical = vertical.toPixels(context);
				Dimen buttonPadding = ClientCallbacks.BUTTON_PADDING;
				int footerButton = buttonPadding.toPixels(context);
				int footerVerticalEnd = vertical.toPixels(context);
				int footerButtonEnd = buttonPadding.toPixels(context);
				if (insetsSet != 15) {
					throw new IllegalStateException();
				}
				style.footerInsets = new Insets(footerButton, footerVertical, footerButtonEnd, footerVerticalEnd);
				style.backgroundColor = ClientCallbacks.BACKGROUND_COLOR.resolve(context);
				style.presentFields |= 4;
				style.foregroundColor = ClientCallbacks.FOREGROUND_COLOR.resolve(context);
				style.presentFields |= 2;
				return style.buildStyle();
			}
			case 13: {
				RoadStretchLayer layer = (RoadStretchLayer) node;
				ComponentKey key = ClientCallbacks.KEY;
				boolean bottom = false;
				// True only when lane guidance is at the bottom and the layout is narrow; cases 14
				// and 17 use the same predicate.
				if (((RoadStretchLayerImpl) layer).bottomLaneGuidance && !LayoutChecks.isWide(layer, context)) {
					bottom = true;
				}
				StepLayoutConfigBuilder config = StepLayoutConfig.builder();
				config.enabled = true;
				// Only the local copy gains bit 2 here. The builder's setFields is written once,
				// below, as its old value | 2 | 1 | 4 | 0x20, that is old | 0x27.
				byte setFields = (byte) (config.setFields | 2);
				config.compact = bottom;
				config.stacked = bottom;
				// The layout resource is the same in both cases; only compact and stacked follow
				// the bottom flag.
				config.layoutRes = R.layout.step_instruction_lane_guidance_bottom;
				config.setFields = (byte) ((byte) ((byte) (setFields | 1) | 4) | 0x20);
				return config.buildConfig();
			}
			case 14: {
				RoadStretchLayer layer = (RoadStretchLayer) node;
				ComponentKey key = ClientCallbacks.KEY;
				// The pixel value of BOTTOM_HEIGHT in the bottom case, otherwise the int -2.
				return ((RoadStretchLayerImpl) layer).bottomLaneGuidance && !LayoutChecks.isWide(layer, context)
						? ClientCallbacks.BOTTOM_HEIGHT.toPixels(context) : -2;
			}
			case 15: {
				RoadStretchLayer layer = (RoadStretchLayer) node;
				ComponentKey key = ClientCallbacks.KEY;
				RoadStretchLayerImpl impl = (RoadStretchLayerImpl) layer;
				// Returns null if either the holder or its value is missing. Otherwise indexFor
				// picks one entry of the variant array, and only the night-mode argument varies
				// between calls.
				Holder iconHolder = impl.iconHolder;
				IconVariants variants;
				if (iconHolder != null) {
					variants = (IconVariants) iconHolder.value;
				} else {
					variants = null;
				}
				Object icon = null;
				if (variants != null) {
					boolean nightMode = impl.nightMode;
					icon = ((IconSpec[]) variants.variants)[IconVariants.indexFor(false, false, true, nightMode)];
				}
				return icon;
			}
			case 16: {
				RoadStretchLayer layer = (RoadStretchLayer) node;
				ComponentKey key = ClientCallbacks.KEY;
				// Builds the turn card in order: margin, current step colours, future and
				// rerouting step colours, then the primary, secondary, distance and footer text
				// styles. After those come the accent and secondary colours, the inner padding and
				// finally the card's divider.
				TurnCardStyleBuilder card = TurnCardStyle.create();
				Dimen cardMargin = ClientCallbacks.CARD_MARGIN;
				card.setMargin(cardMargin.toPixels(context));
				RoadStretchLayerImpl impl = (RoadStretchLayerImpl) layer;
				ColorPalette palette = impl.palette;
				boolean nightMode = impl.nightMode;
				DayNightMode day = DayNightMode.DAY;
				DayNightMode night = DayNightMode.NIGHT;
				DayNightMode mode;
				// The palette colours below are resolved for NIGHT when the layer's nightMode is
				// set and for DAY otherwise; the card's secondaryColor later repeats this choice.
				if (nightMode) {
					mode = night;
				} else {
					mode = day;
				}
				StepColorsBuilder currentColors = StepColors.newColors();
				currentColors.setBackground(palette.colorFor(ColorRole.PRIMARY, mode).resolve(context));
				ColorRole secondary = ColorRole.SECONDARY;
				currentColors.setSecondaryBackground(palette.colorFor(secondary, mode).resolve(context));
				currentColors.setTextColor(-1);
				currentColors.useDefaults();
				// These overrides are assigned after useDefaults(). Each one is copied only when
				// non-null, so a missing override leaves the builder's value in place.
				TurnCardOverrides overrides = impl.turnCardOverrides();
				if (overrides != null) {
					ResolvedColor maneuverColor = overrides.maneuverColor;
					if (maneuverColor != null) {
						currentColors.maneuverColor = Optional.of(maneuverColor.value);
					}
					ResolvedColor laneColor = overrides.laneColor;
					if (laneColor != null) {
						currentColors.laneColor = Optional.of(laneColor.value);
					}
					ResolvedColor inactiveLaneColor = overrides.inactiveLaneColor;
					if (inactiveLaneColor != null) {
						currentColors.inactiveLaneColor = Optional.of(inactiveLaneColor.value);
					}
				}
				Holder colorHolder = impl.colorHolder;
				ColorOverrides colorOverrides;
				if (colorHolder != null) {
					colorOverrides = (ColorOverrides) colorHolder.value;
				} else {
					colorOverrides = null;
				}
				if (colorOverrides != null) {
					// The current steps' divider comes from the colour overrides' stepColor, while
					// the card's own divider, set at the end, comes from cardColor.
					ColorSource stepColor = colorOverrides.stepColor;
					if (stepColor != null) {
						currentColors.dividerColor = Optional.of(stepColor.resolve(context));
					}
				}
				card.currentStepColors = currentColors.buildColors();
				StepColorsBuilder futureColors = StepColors.newColors();
				futureColors.setBackground(
						ResourceColor.of(R.color.nav_turn_card_future_primary_step_background).resolve(context));
				futureColors.setSecondaryBackground(
						ResourceColor.of(R.color.nav_turn_card_future_secondary_step_background).resolve(context));
				futureColors.setTextColor(-1);
				futureColors.useDefaults();
				card.futureStepColors = futureColors.buildColors();
				StepColorsBuilder reroutingColors = StepColors.newColors();
				reroutingColors.setBackground(ResourceColor.of(R.color.nav_turn_card_rerouting_background).resolve(context));
				reroutingColors.setTextColor(-1);
				card.reroutingColors = reroutingColors.buildColors();
				TurnCardOverrides primaryOverrides = impl.turnCardOverrides();
				FontSpec primaryFont = primaryOverrides.primaryFont;
				Typeface primaryTypeface;
				if (primaryFont != null) {
					primaryTypeface = primaryFont.typeface;
				} else {
					primaryTypeface = null;
				}
				// A primary font override without a typeface falls back to FontDefaults.TYPEFACE,
				// and a missing size falls back to ClientCallbacks.PRIMARY_TEXT_SIZE.
				Typeface typeface = primaryTypeface == null ? FontDefaults.TYPEFACE : primaryTypeface;
				Dimen primaryTextSize = primaryOverrides.primaryTextSize;
				Dimen primarySize = primaryTextSize == null ? ClientCallbacks.PRIMARY_TEXT_SIZE : primaryTextSize;
				TextStyleBuilder primaryText = TextStyle.newText();
				primaryText.setLargeSize(primarySize.toPixels(context));
				primaryText.setLargeStyle(1);
				primaryText.setTypeface(typeface);
				primaryText.setMediumSize(ClientCallbacks.PRIMARY_MEDIUM_SIZE.toPixels(context));
				primaryText.setMediumStyle(1);
				primaryText.setSmallSize(ClientCallbacks.PRIMARY_SMALL_SIZE.toPixels(context));
				primaryText.setSmallStyle(1);
				card.primaryTextStyle = primaryText.buildText();
				TurnCardOverrides secondaryOverrides = impl.turnCardOverrides();
				Typeface defaultTypeface = FontDefaults.TYPEFACE;
				FontSpec secondaryFont;
				Typeface secondaryTypeface;
				// The assignments inside the condition stop at the first null link. If the
				// overrides, the font or its typeface is null, secondaryTypeface becomes the
				// default; otherwise it keeps the typeface read in the test.
				if (secondaryOverrides == null || (secondaryFont = secondaryOverrides.secondaryFont) == null
						|| (secondaryTypeface = secondaryFont.typeface) == null) {
					secondaryTypeface = defaultTypeface;
				}
				Dimen secondaryTextSize = secondaryOverrides.secondaryTextSize;
				Dimen secondarySize = secondaryTextSize == null ? ClientCallbacks.SECONDARY_TEXT_SIZE : secondaryTextSize;
				TextStyleBuilder secondaryText = TextStyle.newText();
				secondaryText.setLargeSize(secondarySize.toPixels(context));
				secondaryText.setLargeStyle(0);
				secondaryText.setTypeface(secondaryTypeface);
				secondaryText.setMediumSize(ClientCallbacks.SECONDARY_MEDIUM_SIZE.toPixels(context));
				secondaryText.setMediumStyle(0);
				secondaryText.setSmallSize(ClientCallbacks.SECONDARY_SMALL_SIZE.toPixels(context));
				secondaryText.setSmallStyle(0);
				card.secondaryTextStyle = secondaryText.buildText();
				TurnCardOverrides distanceOverrides = impl.turnCardOverrides();
				FontSpec distanceFont;
				Typeface distanceTypeface;
				// The distance text also takes its typeface from secondaryFont, with the same
				// fallback.
				if (distanceOverrides == null || (distanceFont = distanceOverrides.secondaryFont) == null
						|| (distanceTypeface = distanceFont.typeface) == null) {
					distanceTypeface = defaultTypeface;
				}
				Dimen distanceTextSize = distanceOverrides.distanceTextSize;
				Dimen distanceSize = distanceTextSize == null ? ClientCallbacks.DISTANCE_TEXT_SIZE : distanceTextSize;
				// The unit size also falls back to DISTANCE_TEXT_SIZE. The large size uses the
				// distance size, the medium size is always DISTANCE_TEXT_SIZE and the small size
				// is the unit size.
				Dimen unitTextSize = distanceOverrides.distanceUnitTextSize;
				Dimen unitSize = unitTextSize == null ? ClientCallbacks.DISTANCE_TEXT_SIZE : unitTextSize;
				TextStyleBuilder distanceText = TextStyle.newText();
				distanceText.setLargeSize(distanceSize.toPixels(context));
				distanceText.setLargeStyle(0);
				distanceText.setTypeface(distanceTypeface);
				distanceText.setMediumSize(ClientCallbacks.DISTANCE_TEXT_SIZE.toPixels(context));
				distanceText.setMediumStyle(0);
				distanceText.setSmallSize(unitSize.toPixels(context));
				distanceText.setSmallStyle(0);
				card.distanceTextStyle = distanceText.buildText();
				ResolvedColor accentColor = impl.turnCardOverrides().accentColor;
				// -1 when there is no accent override. Each assignedFields bit follows its field:
				// 0x20 for the accent colour, 0x40 for the secondary colour and 0x80 for the inner
				// padding.
				card.accentColor = accentColor != null ? accentColor.value : -1;
				card.assignedFields |= 0x20;
				card.secondaryColor = impl.palette.colorFor(secondary, impl.nightMode ? night : day).resolve(context);
				card.assignedFields |= 0x40;
				TurnCardOverrides footerOverrides = impl.turnCardOverrides();
				if (footerOverrides != null) {
					FontSpec footerFont = footerOverrides.secondaryFont;
					if (footerFont != null) {
						Typeface footerTypeface = footerFont.typeface;
						if (footerTypeface != null) {
							// defaultTypeface is overwritten only after the secondary and distance
							// styles were built with it, so this change reaches the footer style
							// alone.
							defaultTypeface = footerTypeface;
						}
					}
				}
				Dimen footerTextSize = footerOverrides.footerTextSize;
				Dimen footerSize = footerTextSize == null ? ClientCallbacks.FOOTER_TEXT_SIZE : footerTextSize;
				TextStyleBuilder footerText = TextStyle.newText();
				footerText.setLargeSize(footerSize.toPixels(context));
				footerText.setLargeStyle(0);
				footerText.setTypeface(defaultTypeface);
				card.footerTextStyle = footerText.buildText();
				// The inner padding uses the same CARD_MARGIN as the margin set at the start.
				card.innerPadding = cardMargin.toPixels(context);
				card.assignedFields |= 0x80;
				Holder overridesHolder = impl.colorHolder;
				ColorOverrides cardOverrides = null;
				if (overridesHolder != null) {
					cardOverrides = (ColorOverrides) overridesHolder.value;
				}
				if (cardOverrides != null) {
					ColorSource cardColor = cardOverrides.cardColor;
					if (cardColor != null) {
						card.dividerColor = Optional.of(cardColor.resolve(context));
					}
				}
				return card.buildCard();
			}
			case 17: {
				RoadStretchLayer layer = (RoadStretchLayer) node;
				ComponentKey key = ClientCallbacks.KEY;
				boolean bottom = ((RoadStretchLayerImpl) layer).bottomLaneGuidance && !LayoutChecks.isWide(layer, context);
				return new Boolean(bottom);
			}
			case 18: {
				RoadStretchLayer layer = (RoadStretchLayer) node;
				Dimen spacing = SqueezedLabelSpec.SPACING_SMALL;
				return LayoutChecks.isWide(layer, context) ? LayoutChecks.layoutWidth(layer) : -1;
			}
			case 19: {
				RoadStretchLayer layer = (RoadStretchLayer) node;
				ComponentKey key = TurnCardLayout.ROOT_KEY;
				return LayoutChecks.isWide(layer, context) ? LayoutChecks.layoutWidth(layer) : -1;
			}
			case 20: {
				RoadStretchLayer layer = (RoadStretchLayer) node;
				ComponentKey key = TurnCardLayout.ROOT_KEY;
				boolean visible = false;
				// Same shape as case 5, with TurnCardLayout.isHidden in place of the bottom-lane
				// test. The card is visible if guidance is active and it is not hidden; otherwise
				// fits(3, wide) decides.
				if (!(((RoadStretchLayerImpl) layer).guidanceActive && !TurnCardLayout.isHidden(layer, context))) {
					boolean wide = LayoutChecks.isWide(layer, context);
					if (((RoadStretchLayerImpl) layer).fits(3, wide)) {
						visible = true;
					}
				} else {
					visible = true;
				}
				return visible;
			}
			case 21: {
				// The margin applies only to a card that is shown in a narrow layout; otherwise
				// the result is 0 pixels.
				RoadStretchLayer layer = (RoadStretchLayer) node;
				return !TurnCardLayout.isHidden(layer, context) && !LayoutChecks.isWide(layer, context)
						? TurnCardLayout.MARGIN : Dimen.ofPixels(0);
			}
			case 22: {
				RoadStretchLayer layer = (RoadStretchLayer) node;
				ComponentKey key = TurnCardLayout.ROOT_KEY;
				boolean active = ((RoadStretchLayerImpl) layer).guidanceActive && !TurnCardLayout.isHidden(layer, context);
				return new Boolean(active);
			}
			case 23: {
				TransitItem item = (TransitItem) node;
				SpecKey key = TransitItemSpec.ITEM_KEY;
				// The highlight flag picks the palette for both halves: the foreground blends
				// textColor and the background blends secondaryTextColor. Case 25 does the same
				// with the badge text colours.
				return ColorLists.stateList(
						ColorBlend.foreground(item.isHighlighted().booleanValue() ? TransitItemSpec.HIGHLIGHTED_PALETTE
								: TransitItemSpec.DEFAULT_PALETTE, Colors.fromValue(item.textColor())),
						ColorBlend.background(item.isHighlighted().booleanValue() ? TransitItemSpec.HIGHLIGHTED_PALETTE
								: TransitItemSpec.DEFAULT_PALETTE, Colors.fromValue(item.secondaryTextColor())));
			}
			case 24: {
				SpeedLimitItem item = (SpeedLimitItem) node;
				SpecKey key = SpeedLimitSpec.LIMIT_KEY;
				// Without a present limit value, the bare description is returned. With one, for
				// example 50 in miles, the miles plural is picked for the count 50 and appended
				// after a space. The joined text is then passed to String.format with 50 as its
				// argument.
				String string = context.getResources().getString(R.string.SPEED_LIMIT_CONTENT_DESCRIPTION);
				if (((SpeedLimitState) item).speedLimit.value.isPresent()) {
					Resources resources = context.getResources();
					SpeedValue speedLimit = ((SpeedLimitState) item).speedLimit;
					String quantityString = resources.getQuantityString(speedLimit.unit == SpeedUnit.MILES
							? R.plurals.DA_SPEED_FORMAT_MILES_PER_HOUR_EXTENDED
							: R.plurals.DA_SPEED_FORMAT_KILOMETERS_PER_HOUR_EXTENDED,
							((Integer) speedLimit.value.get()).intValue());
					int length = String.valueOf(string).length();
					// The builder's capacity is the two lengths plus one for the space between
					// them.
					int length1 = String.valueOf(quantityString).length();
					string = String.format(Strings.concat(string, " ", quantityString,
							new StringBuilder(length + 1 + length1)), speedLimit.value.get());
				}
				return string;
			}
			case 25: {
				TransitItem item = (TransitItem) node;
				SpecKey key = TransitItemSpec.ITEM_KEY;
				return ColorLists.stateList(
						ColorBlend.foreground(item.isHighlighted().booleanValue() ? TransitItemSpec.HIGHLIGHTED_PALETTE
								: TransitItemSpec.DEFAULT_PALETTE, Colors.fromValue(item.badgeTextColor())),
						ColorBlend.background(item.isHighlighted().booleanValue() ? TransitItemSpec.HIGHLIGHTED_PALETTE
								: TransitItemSpec.DEFAULT_PALETTE, Colors.fromValue(item.secondaryBadgeTextColor())));
			}
			default: {
				// Pairs the badge colour with the secondary badge colour directly, with no palette
				// blend.
				TransitItem item = (TransitItem) node;
				SpecKey key = TransitItemSpec.ITEM_KEY;
				return ColorLists.pairOf(Colors.fromValue(item.badgeColor()), Colors.fromValue(item.secondaryBadgeColor()));
			}
		}
	}
}
