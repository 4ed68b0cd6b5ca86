/*
 * Base fragment type that acts as its own lifecycle, view-model store and saved-state owner. The
 * constructor creates a LifecycleRegistry and a SavedStateController bound to this instance and
 * queues a TaggedHolder in preAttachListeners. getLifecycle and getStateRegistry hand those
 * objects out. Members that need a context or activity throw IllegalStateException, and the
 * view-model accessors first require mFragmentManager to be set. toString builds a debug label
 * from the class name, identity hash, uuid and optional id and tag.
 */
package app.fragment;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.view.ContextMenu;
import android.view.View;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import app.navigation.decor.DispatchRunnable;
import app.savedstate.SavedStateController;
import app.savedstate.SavedStateOwner;
import app.savedstate.StateRegistry;
import app.util4.TaggedHolder;
import nav.actions.NavigationHelper;

public abstract class Fragment2 implements ComponentCallbacks, View.OnCreateContextMenuListener, LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory, SavedStateOwner {
    public static final Object NO_STATE = new Object();
    public LifecycleRegistry lifecycleRegistry;
    /**
     * Owning manager. While it is null, the view-model accessors and requireFragmentManager throw
     * IllegalStateException. BackStackRecord.remove compares it with its own manager.
     */
    public FragmentManager mFragmentManager;
    public final boolean mInnerView;
    public final ArrayList preAttachListeners;
    /**
     * Zero means no id; toString prints the id in hex only when it is non-zero.
     */
    public int fragmentId;

    public final TaggedHolder preAttachListener;
    public String tag;
    /**
     * Set to RESUMED in the constructor; getViewModelStore compares it with INITIALIZED.
     */
    public final Lifecycle.State maxState;
    public final int index;
    /**
     * A random UUID per instance, included in toString.
     */
    public final String uuid;
    public final LabelBase labelBase;
    public NavigationHelper navigationHelper;
    public SavedStateController savedStateController;

    /**
     * preAttachListeners, lifecycleRegistry and savedStateController are all assigned before the
     * holder check below, which either queues the holder in that list or uses the controller.
     */
    public Fragment2() {
        this.index = -1;
        this.uuid = UUID.randomUUID().toString();
        this.labelBase = new LabelBase();
        this.mInnerView = true;
        new DispatchRunnable(24, this);
        this.maxState = Lifecycle.State.RESUMED;
        new MutableLiveData();
        new AtomicInteger();
        ArrayList arrayList = new ArrayList();
        this.preAttachListeners = arrayList;
        this.preAttachListener = new TaggedHolder(27, this);
        this.lifecycleRegistry = new LifecycleRegistry(this);
        this.savedStateController = new SavedStateController(this);
        ArrayList arrayList2 = arrayList;
        TaggedHolder taggedHolder = this.preAttachListener;
        // The list was just created empty, so this check passes. index was set to -1 above, so the
        // else branch runs and the holder is queued.
        if (!arrayList2.contains(taggedHolder)) {
            if (index >= 0) {
                // The holder's value is this fragment; this branch attaches the controller,
                // enables SavedStateHandle support, then restores with no saved bundle, in that
                // order.
                Fragment2 fragment = (Fragment2) taggedHolder.value;
                fragment.savedStateController.attach();
                SavedStateHandleSupport.enableSavedStateHandles(fragment);
                fragment.savedStateController.restore(null);
            } else {
                arrayList2.add(taggedHolder);
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Throws on every call, naming this fragment through toString.
        throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
    }

    @Override
    public final void onLowMemory() {
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        // requireContext throws on every call, so the throw null after it is not reached.
        requireContext();
        throw null;
    }

    public final void requireContext() {
        throw new IllegalStateException("Fragment " + this + " not attached to a context.");
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Checked first, so a detached fragment reports the detached message rather than the
        // context message.
        if (this.mFragmentManager == null) {
            throw new IllegalStateException("Can't access ViewModels from detached fragment");
        }
        requireContext();
        throw null;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public final StateRegistry getStateRegistry() {
        return this.savedStateController.registry;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        if (this.mFragmentManager == null) {
            throw new IllegalStateException("Can't access ViewModels from detached fragment");
        }
        Lifecycle.State state = Lifecycle.State.DESTROYED;
        // maxState is RESUMED from the constructor, so this branch runs and ends with a
        // NullPointerException from throw null; the message below belongs to the INITIALIZED case.
        if (this.maxState.ordinal() != Lifecycle.State.INITIALIZED.ordinal()) {
            FragmentManager fragmentManager = this.mFragmentManager;
            fragmentManager.getClass();
            throw null;
        }
        throw new IllegalStateException("Calling getViewModelStore() before a Fragment reaches onCreate() when using setMaxLifecycle(INITIALIZED) is not supported");
    }

    public final FragmentManager requireFragmentManager() {
        FragmentManager fragmentManager = this.mFragmentManager;
        // Returns the manager when attached; otherwise throws with this fragment's label.
        if (fragmentManager != null) {
            return fragmentManager;
        }
        throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append(getClass().getSimpleName());
        sb.append("{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("} (");
        sb.append(this.uuid);
        // Example: fragmentId 0x7f0a and tag "list" give Name{1a2b3c} (<uuid> id=0x7f0a tag=list).
        if (this.fragmentId != 0) {
            sb.append(" id=0x");
            sb.append(Integer.toHexString(this.fragmentId));
        }
        if (this.tag != null) {
            sb.append(" tag=");
            sb.append(this.tag);
        }
        sb.append(")");
        return sb.toString();
    }
}
