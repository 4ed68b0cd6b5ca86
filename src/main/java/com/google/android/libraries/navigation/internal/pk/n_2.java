/*
 * Declares no members of its own; every n_2 is also a p_2.
 */
package com.google.android.libraries.navigation.internal.pk;

public interface n_2 extends p_2 {
}
