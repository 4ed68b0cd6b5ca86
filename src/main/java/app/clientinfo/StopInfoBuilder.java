/*
 * Builder of StopInfo, made by StopInfo's bo for request 5 with its default instance.
 */
package app.clientinfo;

/** Builder of {@link StopInfo}. */
public final class StopInfoBuilder extends com.google.android.libraries.navigation.internal.akp.v_2 {
    public StopInfoBuilder(com.google.android.libraries.navigation.internal.akp.b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
