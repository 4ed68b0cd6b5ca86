package app.fragment2;

import checks.Preconditions;

import app.fragment.Fragment2;

/**
 * Reports an attempt to reuse a fragment with a previous ID.
 */
public final class FragmentReuseException extends RuntimeException {
    public final Fragment2 fragment;

    /**
     * The fragment is required and is kept on the exception so that whoever logs it can name the
     * fragment's class.
     */
    public FragmentReuseException(Fragment2 fragment, String message) {
        super(message);
        Preconditions.checkNotNull("fragment", fragment);
        this.fragment = fragment;
    }
}
