/*
 * A single test that accepts or rejects a Mode, an n0_2 location and a variant string.
 */
package app.tts;

import com.google.android.libraries.navigation.internal.pk.n0_2;

public interface EntryFilter {
    boolean matches(Mode mode, n0_2 location, String variant);
}
