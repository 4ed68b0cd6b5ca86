package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/**
 * The details of a reported incident: its problem type (a ProblemType number), closure and description.
 * MapConfigMessage's case-22 readers now read these as protos.ProblemDetails (code, closure, description): one class.
 */
public final class IncidentDetails extends b0_2 implements h1_2 {
    public static final IncidentDetails DEFAULT_INSTANCE;
    public int problemType;
    public ClosureInfo closure;
    public IncidentDescription description;

    static {
        IncidentDetails defaultInstance = new IncidentDetails();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(IncidentDetails.class, defaultInstance);
    }

    /** The default instance, under the other name its users give it. */
    public static final IncidentDetails defaultInstance = DEFAULT_INSTANCE;

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new IncidentDetails();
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

    /** Builder of {@link IncidentDetails}. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
