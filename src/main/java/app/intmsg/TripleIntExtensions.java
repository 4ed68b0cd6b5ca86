/*
 * Holds tripleIntExtension, built once at class load by b0_2.C from the default instances of
 * PingRequest and IntTripleMessage, the number 25000061 and k2_2.MESSAGE.
 */
package app.intmsg;

import app.messages4.PingRequest;
import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

public abstract class TripleIntExtensions {
    public static final a0_2 tripleIntExtension = b0_2.C(PingRequest.defaultInstance, IntTripleMessage.defaultInstance, IntTripleMessage.defaultInstance, null, 25000061, k2_2.MESSAGE);
}
