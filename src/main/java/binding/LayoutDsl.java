package binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import app.adapter.Attribute;
import app.adapter.BindingEnvironment;
import app.adapter.ConfigFactory;
import app.adapter.VerbContext;
import app.adapter.Verb;
import app.adapter.Verbs;
import app.adapter.ViewBindings;
import app.adapter.ViewTag;
import app.adapter.DefaultVerbContext;
import app.adapter.ItemLayout;
import app.adapter.LayoutItem;
import app.adapter.ListAdapterBuilder;
import app.adapter.ModelNode;
import app.adapter.ThreadLocalHolder;
import app.adapter.ValueFunction;
import app.adapter.ViewAttribute;
import app.adapter.ViewFactory;
import app.adapter.ViewModelFunction;
import app.adapter.ViewPropertyFactory;
import app.nodes.ChildBinding;
import app.nodes.ChildNode;
import app.nodes.ConditionNode;
import app.nodes.GroupNode;
import app.nodes.PairNode;
import app.nodes.PropertyBinding;
import app.nodes.SwitchNode;
import app.nodes.ViewNode;
import app.ui.resources.CharSequenceProvider;
import app.ui.resources.ContextualDimension;
import app.ui.resources.DrawableResource;
import app.ui.resources.PixelDimension;
import viewtree.ComponentNode;
import viewtree.ResourceNode;

/**
 * The layout DSL of the prompt layouts (ReportIncidentPrompt): its node factories, in the forms of
 * app.adapter.ViewPropertyFactory, and the view builder that turns a layout's node tree into Android
 * views bound to a model. The builder makes each view node's view, binds the properties the layouts
 * set (text, click, visibility, icon, clickable, id, attach listener), keeps or drops views by their conditions, lays
 * out included layouts over the model their function gives, and fills a list binding's view with the
 * views of its items; the other properties (sizes, margins, styles) are left at the views' defaults. A
 * built tree is registered with app.adapter.ViewBindings, so a change of a model it shows makes it again.
 */
public final class LayoutDsl {
    private LayoutDsl() {
    }

    public static ChildBinding layoutWidth(int width) {
        return ViewPropertyFactory.layoutWidth(width);
    }

    public static ChildBinding layoutHeight(int height) {
        return ViewPropertyFactory.layoutHeight(height);
    }

    public static ChildBinding fixedWidth(ContextualDimension width) {
        return ViewPropertyFactory.layoutWidth(width);
    }

    public static ChildBinding layoutWeight(float weight) {
        return ViewPropertyFactory.layoutWeight(weight);
    }

    public static ChildBinding layoutGravity(int gravity) {
        return ViewPropertyFactory.layoutGravity(gravity);
    }

    public static ChildBinding gravity(int gravity) {
        return ViewPropertyFactory.gravity(gravity);
    }

    public static ChildBinding orientation(int orientation) {
        return ViewPropertyFactory.orientation(orientation);
    }

    public static ChildBinding marginTop(ContextualDimension margin) {
        return ViewPropertyFactory.layoutMarginTop(margin);
    }

    public static ChildBinding marginBottom(ContextualDimension margin) {
        return ViewPropertyFactory.layoutMarginBottom(margin);
    }

    public static ChildBinding marginStart(ContextualDimension margin) {
        return ViewPropertyFactory.layoutMarginStart(margin);
    }

    public static ChildBinding marginEnd(ContextualDimension margin) {
        return ViewPropertyFactory.layoutMarginEnd(margin);
    }

    public static ChildBinding paddingStart(ContextualDimension padding) {
        return ViewPropertyFactory.paddingStart(padding);
    }

    public static ChildBinding paddingEnd(ContextualDimension padding) {
        return ViewPropertyFactory.paddingEnd(padding);
    }

    public static ChildBinding paddingBottom(ContextualDimension padding) {
        return ViewPropertyFactory.paddingBottom(padding);
    }

    public static ChildBinding minHeight(ContextualDimension height) {
        return ViewPropertyFactory.minHeight(height);
    }

    public static ChildBinding background(DrawableResource background) {
        return ViewPropertyFactory.background(background);
    }

