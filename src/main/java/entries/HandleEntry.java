package entries;

import com.google.android.libraries.navigation.internal.proto.h1_2;

/**
 * A parameter handle looked up from the client parameters (ClientParameters#lookupHandle): the handle
 * and the key that identifies its content, under which LazyHandleProvider keeps the first instance.
 */
public final class HandleEntry {
    public final String key;
    public final h1_2 handle;

    public HandleEntry(String key, h1_2 handle) {
        this.key = key;
        this.handle = handle;
    }
}
