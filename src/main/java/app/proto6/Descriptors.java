package app.proto6;

import com.google.android.libraries.navigation.internal.proto.d1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

import protos.Presence;

public abstract class Descriptors {
    // Map entry metadata: string keys mapped to message values.
    public static final d1_2 fieldInfo = new d1_2(k2_2.STRING, "", k2_2.MESSAGE, Presence.DEFAULT_INSTANCE);
}
