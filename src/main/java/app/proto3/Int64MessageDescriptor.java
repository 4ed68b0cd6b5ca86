package app.proto3;

import com.google.android.libraries.navigation.internal.proto.d1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

// Default map entry with an int64 key and a MessageTwo value.
public abstract class Int64MessageDescriptor {
    public final static d1_2 DESCRIPTOR = new d1_2(k2_2.INT64, 0L, k2_2.MESSAGE, MessageTwo.DEFAULT_INSTANCE);
}
