package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.core3.Filter;
import beyondHal2000.hanyan.R;

import java.util.HashMap;

/**
 * Binds a model to one view of a layout. The holder is stored as the view's tag, so it can be
 * found again from the view; the verbs of its layout element run through the environment's
 * handler chain each time a model is applied.
 */
public abstract class ViewTag {
    /** The tag key under which a view keeps its holder. */
    public static final int TAG_KEY = R.drawable.abc_textfield_activated_mtrl_alpha;

    public final View view;
    public final BindingEnvironment environment;
    public final Verbs verbs;
    /** The layout element this holder was made for; compared by identity. */
    public final ElementKey key;
    public final ItemLayout layout;
    /** Whether the model is read back from the parent holder when none is set. */
    public final boolean backbind;

    /** The model last set on this holder. */
    public ModelNode model;
    /** The model the holder is currently bound to; null before the first bind. */
    public ModelNode node;
    /** Non-null while the holder is bound. */
    public Object binding;
    /** Values that bindings keep per holder, by attribute. */
    public final HashMap properties = new HashMap();

    /** Keeps value in properties under key; null removes the key (ViewBinder's TRANSLATION_Y factor). */
    public void setProperty(ListenerKey key, Object value) {
        if (value == null) {
            this.properties.remove(key);
        } else {
            this.properties.put(key, value);
        }
    }

    public ViewTag(View view, BindingEnvironment environment, Verbs verbs, ElementKey key, ItemLayout layout, boolean backbind) {
        this.view = view;
        this.environment = environment;
        this.verbs = verbs;
        this.key = key;
        this.layout = layout;
        this.backbind = backbind;
        view.setTag(TAG_KEY, this);
    }

    /** The holder kept on the view, or null. */
    public static ViewTag fromView(View view) {
        Object tag = view.getTag(TAG_KEY);
        return tag instanceof ViewTag ? (ViewTag) tag : null;
    }

    /** The holder kept on the view; the view must have one. */
    public static ViewTag forView(View view) {
        ViewTag tag = fromView(view);
        if (tag == null) {
            throw new IllegalStateException("View " + view + " has no binding");
        }
        return tag;
    }

    /** The first holder, depth first from root, that the filter accepts, or null. */
    public static ViewTag findTag(View root, Filter filter) {
        ViewTag tag = fromView(root);
        if (tag != null && filter.matches(tag)) {
            return tag;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0, count = group.getChildCount(); i < count; i++) {
                ViewTag found = findTag(group.getChildAt(i), filter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The drawing phase the holder was last told of; null before any. */
    public DrawPhase phase;

    public void setPhase(DrawPhase phase, Object value) {
        this.phase = phase;
    }

    public final View getView() {
        return view;
    }

    /** Moves whatever the holder registered for the old model over to the new one. */
    public abstract void rebind(ModelNode oldModel, ModelNode newModel);

    /** The model this holder binds, given the model set on it; the model itself by default. */
    public ModelNode resolveModel(ModelNode model, Context context) {
        return model;
    }

    public Verbs getViewFunction() {
        return verbs;
    }

    public ViewState getState() {
        return null;
    }

    public void setState(ViewState state) {
        throw new UnsupportedOperationException("This binding's state cannot be swapped");
    }

    /** Rebinds the holder when the resolved model changed. */
    public void onModelChanged(ModelNode model) {
        ModelNode resolved = resolveModel(model, view.getContext());
        ModelNode old = node;
        if (old != resolved) {
            rebind(old, resolved);
            node = resolved;
        }
    }

    /**
     * Applies the model to the view: every verb of the element runs through the environment's
     * handler chain. The mode says why (0 first bind, 1 refresh of a view, 2 invalidation of a
     * model).
     */
    public void applyModel(ModelNode model, int mode) {
        this.model = model;
        binding = model == null ? null : model;
        VerbContext chain = environment.getChain();
        for (Verb verb : getViewFunction().verbs) {
            if (model == null) {
                verb.reset();
            } else {
                verb.apply(chain);
            }
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{view=" + view + ", key=" + key + ", model=" + model + "}";
    }
}
