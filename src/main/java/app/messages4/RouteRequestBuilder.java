package app.messages4;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import media.util.ConstantMaps;

public final class RouteRequestBuilder extends v_2
        implements h1_2 {
    public RouteRequestBuilder(b0_2 generatedMessage) {
        super(generatedMessage);
    }

    public final void addRoute(RouteRequest2 route) {
        if (!this.b.o()) {
            r();
        }
        TypedMessage typedMessage = (TypedMessage) this.b;
        route.getClass();
        if (!((a2_2) typedMessage.entries).a) {
            typedMessage.entries = ConstantMaps.copyWithDoubledCapacity(typedMessage.entries);
        }
        typedMessage.entries.add(route);
    }
}
