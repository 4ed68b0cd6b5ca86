// Stand-in for androidx.lifecycle.viewmodel's CreationExtras (lifecycle-viewmodel is served only as
// an AAR): the type of the extras a view-model factory is given; the tree reads none.
package androidx.lifecycle.viewmodel;

public abstract class CreationExtras {
}
