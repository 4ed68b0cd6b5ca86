/*
 * Runs a suspend edit block over DataStore MutablePreferences in one of two ways. The first edits
 * in place and freezes the result afterwards; the second edits a fresh copy and leaves the input
 * as it was.
 */
package datastore.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import java.util.concurrent.atomic.AtomicBoolean

internal object DataStoreEditLambda
{
    @JvmStatic
    private suspend fun editPreferences(
        preferences: MutablePreferences,
        block: suspend (MutablePreferences) -> Preferences): MutablePreferences
    {
        // The block must return a MutablePreferences; any other Preferences makes this cast throw.
        val result = block(preferences) as MutablePreferences
        // Marks the returned preferences as frozen
        (result.frozen.delegate as AtomicBoolean).set(true)
        return result
    }

    @JvmStatic
    private suspend fun editPreferencesCopy(
        preferences: MutablePreferences,
        block: suspend (MutablePreferences) -> Unit): MutablePreferences
    {
        // LinkedHashMap copies the entries in their order, and false starts the copy unfrozen so
        // that block can write to it.
        val preferences2 = MutablePreferences(LinkedHashMap(preferences.asMap()), false)
        block(preferences2)
        return preferences2
    }
}