    public static ChildBinding elevation(ContextualDimension elevation) {
        return ViewPropertyFactory.elevation(elevation);
    }

    public static ChildBinding imageResource(int drawableId) {
        return ViewPropertyFactory.src(drawableId);
    }

    public static ChildBinding id(int id) {
        return ViewPropertyFactory.id(id);
    }

    public static ChildBinding focusable() {
        return ViewPropertyFactory.focusable();
    }

    public static ChildBinding animateLayoutChanges() {
        return ViewPropertyFactory.animateLayoutChanges();
    }

    public static ChildBinding disableClipToPadding() {
        return ViewPropertyFactory.clipToPadding();
    }

    public static ChildBinding disableClipChildren() {
        return ViewPropertyFactory.clipChildren();
    }

    public static ChildBinding textAppearance(int appearance) {
        return ViewPropertyFactory.textAppearance(appearance);
    }

    public static ChildBinding textSize(PixelDimension size) {
        return ViewPropertyFactory.textSize(size);
    }

    public static ChildBinding maxLines(int lines) {
        return ViewPropertyFactory.maxLines(lines);
    }

    public static ChildBinding ellipsizeEnd() {
        return ViewPropertyFactory.ellipsize();
    }

    public static ChildBinding includeFontPadding(boolean include) {
        return ViewPropertyFactory.includeFontPadding(include);
    }

    public static ChildBinding textAlignment(int alignment) {
        return ViewPropertyFactory.textAlignment(alignment);
    }

    /** A property set to a fixed value, applied as the predicate says. */
    public static ChildBinding setProperty(Attribute key, Object value, Object predicate) {
        return new ChildBinding(key, value, predicate, true);
    }

    /** A property bound to the model's value under the function. */
    public static PropertyBinding bind(Attribute key, ValueFunction function) {
        return ViewPropertyFactory.compoundProperty(key, function);
    }

    /** A function of the model that also reads the view's context. */
    public static ViewModelFunction fromModel(ViewFactory function) {
        return ViewPropertyFactory.withContext(function);
    }

    /** The view stays in the tree unless the condition holds (ifConditionFrame). */
    public static ConditionNode includedIf(ValueFunction condition) {
        return ViewPropertyFactory.ifConditionFrame(condition);
    }

    /** The view is gone (else shown) while the condition holds, as visibleWhen. */
    public static ConditionNode visibleIf(ValueFunction condition) {
        return new ConditionNode(condition, ViewAttribute.VISIBILITY);
    }

    /** The first group's nodes while the condition holds, else the second's. */
    public static GroupNode either(ValueFunction condition, GroupNode whenTrue, GroupNode whenFalse) {
        return ViewPropertyFactory.ifThenElseGroup(condition, whenTrue, whenFalse);
    }

    /** The layout, laid out over the model the function gives (nothing while it gives none). */
    public static SwitchNode include(ItemLayout layout, ValueFunction model) {
        return ViewPropertyFactory.conditional(layout, model);
    }

    /** The layout over the function's model, only while the condition holds. */
    public static ConditionNode includeIf(ItemLayout layout, ValueFunction model, ValueFunction condition) {
        return new ConditionNode(condition, new ChildNode[] {include(layout, model)});
    }

    /** The environment the built trees are registered in: a change of a model they show (ChangeNotifier) rebuilds them. */
    private static final BindingEnvironment ENVIRONMENT = new BindingEnvironment() {
        private final ConfigFactory binders = new ConfigFactory(1);

        @Override
        public VerbContext getChain() {
            return DefaultVerbContext.INSTANCE;
        }

        @Override
        public ConfigFactory getBinderRegistry() {
            return binders;
        }
    };

    static {
        ViewBindings.registry.add(ENVIRONMENT);
    }

    /** The models laid out while a tree is built (its root's and its included layouts'). */
    private static final ThreadLocal<List<ModelNode>> BOUND = new ThreadLocal<>();

    /**
     * Builds the views of the layout bound to the model; null when the layout's root is left out. While the root
     * shows, a change of the model or of a model an included layout shows makes its views again.
     */
    public static View build(Context context, ItemLayout layout, ModelNode model) {
        List<ModelNode> bound = new java.util.ArrayList<>();
        View root = make(context, layout, model, bound);
        if (root != null) {
            new TreeTag(root, layout, model, model).register(bound);
        }
        return root;
    }

