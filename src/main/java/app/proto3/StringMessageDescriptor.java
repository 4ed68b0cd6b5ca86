package app.proto3;

import com.google.android.libraries.navigation.internal.proto.d1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

// Default map entry with a string key and a MessageThree value.
public abstract class StringMessageDescriptor {
    public static final d1_2 DESCRIPTOR = new d1_2(k2_2.STRING, "", k2_2.MESSAGE, MessageThree.DEFAULT_INSTANCE);
}
