package app.fragment2;

import checks.Preconditions;

import fragment.Fragment;

/**
 * Reports an attempt to reuse a fragment with a previous ID.
 */
public final class FragmentReuseException extends RuntimeException {
    public final Fragment fragment;

    /**
     * The fragment is required and is kept on the exception so that whoever logs it can name the
     * fragment's class.
     */
    public FragmentReuseException(Fragment fragment, String message) {
        super(message);
        Preconditions.checkNotNull("fragment", fragment);
        this.fragment = fragment;
    }
}
