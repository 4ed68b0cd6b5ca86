package app.proto3;

import com.google.android.libraries.navigation.internal.proto.d1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

// Default map entry with an int32 key and a message value.
public abstract class Int32MessageDescriptor
{
  public static final d1_2 DESCRIPTOR = new d1_2(k2_2.INT32, Integer.valueOf(0), k2_2.MESSAGE, MessageDefault.DEFAULT_INSTANCE);
}
