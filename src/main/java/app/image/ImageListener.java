/*
 * Receives load results and hands each outcome to the executor instead of acting on the calling
 * thread. A failure queues an InitTask. A success casts the result to a Bitmap and queues a
 * DispatchTask holding this listener and that bitmap. Both callbacks check their model argument
 * and then report true.
 */
package app.image;

import android.graphics.Bitmap;

import app.future.ClockSource;
import reporting.DispatchTask;
import app.startup.InitTask;

import com.bumptech.glide.d_2;

import intrinsics.Preconditions;

import load.LoadException;

import request.LoadListener;

import target.LoadTarget;

import unnamed.RuntimeUtils;

public final class ImageListener implements LoadListener {

    public final d_2 listener;
    public final ClockSource executor;

    public ImageListener(d_2 listener, ClockSource executor) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final boolean onLoadFailed(LoadException exception, Object model, LoadTarget target) {
        Preconditions.checkNotNullParameter("model", model);


        InitTask initTask = new InitTask(7);
        executor.execute(initTask);
        return true;
    }


    @Override
    public final boolean onResourceReady(Object obj, Object model, LoadTarget target, int dataSource) {
        // The cast relies on the request being built for Bitmap results, as ImageRequester does;
        // any other result type throws ClassCastException here.
        Bitmap bitmap = (Bitmap) obj;
        Preconditions.checkNotNullParameter("model", model);

        RuntimeUtils.throwParameterNull(dataSource, "dataSource");

        DispatchTask dispatchTask = new DispatchTask(4, this, bitmap);
        executor.execute(dispatchTask);
        return true;
    }
}
