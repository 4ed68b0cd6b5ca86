/*
 * Sends decoration events to native code. Each method wraps its payload in a d_2 event, using case
 * 1 for a p_2 and case 2 for an n_2, serializes the event to bytes, and passes those bytes with
 * impl.a to nativeTriggerEvent.
 */
package nav.mode;

import ie.n_2;
import ie.p_2;
import com.google.android.libraries.geo.navcore.decoration.impl.DecorationApiImpl;

public final class b_2 {
    private final h_2 a;

    public b_2(h_2 api) {
        this.a = api;
    }

    public final void a(p_2 payload) {
        c_2 builder = (c_2) d_2.c.u();
        if (!builder.b.o()) {
            builder.r();
        }
        d_2 event = (d_2) builder.b;
        event.b = payload;
        event.a = 1;
        byte[] bytes = ((d_2) builder.u()).l();
        DecorationApiImpl impl = (DecorationApiImpl) this.a;
        impl.nativeTriggerEvent(impl.a, bytes);
    }

    public final void b(n_2 payload) {
        c_2 builder = (c_2) d_2.c.u();
        if (!builder.b.o()) {
            builder.r();
        }
        d_2 event = (d_2) builder.b;
        event.b = payload;
        event.a = 2;
        byte[] bytes = ((d_2) builder.u()).l();
        DecorationApiImpl impl = (DecorationApiImpl) this.a;
        impl.nativeTriggerEvent(impl.a, bytes);
    }
}
