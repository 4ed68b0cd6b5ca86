/*
 * Builder type for Label that adds nothing beyond its superclass v_2. Label's bo request 5 creates
 * it from Label's default instance.
 */
package app.messages5;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/**
 * Builder for Label messages.
 */
public final class LabelBuilder extends v_2 implements h1_2 {

  public LabelBuilder(b0_2 defaultInstanceForType) {
    super(defaultInstanceForType);
  }
}
