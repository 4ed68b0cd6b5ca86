/*
 * Builder type over x_2 whose constructor only passes the given instance upward.
 */
package app.config7;

public final class ServiceInfoBuilder extends com.google.android.libraries.navigation.internal.akp.x_2 {
    public ServiceInfoBuilder(com.google.android.libraries.navigation.internal.akp.b0_2 instance) {
        super(instance);
    }
}
