package app.incident.ui;

import android.view.View;
import android.widget.ImageView;

import app.adapter.EndAction;
import app.adapter.ModelNode;

import app.cache.CacheLabel;

import app.drawable.SpinnerDrawable;

/**
 * Runs view side effects selected by index. (Index 3, and any index without its own case, is the
 * default branch: its lines wait in ViewBinderKinds.)
 */
public final class ViewBinder implements EndAction {
    // Indexes 1 and 3 (the retry actions) wait, with their constants, in
    // ViewBinderKinds; this class keeps the two loading spinners (0 and 2).

    public static final ViewBinder LABEL_LOADING = new ViewBinder(0);

    public static final ViewBinder AVOID_LOADING = new ViewBinder(2);

    // The end of the report prompt's show animations (ReportIncidentPromptLayout), a selector of its
    // own; nothing is left to do when the animation ends.
    public static final ViewBinder SHOW_END = new ViewBinder(4);

    // The ends of ReportIncidentPromptConfirmationLayout's fade and icon zoom, likewise.
    public static final ViewBinder SHOW = new ViewBinder(6);

    public static final ViewBinder SHOW_ICON = new ViewBinder(7);

    public final int index;

    public ViewBinder(int index) {
        this.index = index;
    }

    @Override
    public final void run(View view, ModelNode container) {
        switch (index) {
            case 0:
                // LABEL_LOADING
                CacheLabel label0 = LabelBase.CACHE_LABEL;
                // The view must be an ImageView. The drawable is started only after it has been
                // set on the view.
                SpinnerDrawable loadingDrawable0 = SpinnerDrawable.create(view.getContext());
                ((ImageView) view).setImageDrawable(loadingDrawable0);
                loadingDrawable0.start();
                break;
                
            case 2:
                // AVOID_LOADING
                CacheLabel label2 = AvoidSpec.CACHE_LABEL;
                SpinnerDrawable loadingDrawable2 = SpinnerDrawable.create(view.getContext());
                ((ImageView) view).setImageDrawable(loadingDrawable2);
                loadingDrawable2.start();
                break;
                
            case 4:
            case 6:
            case 7:
                break;

            // Indexes 1 (LABEL_RETRY) and 3 (AVOID_RETRY), and any other, wait, same lines, in ViewBinderKinds
            // (they retry through IncidentReporter, not in the build); until they come back they throw.
            default:
                throw new AssertionError(index);
        }
    }
}
