/*
 * A builder type for SettingsProto, created by its bo case 5; it only forwards the given instance
 * to the SettingsProtoBuilder constructor.
 */
package protos;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class ExtraMessageWrapper
    extends SettingsProtoBuilder implements h1_2 {

  public ExtraMessageWrapper(b0_2 instance) {
    super(instance);
  }
}
