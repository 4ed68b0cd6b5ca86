package binding;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Values kept on a view under TagKeys, one tagger per view. A value that is a
 * View.OnClickListener also receives the view's clicks: the tagger is the view's click listener
 * while it holds at least one, and hands each click to all of them in the order they were set.
 */
public final class ViewTagger implements View.OnClickListener {
    private static final Map<View, ViewTagger> TAGGERS = new WeakHashMap<>();

    private final WeakReference<View> view;
    private final LinkedHashMap<TagKey, Object> values = new LinkedHashMap<>();

    private ViewTagger(View view) {
        this.view = new WeakReference<>(view);
    }

    /** The view's tagger, made on first use. */
    public static ViewTagger forView(View view) {
        synchronized (TAGGERS) {
            ViewTagger tagger = TAGGERS.get(view);
            if (tagger == null) {
                tagger = new ViewTagger(view);
                TAGGERS.put(view, tagger);
            }
            return tagger;
        }
    }

    public Object getTag(TagKey key) {
        return values.get(key);
    }

    /** Sets the value under key; null removes it. */
    public void setTag(TagKey key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        boolean listens = false;
        for (Object held : values.values()) {
            if (held instanceof View.OnClickListener) {
                listens = true;
                break;
            }
        }
        View target = view.get();
        if (target != null) {
            target.setOnClickListener(listens ? this : null);
        }
    }

    @Override
    public void onClick(View clicked) {
        for (Object held : values.values().toArray()) {
            if (held instanceof View.OnClickListener) {
                ((View.OnClickListener) held).onClick(clicked);
            }
        }
    }
}