    private static View make(Context context, ItemLayout layout, ModelNode model, List<ModelNode> bound) {
        Object previous = ThreadLocalHolder.threadLocal.get();
        ThreadLocalHolder.threadLocal.set(context);
        BOUND.set(bound);
        try {
            bound.add(model);
            return make(context, (ViewNode) layout.createLayout(), model);
        } finally {
            BOUND.remove();
            ThreadLocalHolder.threadLocal.set(previous);
        }
    }

    /**
     * A built tree's holder for one model it shows (ViewBindings invalidates the holders bound to the changed
     * model): on a change its root's children and visibility are made again over the root's model, on the main thread. The
     * root's own holder keeps the others.
     */
    private static final class TreeTag extends ViewTag {
        private final ModelNode rootModel;
        private final java.util.Map<ModelNode, TreeTag> shown = new java.util.IdentityHashMap<>();

        TreeTag(View root, ItemLayout layout, ModelNode rootModel, ModelNode model) {
            super(root, ENVIRONMENT, new Verbs(new Verb[0]), null, layout, false);
            this.rootModel = rootModel;
            this.model = model;
            this.node = model;
        }

        void register(List<ModelNode> bound) {
            for (ModelNode model : bound) {
                if (model == rootModel || shown.containsKey(model)) {
                    continue;
                }
                TreeTag tag = new TreeTag(view, layout, rootModel, model);
                shown.put(model, tag);
                ENVIRONMENT.getBinderRegistry().lookup(model, true).add(new java.lang.ref.WeakReference<ViewTag>(tag));
            }
            if (!shown.containsKey(rootModel)) {
                shown.put(rootModel, this);
                ENVIRONMENT.getBinderRegistry().lookup(rootModel, true).add(new java.lang.ref.WeakReference<ViewTag>(this));
            }
            view.setTag(TAG_KEY, this);
        }

        @Override
        public void rebind(ModelNode oldModel, ModelNode newModel) {
        }

        @Override
        public void applyModel(ModelNode changed, int mode) {
            TreeTag root = (TreeTag) ViewTag.fromView(view);
            new android.os.Handler(android.os.Looper.getMainLooper()).post(root::remake);
        }

        private void remake() {
            List<ModelNode> bound = new java.util.ArrayList<>();
            View fresh = make(view.getContext(), layout, rootModel, bound);
            if (!(view instanceof ViewGroup) || !(fresh instanceof ViewGroup)) {
                return;
            }
            ViewGroup root = (ViewGroup) view;
            ViewGroup made = (ViewGroup) fresh;
            root.setVisibility(made.getVisibility());
            root.removeAllViews();
            while (made.getChildCount() > 0) {
                View child = made.getChildAt(0);
                made.removeViewAt(0);
                root.addView(child);
            }
            register(bound);
        }
    }

    private static View make(Context context, ViewNode node, ModelNode model) {
        View view;
        if (node instanceof ResourceNode) {
            view = LayoutInflater.from(context).inflate(((ResourceNode) node).layoutId, null, false);
        } else {
            try {
                view = (View) node.viewClass.getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot make a " + node.viewClass.getName(), e);
            }
        }
        return apply(context, view, node.children, model) ? view : null;
    }

