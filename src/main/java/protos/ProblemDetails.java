package protos;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** A message type of this package (fields as app.incident.Incident reads and writes them). */
public final class ProblemDetails extends b0_2 implements h1_2 {
    public static final ProblemDetails DEFAULT_INSTANCE;
    /** 0x1000: laneInfo set; 0x2000: geometry set. */
    public int bitField0;
    /** The problem type number. */
    public int code;
    public String title = "";
    public String note = "";
    /** The reporter's name. */
    public String name = "";
    /** The tags (Strings). */
    public com.google.android.libraries.navigation.internal.proto.s0 tagList = com.google.android.libraries.navigation.internal.proto.p1_2.e;
    public com.google.android.libraries.navigation.internal.proto.s0 entries = com.google.android.libraries.navigation.internal.proto.p1_2.e;
    public Attribution attribution;
    public Description description;
    public CategoryLabel label;
    public app.proto13.DistanceInfo distance;
    public Geometry geometry;
    public LaneInfo laneInfo;
    public app.proto13.Progress progress;
    public TimeWindow timeWindow;
    public app.geo.GeoPoint firstList;
    public app.geo.GeoPoint secondList;
    public app.geo.GeoPoint thirdList;
    public problems.StatusInfo status;

    static {
        ProblemDetails defaultInstance = new ProblemDetails();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(ProblemDetails.class, defaultInstance);
    }

    /** The default instance, under the other name its users give it. */
    public static final ProblemDetails defaultInstance = DEFAULT_INSTANCE;

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ProblemDetails();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    /** Builder of {@link ProblemDetails}. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
