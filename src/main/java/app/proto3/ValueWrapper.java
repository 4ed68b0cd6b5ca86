/*
 * ValueWrapper pairs a b0_2 with a logger and a log context. kind picks the concrete type that aC
 * casts holder to: 0 means KindMessage and any other value means Segment. getKind and getDetails
 * record an access through logger.forField before reading, and each casts holder to a fixed type
 * regardless of kind.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import qp.HeaderMessage;
import qp.ModeState;

public final class ValueWrapper implements h1_2 {
    public final int kind;
    public final b0_2 holder;
    public final ModeState logger;
    public final HeaderMessage logContext;

    public ValueWrapper(b0_2 holder, ModeState logger, HeaderMessage logContext, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.logger = logger;
        this.logContext = logContext;
    }

    @Override
    public final boolean aC() {
        switch (this.kind) {
            case 0:
                return ((KindMessage) this.holder).aC();
            default:
                return ((Segment) this.holder).aC();
        }
    }

    public int getKind() {
        this.logger.forField(34).record(this.logContext);
        // This cast throws ClassCastException unless holder is a KindMessage, whatever kind holds.
        int value = ((KindMessage) this.holder).kind;
        // Stored values 0..2 map to 1..3; anything else falls back to 1.
        int i2;
        // Trace: value 1 keeps the preset 2, while value 5 passes both inner tests, so i2 becomes
        // 0 and the return turns it into 1.
        if (value != 0) {
            i2 = 2;
            if (value != 1) {
                if (value != 2) {
                    i2 = 0;
                } else {
                    i2 = 3;
                }
            }
        } else {
            i2 = 1;
        }
        return i2 != 0 ? i2 : 1;
    }

    public TrafficReport getDetails() {
        this.logger.forField(161).record(this.logContext);
        Segment segment = (Segment) this.holder;
        TrafficReport trafficReport = segment.trafficReport;
        // A null trafficReport comes back as TrafficReport.DEFAULT_INSTANCE.
        return trafficReport == null ? TrafficReport.DEFAULT_INSTANCE : trafficReport;
    }
}
