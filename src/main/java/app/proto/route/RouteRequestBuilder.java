/*
 * Gives RouteRequest a v_2 subclass, built by RouteRequest.bo for code 5, that passes the default
 * instance to v_2.
 */
package app.proto.route;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class RouteRequestBuilder extends v_2 implements h1_2 {

    public RouteRequestBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
