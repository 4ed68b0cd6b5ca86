package app.camera4;

import android.content.Context;

import app.adapter.ModelNode;
import app.adapter.ViewFactory;
import app.speedlimit.RedesignedSpeedLimitLayout;
import app.transit.model.TransitItem;

/**
 * One resolver per code. create dispatches on the code, and the node must be the type that case
 * casts to, or a ClassCastException follows. Codes 0-25 and 28 wait in ValueResolverKinds.
 */
public final class ValueResolver implements ViewFactory {
	public static final ValueResolver FITS_SIX_ROWS;
	public static final ValueResolver FITS_FOUR_ROWS;
	public static final ValueResolver SUMMARY;
	public static final ValueResolver HEADER_WIDTH;
	public static final ValueResolver STATE_VALUE;
	public static final ValueResolver HEADER_VISIBLE;
	public static final ValueResolver HEADER_INSET;
	public static final ValueResolver ROUTE_CHECK_7;
	public static final ValueResolver HEADER_LAYOUT;
	public static final ValueResolver WIDE_LAYOUT;
	public static final ValueResolver WIDE_LAYOUT_FLAG;
	public static final ValueResolver OVERLAY_WIDTH;
	public static final ValueResolver OVERLAY_STYLE;
	public static final ValueResolver STEP_LAYOUT_CONFIG;
	public static final ValueResolver OVERLAY_HEIGHT;
	public static final ValueResolver ROUTE_CHECK_15;
	public static final ValueResolver TURN_CARD_STYLE;
	public static final ValueResolver BOTTOM_LANE_GUIDANCE;
	public static final ValueResolver LABEL_WIDTH;
	public static final ValueResolver TURN_CARD_WIDTH;
	public static final ValueResolver TURN_CARD_VISIBLE;
	public static final ValueResolver TURN_CARD_MARGIN;
	public static final ValueResolver TURN_CARD_ACTIVE;
	public static final ValueResolver ROUTE_CHECK_24;
	public static final ValueResolver containerContentDescription;
	public static final ValueResolver speedometerContentDescription;
	public static final ValueResolver unitTextColor;
	public final int code;

	public ValueResolver(int a) {
		this.code = a;
	}
	@Override
	public final Object create(ModelNode node, Context context) {
		final int code = this.code;

		switch (code) {
			case 26:
				// Codes 26 and 27 return the same description.
				return RedesignedSpeedLimitLayout.speedometerDescription((TransitItem) node, context);
			case 27:
				return RedesignedSpeedLimitLayout.speedometerDescription((TransitItem) node, context);
			default:
				// Codes 0-25 and the default (28) wait, same lines, in ValueResolverKinds: their model and value classes
				// are not given by the tree.
				throw new AssertionError(code);
		}
	}

	static {
		FITS_SIX_ROWS = new ValueResolver(0);
		FITS_FOUR_ROWS = new ValueResolver(1);
		SUMMARY = new ValueResolver(2);
		HEADER_WIDTH = new ValueResolver(3);
		STATE_VALUE = new ValueResolver(4);
		HEADER_VISIBLE = new ValueResolver(5);
		HEADER_INSET = new ValueResolver(6);
		ROUTE_CHECK_7 = new ValueResolver(7);
		HEADER_LAYOUT = new ValueResolver(8);
		WIDE_LAYOUT = new ValueResolver(9);
		WIDE_LAYOUT_FLAG = new ValueResolver(10);
		OVERLAY_WIDTH = new ValueResolver(11);
		OVERLAY_STYLE = new ValueResolver(12);
		STEP_LAYOUT_CONFIG = new ValueResolver(13);
		OVERLAY_HEIGHT = new ValueResolver(14);
		ROUTE_CHECK_15 = new ValueResolver(15);
		TURN_CARD_STYLE = new ValueResolver(16);
		BOTTOM_LANE_GUIDANCE = new ValueResolver(17);
		LABEL_WIDTH = new ValueResolver(18);
		TURN_CARD_WIDTH = new ValueResolver(19);
		TURN_CARD_VISIBLE = new ValueResolver(20);
		TURN_CARD_MARGIN = new ValueResolver(21);
		TURN_CARD_ACTIVE = new ValueResolver(22);
		// These names do not follow the codes. Code 24 builds the speed-limit description, and
		// code 28 falls to the default badge colors. 26, 27 and 28 carry the names RedesignedSpeedLimitLayout
		// reads (the container's and the speedometer's descriptions, the same value, and the unit text's colours).
		ROUTE_CHECK_24 = new ValueResolver(24);
		containerContentDescription = new ValueResolver(26);
		speedometerContentDescription = new ValueResolver(27);
		unitTextColor = new ValueResolver(28);
	}
}
