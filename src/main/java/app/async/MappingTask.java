package app.async;

import app.config6.NamedValue;
import app.metrics2.FeatureType;
import com.google.android.apps.gmm.jni.util.NativeHelper;

import app.core3.TraceFunction;
import lane.Lane2;
import navigation.route.TimeBucket;
import navigation.route.TimeScale;
import prefs.store.PrefsSchemaAction;

import java.util.function.BooleanSupplier;

// Function whose behaviour is selected by kind. Kinds 0, 3, 4 (the clearcut counters' log source), 9 and 10 are here; the other kinds
// are in MappingTaskKinds (out of the build): nothing in the build creates them and their classes are not in the build.
/** Function whose behaviour is selected by {@code kind}, applied to {@code arg}. */
public final class MappingTask implements TraceFunction {
    public final int kind;
    public final Object arg;

    public MappingTask(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * Each kind expects its own arg and input types, and a mismatched pair fails with
     * ClassCastException. Kinds other than 0, 3, 4, 9 and 10 run in MappingTaskKinds.
     */
    @Override // app.core3.TraceFunction
    public final Object apply(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                Object apply = ((ListenerRegistry) this.arg).mapper.apply(obj);
                // A null mapper result fails here with NullPointerException.
                apply.getClass();
		return apply;
            case 4:
                // NAVLOGS_JOINABLE maps to IOTA; every other feature type maps to the value held
                // in arg.
                return ((FeatureType) obj) == FeatureType.NAVLOGS_JOINABLE ? NamedValue.IOTA : (NamedValue) this.arg;
            case 3:
                return (Lane2) ((PrefsSchemaAction) this.arg).invoke(obj);
            case 10:
                int i3 = NativeHelper.a;
                // A false result from the supplier aborts with IllegalStateException; success
                // returns null.
                if (!((BooleanSupplier) this.arg).getAsBoolean()) {
                    throw new IllegalStateException("Failed to initialize native code");
                }
      		return null;
            case 9:
                return ((TimeScale) this.arg).bucketValue((TimeBucket) obj);
            default:
                throw new AssertionError(i);
        }
    }
}
