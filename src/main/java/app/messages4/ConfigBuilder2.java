/*
 * Passes a message to v_2 and adds nothing else; ValueMessage returns one over its default
 * instance for code 5.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/**
 * Builder for {@link ValueMessage}.
 */
public final class ConfigBuilder2 extends v_2 implements h1_2 {
  public ConfigBuilder2(b0_2 message) {
    super(message);
  }
}
