package com.google.android.apps.gmm.base.components.gmmrecyclerview;

import android.content.Context;
import android.widget.ListView;

/** The scrolling list of a prompt card; j0 scrolls it to an item (IncidentCardPresenter.scrollToTop). */
public class GmmRecyclerView extends ListView {
    public GmmRecyclerView(Context context) {
        super(context);
    }

    public void j0(int position) {
        setSelection(position);
    }
}
