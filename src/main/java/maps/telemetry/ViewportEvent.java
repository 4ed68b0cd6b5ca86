/*
 * Records viewport width, height and an origin category. populateState adds them, after the shared
 * AbstractEvent state, as a NavigationOptions message in AppSettings.timer under flag 0x4000.
 */
package maps.telemetry;

import com.google.android.libraries.navigation.internal.proto.b0_2;

import java.time.Duration;

import app.imaging.ProblemCategory;
import app.navigation.proto2.AppSettings;
import app.navigation.proto2.NavigationOptions;
import app.navigation.proto2.OptionsBuilder;
import app.navigation.proto2.RouteSegmentSummaryBuilder;
import app.time.TimeSpan;

/** Event to record viewport dimensions. */
public final class ViewportEvent extends AbstractEvent {

    /**
     * Width and height are written as given, with no range check, so zero or negative sizes are
     * recorded unchanged.
     */
    public final int width;

    public final int height;

    /**
     * Required: populateState reads its number with no null check.
     */
    public final ProblemCategory origin;

    public ViewportEvent(TimeSpan nanoSinceBoot, int width, int height, ProblemCategory origin) {
        super(0, Duration.ofMillis(nanoSinceBoot.elapsedMillis()));
        this.width = width;
        this.height = height;
        this.origin = origin;
    }

    @Override
    public final synchronized void populateState(RouteSegmentSummaryBuilder v) {
        super.populateState(v);
        OptionsBuilder optionsBuilder =
                (OptionsBuilder)
                NavigationOptions.DEFAULT_INSTANCE.u();
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        // Each value sets its own bit in speedUnit: width goes to volume with bit 2, height to
        // alerts with bit 4, and the origin number to mode with bit 8.
        int i = this.width;
        b0_2 generatedMessage = optionsBuilder.b;
        NavigationOptions navigationOptions = (NavigationOptions) generatedMessage;
        navigationOptions.speedUnit |= 2;
        navigationOptions.volume = i;

        int i2 = this.height;
        if (!generatedMessage.o()) {
            optionsBuilder.r();
        }
        NavigationOptions navigationOptions2 = (NavigationOptions) optionsBuilder.b;
        navigationOptions2.speedUnit |= 4;
        navigationOptions2.alerts = i2;

        ProblemCategory problemCategory = origin;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        NavigationOptions navigationOptions3 = (NavigationOptions) optionsBuilder.b;
        navigationOptions3.mode = problemCategory.number;
        navigationOptions3.speedUnit |= 8;
        if (!v.b.o()) {
            v.r();
        }
        AppSettings appSettings = (AppSettings) v.b;
        NavigationOptions navigationOptions4 = (NavigationOptions) optionsBuilder.u();
        appSettings.timer = navigationOptions4;
        appSettings.flags |= 0x4000;
    }
}
