package app.fragment;

/** A fragment's own manager, of the fragments it holds as children (Fragment2.labelBase). */
public final class LabelBase extends FragmentManager {
}
