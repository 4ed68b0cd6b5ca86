/*
 * End action that shows a running SpinnerDrawable in the bound view; the view must be an ImageView
 * and the node a MarkerTwo, or the casts throw ClassCastException.
 */
package app.progress.ui;

import android.view.View;
import android.widget.ImageView;

import app.adapter.EndAction;
import app.adapter.ModelNode;
import app.drawable.SpinnerDrawable;
import app.labels.CacheLabel;
import app.markers.MarkerTwo;

public final class LoadingDrawableBinder implements EndAction {
    public static final LoadingDrawableBinder instance = new LoadingDrawableBinder();


    @Override
    public final void run(View view, ModelNode node) {
        MarkerTwo marker = (MarkerTwo) node;
        CacheLabel label = ProgressLabels.spinnerLabel;
        // Created on every run from the view's own context.
        SpinnerDrawable spinner = SpinnerDrawable.create(view.getContext());
        ((ImageView) view).setImageDrawable(spinner);
        spinner.start();
    }
}
