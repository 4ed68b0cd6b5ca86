package guidanceproto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;

/** An alert of a guidance update: id, content (case 3 annotation, 9 traffic), polyline (bit 1), title (bit 2), headlines and descriptions. */
public final class GuidanceAlert extends b0_2 implements h1_2 {
    public static final GuidanceAlert DEFAULT_INSTANCE;
    public int bitField0;
    public String id = "";
    public Object content;
    /** Which content is set (the oneof case of content: 3 an annotation, 9 a traffic alert, as the combined-state generator sets them); 0, none. */
    public int contentCase;
    public Polyline polyline;
    public LocalizedText title;
    public String titleText = "";
    public s0 headlines = p1_2.e;
    public s0 descriptions = p1_2.e;

    static {
        GuidanceAlert instance = new GuidanceAlert();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(GuidanceAlert.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new GuidanceAlert();
            case 4:
                return new GuidanceAlertBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
