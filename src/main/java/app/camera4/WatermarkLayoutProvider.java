/*
 * Builds a watermark layout as a node tree: a wrap-content FrameLayout with a generated id, padded
 * by watermark margins, holding one wrap-content ImageView of the logo drawable. The frame is
 * tagged with a shared empty ElementKey, and its visibility is bound through visibleWhen to
 * NavStateReader.recalcPending.
 */
package app.camera4;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.adapter.ElementKey;
import app.adapter.ItemLayout;
import app.adapter.ViewPropertyFactory;
import app.layout.ElementKeyNode;
import app.nodes.LayoutNode;
import app.nodes.ViewNode;
import app.ui.resources.ContextualDimension;
import app.ui.resources.Resource;
import beyondHal2000.hanyan.R;

public final class WatermarkLayoutProvider extends ItemLayout {

	public static final ElementKey EMPTY_PARAMS = new ElementKey();

	/**
	 * Generated once when the class loads, so every layout built from this provider uses the same
	 * view id.
	 */
	public static final int watermarkViewId = View.generateViewId();

	/**
	 * Start and end padding share this horizontal margin, and only the bottom gets the vertical
	 * one, so no top padding is set.
	 */
	public static final ContextualDimension horizontalMargin = Resource.getDrawableResource(
			R.dimen.layers_watermark_margin_phone_horizontal);

	public static final ContextualDimension verticalMargin = Resource.getDrawableResource(
			R.dimen.layers_watermark_margin);

	@Override
	public final LayoutNode createLayout() {
		//@formatter:off
		return new ViewNode(FrameLayout.class,
				ViewPropertyFactory.id(watermarkViewId),
				new ElementKeyNode(EMPTY_PARAMS),
				ViewPropertyFactory.visibleWhen(NavStateReader.recalcPending),
				ViewPropertyFactory.layoutWidth(WRAP_CONTENT),
				ViewPropertyFactory.layoutHeight(WRAP_CONTENT),
				ViewPropertyFactory.paddingStart(horizontalMargin),
				ViewPropertyFactory.paddingEnd(horizontalMargin),
				ViewPropertyFactory.paddingBottom(verticalMargin),
				new ViewNode(ImageView.class,
						ViewPropertyFactory.src(R.drawable.mapslogo_61x21_with_2_stroke_color_66x25),
						ViewPropertyFactory.layoutWidth(WRAP_CONTENT),
						ViewPropertyFactory.layoutHeight(WRAP_CONTENT)
				)
		);
		//@formatter:on
	}
}
