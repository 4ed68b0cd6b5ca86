/*
 * Tests the app.adapter binding helpers under Robolectric. Each test adds its own TestEnvironment
 * to the static ViewBindings.registry through register(), and the @After method takes them out
 * again. Holder stands in for a real binder reference: rebind registers it in its environment's
 * ConfigFactory under the new model, and applyModel logs each mode it receives.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.ui.resolve.ResourceResolver;
import app.ui.resources.PixelDimension;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The layout-binding rules the UI jobs rest on: invalidating a model re-applies exactly the views
 * still bound to that model (mode 2), and a holder is found by its layout element and view class.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {

    /** An environment whose chain records every verb it is asked about. */
    static final class TestEnvironment implements BindingEnvironment {
        final ConfigFactory binders = new ConfigFactory(1);
        final VerbContext chain = new ChainPredicate(new ArrayList());

        @Override
        public VerbContext getChain() {
            return chain;
        }

        @Override
        public ConfigFactory getBinderRegistry() {
            return binders;
        }
    }

    /** A verb that records each apply and reset it runs. */
    static final class RecordingVerb implements Verb {
        /**
         * All verbs in a test share this list, so it shows which verbs ran and in what order.
         */
        final List<String> log;
        final String name;

        RecordingVerb(List<String> log, String name) {
            this.log = log;
            this.name = name;
        }

        @Override
        public void apply(VerbContext verbContext) {
            log.add(name + ":apply");
        }

        @Override
        public void reset() {
            log.add(name + ":reset");
        }
    }

    /** A holder that registers itself under its model in the environment, as ViewBinderRef does. */
    static final class Holder extends ViewTag {
        final List<Integer> modes = new ArrayList<>();

        Holder(View view, TestEnvironment env, Verbs verbs, ElementKey key) {
            super(view, env, verbs, key, null, false);
        }

        @Override
        public void rebind(ModelNode oldModel, ModelNode newModel) {
            // Only a non-null new model registers the holder, and only through a weak reference,
            // so the registry does not keep the holder alive.
            if (newModel != null) {
                ((TestEnvironment) environment).binders.lookup(newModel, true).add(new WeakReference<>(this));
            }
        }

        @Override
        public void applyModel(ModelNode model, int mode) {
            modes.add(mode);
            // The mode is logged first, then the call is passed to the base class; the first test
            // expects this to run the holder's verbs and put a:apply in the log.
            super.applyModel(model, mode);
        }
    }

    private final List<TestEnvironment> registered = new ArrayList<>();

    private TestEnvironment register() {
        TestEnvironment env = new TestEnvironment();
        ViewBindings.registry.add(env);
        registered.add(env);
        return env;
    }

    @After
    public void unregister() {
        // Removes only the environments this test added from the static registry, so later tests
        // do not see them.
        ViewBindings.registry.removeAll(registered);
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static ModelNode model(String name) {
        return new ModelNode() {
            @Override
            public String toString() {
                // The name only shows up in messages, such as a failed assertion's.
                return name;
            }
        };
    }

    @Test
    public void invalidateReappliesOnlyTheViewsStillBoundToTheModel() {
        TestEnvironment env = register();
        List<String> log = new ArrayList<>();
        ModelNode model = model("m");
        ModelNode other = model("other");

        Holder bound = new Holder(new TextView(context()), env, new Verbs(new Verb[] {new RecordingVerb(log, "a")}), new ElementKey());
        // onModelChanged registers the holder under model through rebind; the model field, which
        // decides whether invalidation still applies to the holder, is set separately.
        bound.onModelChanged(model);
        bound.model = model;
        Holder movedAway = new Holder(new TextView(context()), env, new Verbs(new Verb[] {new RecordingVerb(log, "b")}), new ElementKey());
        movedAway.onModelChanged(model);
        // Registered under model, but since bound to another model: skipped.
        movedAway.model = other;

        // Both holders are registered under model, but only bound is still bound to it. So the
        // count is 1, bound sees mode 2, and only verb a runs.
        assertEquals(1, ViewBindings.invalidateBinding(model));
        assertEquals(List.of(2), bound.modes);
        assertEquals(List.of(), movedAway.modes);
        assertEquals(List.of("a:apply"), log);
        // Re-applying keeps the holder's model as it was.
        assertSame(model, bound.model);
    }

    @Test
    public void findViewOfTypeMatchesTheElementKeyAndTheViewClass() {
        TestEnvironment env = register();
        FrameLayout root = new FrameLayout(context());
        TextView text = new TextView(context());
        root.addView(text);
        ElementKey key = new ElementKey();
        new Holder(text, env, Verbs.EMPTY, key);

        assertSame(text, ViewBindings.findViewOfType(root, key, TextView.class));
        // Key and class must both match: the right key with FrameLayout, or a fresh ElementKey
        // with TextView, finds nothing.
        assertNull(ViewBindings.findViewOfType(root, key, FrameLayout.class));
        assertNull(ViewBindings.findViewOfType(root, new ElementKey(), TextView.class));
    }

    @Test
    public void theAttributeBinderRefusesAMarginOnAListRowAndInstallsAGivenLongClick() {
        TestEnvironment env = register();
        ViewAttributeBinder binder = new ViewAttributeBinder(null, new ResourceResolver());
        TextView row = new TextView(context());
        // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT. AbsListView.LayoutParams has
        // no margin fields, which is the case the margin attribute must decline.
        row.setLayoutParams(new AbsListView.LayoutParams(-1, -2));
        Holder holder = new Holder(row, env, Verbs.EMPTY, new ElementKey());

        // A list row's layout params hold no margins: the margin is not applied, and nothing throws.
        assertFalse(binder.apply(ViewAttribute.LAYOUT_MARGIN, PixelDimension.fromDpInt(8), holder));

        // A long press is handled by the listener given, and no longer once the attribute is reset.
        new FrameLayout(context()).addView(row);
        List<View> pressed = new ArrayList<>();
        assertTrue(binder.apply(ViewAttribute.ON_LONG_CLICK, (View.OnLongClickListener) v -> pressed.add(v), holder));
        // The listener returns the result of pressed.add, which is true, so performLongClick
        // reports the press as handled.
        assertTrue(row.performLongClick());
        assertEquals(List.of(row), pressed);
        binder.reset(ViewAttribute.ON_LONG_CLICK, holder);
        // After reset no listener handles the press, so it reports false and pressed keeps its
        // single entry.
        assertFalse(row.performLongClick());
        assertEquals(1, pressed.size());
    }

    @Test
    public void aViewGivenAListenerSetIsNotKeptOnceDropped() {
        View view = new View(context());
        ViewListeners.forView(view).setClickListener(new ListenerKey(), v -> { });
        WeakReference<View> dropped = new WeakReference<>(view);
        // Drops the test's only strong reference; the lambda captures nothing, so it cannot hold
        // the view either.
        view = null;
        // A single System.gc() call does not guarantee collection, so the loop calls it up to 20
        // times and stops as soon as the reference clears.
        for (int i = 0; i < 20 && dropped.get() != null; i++) {
            System.gc();
        }
        assertNull(dropped.get());
    }
}
