/*
 * Forwards the three TextWatcher callbacks to a replaceable delegate only while three things hold:
 * the view is attached, the holder has a binding, and a delegate is set. Otherwise events are
 * dropped. The attached flag starts false and is changed only by the attach-state callbacks, so
 * this object must also be registered as the view's attach listener to forward anything.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Forwards text changes to the delegate only while the view is attached and the holder is bound.
 */
public final class AttachedTextWatcher implements TextWatcher, View.OnAttachStateChangeListener {

    public final ViewTag holder;
    public boolean attached;

    /**
     * May be replaced or set to null at any time. While it is null, every text event is dropped.
     */
    public TextWatcher delegate;

    public AttachedTextWatcher(ViewTag holder) {
        this.holder = holder;
    }

    @Override
    public final void afterTextChanged(Editable e) {
        if (attached && holder.binding != null && delegate != null) {
            delegate.afterTextChanged(e);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (attached && holder.binding != null && delegate != null) {
            delegate.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (attached && holder.binding != null && delegate != null) {
            delegate.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        attached = true;
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        attached = false;
    }
}
