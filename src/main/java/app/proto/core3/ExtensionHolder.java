/*
 * Holds one static d1_2 built from k2_2.INT32, 0, k2_2.MESSAGE and EmptyMessage's default, which
 * SettingsMessage passes to its q1_2.
 */
package app.proto.core3;

import com.google.android.libraries.navigation.internal.proto.d1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

public abstract class ExtensionHolder
{
    public static final d1_2 intExtension;    static {
      intExtension = new d1_2(k2_2.INT32, 0, k2_2.MESSAGE, EmptyMessage.DEFAULT_INSTANCE);

    }
}
