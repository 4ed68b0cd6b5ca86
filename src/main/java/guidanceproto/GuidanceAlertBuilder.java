package guidanceproto;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link GuidanceAlert}. */
public final class GuidanceAlertBuilder extends v_2 implements h1_2 {
    public GuidanceAlertBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }

    /** Appends the values to headlines. */
    public final void addAllHeadlines(Iterable values) {
        if (!this.b.o()) {
            r();
        }
        GuidanceAlert message = (GuidanceAlert) this.b;
        s0 list = message.headlines;
        if (!((a2_2) list).a) {
            int size = list.size();
            message.headlines = list.f(size + size);
        }
        v_2.l(values, message.headlines);
    }

    /** Appends the values to descriptions. */
    public final void addAllDescriptions(Iterable values) {
        if (!this.b.o()) {
            r();
        }
        GuidanceAlert message = (GuidanceAlert) this.b;
        s0 list = message.descriptions;
        if (!((a2_2) list).a) {
            int size = list.size();
            message.descriptions = list.f(size + size);
        }
        v_2.l(values, message.descriptions);
    }

    /** Sets the alert's title text. */
    public final void setTitleText(String value) {
        if (!this.b.o()) {
            r();
        }
        ((GuidanceAlert) this.b).titleText = value;
    }
}
