/*
 * Produces view-layer values that need both a model node and an Android Context, with the
 * computation chosen by a fixed index. Index 0 creates a shared top-positioned BottomSheetPeek the
 * first time it finds none and returns 0. Indexes 1 and 2 each combine a flag taken from the node
 * with a check on the context. The default builds a ProgressLayerItem from the reporter's icon,
 * and each branch casts the node without checking its type.
 */
package app.incident.ui;

import android.content.Context;

import beyondHal2000.hanyan.R;

import app.adapter.ModelNode;
import app.adapter.ViewFactory;
import app.adapter.ViewPropertyFactory;

import app.cache.CacheLabel;

import app.common.CommonUtils;

import app.pelvator.holder.IncidentCardHolder;
import app.pelvator.holder.IncidentHolder;
import app.pelvator.incident.IncidentReporter;

import app.prompt.ProgressLayerItem;

import app.routing.request.MapFragment;

import app.ui.resources.DrawableFactory;
import app.ui.resources.DrawableResource;
import app.ui.resources.PixelDimension;
import app.ui.resources.Resource;

import ui.sheet.BottomSheetPeek;
import ui.sheet.SheetPosition;

public final class ContextCheckFunction implements ViewFactory {

    public static final ContextCheckFunction PEEK_SETUP = new ContextCheckFunction(0);

    public static final ContextCheckFunction LANDSCAPE_CHECK = new ContextCheckFunction(1);

    public static final ContextCheckFunction DARK_MODE_CHECK = new ContextCheckFunction(2);

    public static final ContextCheckFunction PROGRESS_COLOR = new ContextCheckFunction(3);

    /** The default branch's instance (the progress drawable), as ReportIncidentPromptConfirmationLayout names it. */
    public static final ContextCheckFunction DEFAULT = PROGRESS_COLOR;

    /**
     * Picks the branch in create; any value other than 0, 1 or 2, including the 3 shared by
     * PROGRESS_COLOR and DEFAULT, runs the default branch.
     */
    public final int index;

    public ContextCheckFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object create(ModelNode container, Context context) {
        switch (index) {
            case 0:
                // PEEK_SETUP
                IncidentCardHolder ch = (IncidentCardHolder) container;
                CacheLabel label0 = ModeState.CACHE_LABEL;
                // Creates the static peek only when none exists, so later calls keep the first
                // instance; this case always returns 0 whether or not it created one.
                if (BottomSheetPeek.defaultPeek == null) {
                    BottomSheetPeek.defaultPeek = new BottomSheetPeek(SheetPosition.TOP);
                }
                return 0;
                
            case 1:
                // LANDSCAPE_CHECK
                IncidentCardHolder ch1 = (IncidentCardHolder) container;
                CacheLabel label1 = ModeState.CACHE_LABEL;
                // True only when the fragment's landscapeEnabled flag is set and the context
                // reports landscape; with the flag false, && skips the context check.
                return ((MapFragment) ch1).landscapeEnabled && ViewPropertyFactory.isLandscape(context);
                
            case 2:
                // DARK_MODE_CHECK
                IncidentCardHolder ch2 = (IncidentCardHolder) container;
                // The Boolean is auto-unboxed in the || below, so a null from DARK_MODE_SETTING
                // would throw NullPointerException; when the setting is true, the context check is
                // skipped.
                Boolean isDarkModeSetting = (Boolean) ModeState.DARK_MODE_SETTING.invoke(ch2);
                return isDarkModeSetting || CommonUtils.isDarkModeEnabled(context);
                
            default:
                // PROGRESS_COLOR
                IncidentHolder h3 = (IncidentHolder) container;
                CacheLabel label3 = LabelBase.CACHE_LABEL;
                IncidentReporter reporter3 = (IncidentReporter) h3;
                // The reporter's icon, as DELAY_READER, but an empty drawable when it has none so
                // ProgressLayerItem never receives null.
                DrawableResource progressIcon = reporter3.callback;
                if (progressIcon == null) {
                    progressIcon = null;
                }
                if (progressIcon == null) {
                    progressIcon = DrawableFactory.empty();
                }
                // A new item is built on each call, using the icon, dimensions of 8 dp and 4 dp,
                // and the grey400 colour resource.
                return new ProgressLayerItem(
                        progressIcon,
                        PixelDimension.fromDpInt(8),
                        PixelDimension.fromDpInt(4),
                        Resource.getColorResource(R.color.mod_google_grey400));
        }
    }
}
