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
 * Out of the build. app.incident.ui.ViewBinder's indexes 1 (LABEL_RETRY) and 3 (AVOID_RETRY, the default:
 * any index without its own case), with their constants (the hub keeps the loading spinners, 0 and 2).
 * They retry through app.pelvator.incident.IncidentReporter (out) over app.pelvator.holder.IncidentHolder
 * (missing); their readers name the hub; their lines go back into it when those classes exist.
 */
public final class ViewBinderKinds implements EndAction {

    public static final ViewBinderKinds LABEL_RETRY = new ViewBinderKinds(1);

    public static final ViewBinderKinds AVOID_RETRY = new ViewBinderKinds(3);

    public final int index;

    public ViewBinderKinds(int index) {
        this.index = index;
    }

    @Override
    public final void run(View view, ModelNode container) {
        switch (index) {
            case 1:
                // LABEL_RETRY
                IncidentHolder holder1 = (IncidentHolder) container;
                CacheLabel label1 = LabelBase.CACHE_LABEL;
                // The value 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED. It is sent before the retry
                // is scheduled.
                view.sendAccessibilityEvent(8);
                ((IncidentReporter) holder1).scheduleRetry();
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
