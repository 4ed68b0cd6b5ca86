/*
 * Builds one static d1_2 that pairs a STRING kind with a MESSAGE kind whose default is
 * EntryValueDefault.INSTANCE.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.d1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

public abstract class FieldInfoHolder {
  public static final d1_2 mapEntryDescriptor;

  static {
    mapEntryDescriptor = new d1_2(
			k2_2.STRING, "",
			k2_2.MESSAGE, EntryValueDefault.INSTANCE);
  }
}
