/*
 * Records fragment removal operations for one FragmentManager and renders a short identity label.
 * remove refuses fragments bound to another manager; index starts at -1 and is printed only when
 * non-negative.
 */
package app.fragment;

import java.util.ArrayList;

public final class BackStackRecord extends BackStackRecordBase {
    public boolean added;
    public int index;
    public final FragmentManager manager;

    public final BackStackRecord remove(Fragment2 fragment) {
        FragmentManager fragmentManager = fragment.mFragmentManager;
        // A fragment with no manager or with this record's own manager is accepted; the op is
        // queued with code 3 through the base class add, and this is returned for chaining.
        if (fragmentManager == null || fragmentManager == this.manager) {
            add(new AvoidSpec(3, fragment));
            return this;
        }
        throw new IllegalStateException("Cannot remove Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
    }

    public BackStackRecord(FragmentManager manager) {
        // Dereferences manager so a null argument fails here with NullPointerException.
        manager.getClass();
        this.ops = new ArrayList();
        this.index = -1;
        this.manager = manager;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("BackStackEntry{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        // With index 4 this yields BackStackEntry{<hex id> #4}; at the initial -1 the # part is
        // left out.
        if (this.index >= 0) {
            sb.append(" #");
            sb.append(this.index);
        }
        sb.append("}");
        return sb.toString();
    }
}