    /** Applies the nodes to the view; false when a condition leaves the view out. */
    private static boolean apply(Context context, View view, List<ChildNode> nodes, ModelNode model) {
        for (ChildNode node : nodes) {
            if (node == null) {
                continue;
            }
            if (node instanceof ViewNode) {
                View child = make(context, (ViewNode) node, model);
                if (child != null) {
                    ((ViewGroup) view).addView(child);
                }
            } else if (node instanceof GroupNode) {
                if (!apply(context, view, Arrays.asList(((GroupNode) node).children), model)) {
                    return false;
                }
            } else if (node instanceof ConditionNode) {
                ConditionNode condition = (ConditionNode) node;
                boolean holds = Boolean.TRUE.equals(((ValueFunction) condition.condition).invoke(model));
                if (condition.attribute == ViewAttribute.VISIBILITY) {
                    view.setVisibility(holds ? View.GONE : View.VISIBLE);
                } else if (condition.children.length > 0) {
                    if (holds && !apply(context, view, Arrays.asList(condition.children), model)) {
                        return false;
                    }
                } else if (!holds) {
                    return false;
                }
            } else if (node instanceof PairNode) {
                PairNode pair = (PairNode) node;
                boolean holds = Boolean.TRUE.equals(((ValueFunction) pair.condition).invoke(model));
                if (!apply(context, view, Arrays.asList(holds ? pair.whenTrue : pair.whenFalse), model)) {
                    return false;
                }
            } else if (node instanceof SwitchNode) {
                SwitchNode include = (SwitchNode) node;
                Object included = ((ValueFunction) include.selector).invoke(model);
                if (included instanceof ModelNode) {
                    if (BOUND.get() != null) {
                        BOUND.get().add((ModelNode) included);
                    }
                    View child = make(context, (ViewNode) ((ItemLayout) include.key).createLayout(), (ModelNode) included);
                    if (child != null) {
                        ((ViewGroup) view).addView(child);
                    }
                }
            } else if (node instanceof nodes.ListBinding) {
                apply(context, view, Arrays.asList(((nodes.ListBinding) node).binding), model);
            } else if (node instanceof ComponentNode) {
                view.setTag(((ComponentNode) node).key);
            } else if (node instanceof ChildBinding) {
                ChildBinding binding = (ChildBinding) node;
                set(context, view, binding.key, binding.value, model);
            } else if (node instanceof PropertyBinding) {
                PropertyBinding binding = (PropertyBinding) node;
                if (isBound(binding.key)) {
                    set(context, view, binding.key, ((ValueFunction) binding.valueFunction).invoke(model), model);
                }
            }
        }
        return true;
    }

    private static boolean isBound(Object key) {
        return key == ViewAttribute.TEXT || key == ViewAttribute.ON_CLICK || key == ViewAttribute.VISIBILITY
                || key == ViewAttribute.SRC || key == ViewAttribute.CLICKABLE || key == ViewAttribute.ID
                || key == ViewAttribute.LIST_ADAPTER || key == ViewAttribute.ON_ATTACH_STATE_CHANGE_LISTENER;
    }

    private static void set(Context context, View view, Object key, Object value, ModelNode model) {
        if (key == ViewAttribute.TEXT && view instanceof TextView) {
            if (value instanceof Integer) {
                ((TextView) view).setText((Integer) value);
            } else if (value instanceof CharSequenceProvider) {
                ((TextView) view).setText(((CharSequenceProvider) value).text(context));
            } else {
                ((TextView) view).setText((CharSequence) value);
            }
        } else if (key == ViewAttribute.SRC && view instanceof ImageView) {
            if (value instanceof Integer) {
                ((ImageView) view).setImageResource((Integer) value);
            } else if (value instanceof DrawableResource) {
                ((ImageView) view).setImageDrawable(((DrawableResource) value).createDrawable(context));
            } else if (value instanceof Drawable) {
                ((ImageView) view).setImageDrawable((Drawable) value);
            }
        } else if (key == ViewAttribute.ON_CLICK) {
            BoundValue action = (BoundValue) value;
            view.setOnClickListener(action == null ? null : clicked -> action.get());
        } else if (key == ViewAttribute.VISIBILITY) {
            view.setVisibility((Integer) value);
        } else if (key == ViewAttribute.CLICKABLE) {
            view.setClickable(Boolean.TRUE.equals(value));
        } else if (key == ViewAttribute.ID) {
            view.setId((Integer) value);
        } else if (key == ViewAttribute.ON_ATTACH_STATE_CHANGE_LISTENER) {
            view.addOnAttachStateChangeListener((View.OnAttachStateChangeListener) value);
        } else if (key == ViewAttribute.LIST_ADAPTER && value instanceof ListAdapterBuilder) {
            for (LayoutItem item : ((ListAdapterBuilder) value).items) {
                View child = make(context, (ViewNode) item.layout.createLayout(), item.viewModelLazy.value);
                if (child != null) {
                    ((ViewGroup) view).addView(child);
                }
            }
        }
    }
}
