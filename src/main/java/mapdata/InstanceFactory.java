/*
 * Builder type for MapRequest; MapRequest.bo creates one for method number 5 over its
 * DEFAULT_INSTANCE.
 */
package mapdata;

/** Builder of {@link MapRequest}. */
public final class InstanceFactory extends com.google.android.libraries.navigation.internal.akp.v_2 implements com.google.android.libraries.navigation.internal.akp.h1_2 {
    /**
     * Only forwards the message to v_2.
     */
    public InstanceFactory(com.google.android.libraries.navigation.internal.akp.b0_2 generatedMessage) {
        super(generatedMessage);
    }
}
