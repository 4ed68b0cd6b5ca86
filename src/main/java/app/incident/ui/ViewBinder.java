package app.incident.ui;

import android.view.View;
import android.widget.ImageView;

import app.adapter.EndAction;
import app.adapter.ModelNode;

import app.cache.CacheLabel;

import app.pelvator.holder.IncidentHolder;
import app.pelvator.incident.IncidentReporter;

import app.drawable.SpinnerDrawable;

/**
 * Runs view side effects selected by index. Index 3, and any index without its own case, reaches
 * the default branch.
 */
public final class ViewBinder implements EndAction {

    public static final ViewBinder LABEL_LOADING = new ViewBinder(0);

    public static final ViewBinder LABEL_RETRY = new ViewBinder(1);

    public static final ViewBinder AVOID_LOADING = new ViewBinder(2);

    public static final ViewBinder AVOID_RETRY = new ViewBinder(3);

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
                
            case 1:
                // LABEL_RETRY
                IncidentHolder holder1 = (IncidentHolder) container;
                CacheLabel label1 = LabelBase.CACHE_LABEL;
                // The value 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED. It is sent before the retry
                // is scheduled.
                view.sendAccessibilityEvent(8);
                ((IncidentReporter) holder1).scheduleRetry();
                break;
                
            case 2:
                // AVOID_LOADING
                CacheLabel label2 = AvoidSpec.CACHE_LABEL;
                SpinnerDrawable loadingDrawable2 = SpinnerDrawable.create(view.getContext());
                ((ImageView) view).setImageDrawable(loadingDrawable2);
                loadingDrawable2.start();
                break;
                
            default:
                // AVOID_RETRY
                IncidentHolder holder3 = (IncidentHolder) container;
                CacheLabel label3 = AvoidSpec.CACHE_LABEL;
                view.sendAccessibilityEvent(8);
                ((IncidentReporter) holder3).scheduleRetry();
                break;
        }
    }
}
