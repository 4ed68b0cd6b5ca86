package app.adapter;

import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import beyondHal2000.hanyan.R;

/**
 * The click and long-click listeners several bindings put on one view, each under its own key
 * (e.g. the logging delegate under ImpressionUtil.helper), so one binding replacing its listener
 * leaves the others in place. Long clicks reach the view through this set as soon as one is put;
 * clicks through the click listener the binder installs (m.ClickDispatcher kind 3 calls onClick).
 */
public final class ViewListeners implements View.OnLongClickListener {
    public final View view;
    private final LinkedHashMap<ListenerKey, View.OnClickListener> clickListeners = new LinkedHashMap<>();
    private final LinkedHashMap<ListenerKey, View.OnLongClickListener> longClickListeners = new LinkedHashMap<>();

    private ViewListeners(View view) {
        this.view = view;
    }

    /** The view's listener set, made on first use and kept in the view's tag, so it goes with the view. */
    public static ViewListeners forView(View view) {
        synchronized (ViewListeners.class) {
            ViewListeners listeners = (ViewListeners) view.getTag(R.id.view_listeners);
            if (listeners == null) {
                listeners = new ViewListeners(view);
                view.setTag(R.id.view_listeners, listeners);
            }
            return listeners;
        }
    }

    /** Puts the key's click listener; null removes it. */
    public void setClickListener(ListenerKey key, View.OnClickListener listener) {
        if (listener == null) {
            this.clickListeners.remove(key);
        } else {
            this.clickListeners.put(key, listener);
        }
    }

    /** Puts the key's long-click listener (null removes it) and makes the view long-clickable. */
    public void setLongClickListener(ListenerKey key, View.OnLongClickListener listener) {
        if (listener == null) {
            this.longClickListeners.remove(key);
        } else {
            this.longClickListeners.put(key, listener);
        }
        this.view.setOnLongClickListener(this.longClickListeners.isEmpty() ? null : this);
    }

    /** Calls every click listener, in the order they were first put. */
    public void onClick(View clicked) {
        for (View.OnClickListener listener : new ArrayList<>(this.clickListeners.values())) {
            listener.onClick(clicked);
        }
    }

    /** Calls every long-click listener; handled when any of them handled it. */
    @Override
    public boolean onLongClick(View clicked) {
        boolean handled = false;
        for (Map.Entry<ListenerKey, View.OnLongClickListener> entry : new ArrayList<>(this.longClickListeners.entrySet())) {
            handled |= entry.getValue().onLongClick(clicked);
        }
        return handled;
    }
}
