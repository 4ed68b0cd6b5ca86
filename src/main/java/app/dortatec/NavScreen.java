/*
 * Builds the car screen for navigation: a loading pane until the navigation SDK reports it is
 * initialized, then a navigation template with recenter, charge and stop actions, a pan action,
 * routing info and a travel estimate read from NavState. The constructor registers the screen as
 * the surface listener and publishes it in LastCarScreen. It also observes step updates through a
 * FunctionObserver that wraps a CarStepUpdater. It then swaps NavState.updateCallback for its own
 * dispatcher after keeping the old one in savedCallback. Icons are decoded from assets or
 * resources and scaled to 64x64, and screen availability is sent to Flutter over a message
 * channel.
 */
package app.dortatec;

import android.app.Presentation;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.display.VirtualDisplay;

import androidx.car.app.CarContext;
import androidx.car.app.b0_2;
import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Distance;
import androidx.car.app.model.OnClickDelegateImpl;
import androidx.car.app.model.Pane;
import androidx.car.app.model.Row;
import androidx.car.app.model.Template;
import androidx.car.app.model.i0_2;
import androidx.car.app.model.j0_2;
import androidx.car.app.model.n0_2;
import androidx.car.app.navigation.model.NavigationTemplate;
import androidx.car.app.navigation.model.RoutingInfo;
import androidx.car.app.navigation.model.TravelEstimate;
import androidx.car.app.q;
import androidx.car.app.s_2;
import androidx.car.app.w_2;
import androidx.lifecycle.LiveData;

import com.google.maps.flutter.navigation.GoogleMapsNavigationNavUpdatesService;

import app.maps2.NavigationPlugin;
import app.maps2.AutoViewEventApi;
import app.maps2.LastCarScreen;
import app.maps2.InitializationStateProvider;
import app.maps2.CarNavigationSession;
import app.maps2.InitializationState;

import app.plugin.DispatchingSupplier;
import navigation.routing.CarStepUpdater;

import java.io.InputStream;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Objects;

import pa0.l_2;

public final class NavScreen extends w_2 implements b0_2 {
    public VirtualDisplay virtualDisplay;
    public Presentation presentation;
    public w6.k_2 mapController;
    public CarNavigationSession navigationSession;
    /**
     * The recenter action calls this with 0; when it is null that action does nothing.
     */
    public i6.b_2 routeCallback;
    /**
     * Copied into the template only when non-null.
     */
    public RoutingInfo routingInfo;
    public boolean surfaceAttached;
    public model.BitmapDescriptor arrowIcon;
    public model.BitmapDescriptor recenterIcon;
    public model.BitmapDescriptor stopIcon;
    public model.BitmapDescriptor turnIcon;
    public final String screenName;
    public boolean sdkInitialized;
    public final g80.d_2 mapListener;
    public final ArrayList items;
    public final model.BitmapDescriptor inset30;
    public final model.BitmapDescriptor inset120;
    public final model.BitmapDescriptor inset210;
    public final model.BitmapDescriptor inset270;
    public final bb0.a_2 savedCallback;

    public NavScreen(CarContext carContext) {
        super(carContext);
        this.screenName = "AndroidAutoNavScreen";
        androidx.car.app.d_2 manager = (androidx.car.app.d_2) a.getCarService(androidx.car.app.d_2.class);
        s_2 dispatcher = manager.c;
        androidx.car.app.e_2 call = new androidx.car.app.e_2(2, manager, this);
        androidx.car.app.utils.k_2.d("setSurfaceListener", new q(dispatcher, "setSurfaceListener", call));
        // Publishes this screen in a static field of LastCarScreen, so the newest NavScreen replaces any
        // earlier one there.
        LastCarScreen.screen = this;
        // Read once here; e() shows the loading pane for as long as this stays false.
        this.sdkInitialized = InitializationStateProvider.getInitializationState() == InitializationState.INITIALIZED;
        this.mapListener = new g80.d_2(0, this);
        this.items = new ArrayList<>();
        this.inset30 = bv.h_2.v(30.0f);
        this.inset120 = bv.h_2.v(120.0f);
        this.inset210 = bv.h_2.v(210.0f);
        this.inset270 = bv.h_2.v(270.0f);
        // Keeps the previous NavState.updateCallback, because it is overwritten a few lines below.
        this.savedCallback = NavState.updateCallback;
        LiveData updates = GoogleMapsNavigationNavUpdatesService.c;
        CarStepUpdater onUpdate = new CarStepUpdater(this);
        // Observing with this screen as the lifecycle owner ties the subscription to the screen's
        // lifecycle.
        updates.observe(this, new FunctionObserver(onUpdate));
        NavState.updateCallback = new DispatchingSupplier(9, this);
        b.addObserver(new g80.d_2(1, this));
    }

    /**
     * Decodes an asset into a bitmap, scales it to 64x64 with filtering and wraps it as a
     * descriptor. It returns null when decoding yields no bitmap or any exception is thrown.
     */
    public static model.BitmapDescriptor loadIconFromAssets(Context context, String str) {
        try {
            InputStream openVal = context.getAssets().open(str);
            Bitmap decoded = BitmapFactory.decodeStream(openVal);
            openVal.close();
            if (decoded != null) {
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(decoded, 64, 64, true);
                return bv.h_2.z(scaledBitmap);
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Sends z to Flutter through the attached plugin's AutoViewEventApi. It returns quietly when
     * the lookup gives no plugin or the plugin has no event API.
     */
    public static void sendAutoScreenAvailability(boolean z) {
        AutoViewEventApi api;
        NavigationPlugin holder = (NavigationPlugin) l_2.U0(NavigationPlugin.attached);
        if (holder == null || (api = holder.autoViewEvents) == null) {
            return;
        }
        bridge.ResultCallback callback = new bridge.ResultCallback(0);
        // A non-empty api.suffix adds a suffix to the channel name, for example "main" gives ".main".
        // An empty one adds none.
        String concat = ".".concat(api.suffix);
        if (api.suffix.length() <= 0) {
            concat = "";
        }
        // The channel name is the fixed base name followed by the optional suffix.
        String channelName = unnamed.StringPieces.h("dev.flutter.pigeon.google_navigation_flutter.AutoViewEventApi.onAutoScreenAvailabilityChanged", concat);
        // The flag is sent as a one-element list, and the reply is handled by a ReplyCallback that
        // holds the channel name.
        new channels.MessageChannel(api.messenger, channelName, (messaging.MessageCodec) AutoViewEventApi.codec.getValue(), null, 23).send(app.maps.MapUtils.singletonListOf(z), new bridge.ReplyCallback(callback, channelName, 0));
    }

    @Override
    public final Template e() {
        boolean navigating = NavState.navigating;
        // Until initialization, only a single-row pane with the app title and an initializing
        // message is returned.
        if (!this.sdkInitialized) {
            i0_2 paneBuilder = new i0_2();
            n0_2 rowBuilder = new n0_2();
            rowBuilder.c("Fernlight Maps");
            rowBuilder.a("Navigation wird initialisiert...");
            Row row = rowBuilder.b();
            paneBuilder.a.add(row);
            Pane pane = paneBuilder.a();
            j0_2 paneTemplateBuilder = new j0_2();
            paneTemplateBuilder.b = pane;
            return paneTemplateBuilder.a();
        }
        androidx.car.app.navigation.model.g_2 navBuilder = new androidx.car.app.navigation.model.g_2();
        androidx.car.app.model.b_2 actions = new androidx.car.app.model.b_2();
        androidx.car.app.model.a_2 recenterAction = new androidx.car.app.model.a_2();
        recenterAction.a = CarText.create("Zentrieren");
        recenterAction.b = OnClickDelegateImpl.create(new ActionClickListener(this, 0));
        actions.a(recenterAction.a());
        String chargeLabel;
        // With targetCharge 80 and currentCharge 45 the label reads "⚡ 45% → 80%"; with
        // targetCharge 0 it reads "⚡ 45%".
        if (NavState.targetCharge > 0) {
            chargeLabel = unnamed.StringPieces.g("\u26a1 ", NavState.currentCharge, "% \u2192 ", NavState.targetCharge, "%");
        } else {
            chargeLabel = unnamed.RuntimeUtils.newBuilderIntTail("\u26a1 ", "%", NavState.currentCharge).toString();
        }
        androidx.car.app.model.a_2 chargeAction = new androidx.car.app.model.a_2();
        Objects.requireNonNull(chargeLabel);
        chargeAction.a = CarText.create(chargeLabel);
        // The charge action only displays text, so its tap is ignored.
        chargeAction.b = OnClickDelegateImpl.create(new NoOpClickListener());
        actions.a(chargeAction.a());
        androidx.car.app.model.a_2 stopAction = new androidx.car.app.model.a_2();
        stopAction.a = CarText.create("Stop");
        stopAction.b = OnClickDelegateImpl.create(new ActionClickListener(this, 1));
        actions.a(stopAction.a());
        if (actions.a.isEmpty()) {
            throw new IllegalStateException("Action strip must contain at least one action");
        }
        ActionStrip actionStrip = new ActionStrip(actions);
        x.b_2.n.a(actionStrip.getActions());
        navBuilder.c = actionStrip;
        androidx.car.app.model.b_2 mapActions = new androidx.car.app.model.b_2();
        // The map strip holds only the pan action.
        mapActions.a(Action.PAN);
        if (mapActions.a.isEmpty()) {
            throw new IllegalStateException("Action strip must contain at least one action");
        }
        ActionStrip mapActionStrip = new ActionStrip(mapActions);
        x.b_2.o.a(mapActionStrip.getActions());
        navBuilder.d = mapActionStrip;
        RoutingInfo routingInfo = this.routingInfo;
        if (routingInfo != null) {
            navBuilder.a = routingInfo;
        }
        // A travel estimate is added only when the distance or the minutes are positive.
        if (NavState.remainingDistance > 0 || NavState.remainingMinutes > 0) {
            try {
                int meters = NavState.remainingDistance;
                Distance distanceCreate;
                // From 1000 m up the distance is given in kilometres, so 2500 m gives 2.5 with
                // unit 2. Below that it stays in metres with unit 1, and negatives are clamped to
                // 0.
                if (meters >= 1000) {
                    distanceCreate = Distance.create(meters / 1000.0d, 2);
                } else {
                    double value = meters;
                    distanceCreate = Distance.create(value < 0.0d ? 0.0d : value, 1);
                }
                ZonedDateTime zonedDateTimeNow = ZonedDateTime.now();
                long minutes = NavState.remainingMinutes;
                // The arrival time is now plus remainingMinutes, with negatives clamped to 0, so
                // 25 minutes gives an arrival 25 minutes from now.
                ZonedDateTime zonedDateTimePlus = zonedDateTimeNow.plus(Duration.ofMinutes(minutes < 0L ? 0L : minutes));
                androidx.car.app.navigation.model.o_2 estimateBuilder = new androidx.car.app.navigation.model.o_2(distanceCreate, zonedDateTimePlus);
                // Seconds are not clamped: minutes of -1 give -60, which fails this check, and the
                // catch then leaves the template without an estimate.
                long remainingSeconds = (long) NavState.remainingMinutes * 60;
                if (remainingSeconds < 0L && remainingSeconds != -1L) {
                    throw new IllegalArgumentException("Remaining time must be a larger than or equal to zero, or set to REMAINING_TIME_UNKNOWN");
                }
                estimateBuilder.b = remainingSeconds;
                TravelEstimate travelEstimate = new TravelEstimate(estimateBuilder);
                if (travelEstimate.getRemainingTimeSeconds() < 0L && travelEstimate.getRemainingTimeSeconds() != -1L) {
                    throw new IllegalArgumentException("The destination travel estimate's remaining time must be greater or equal to zero");
                }
                navBuilder.b = travelEstimate;
            } catch (Exception e) {
                // Without a valid estimate the template is shown without one.
            }
        }
        // The action strip was set above, so on this path the check passes.
        if (navBuilder.c == null) {
            throw new IllegalStateException("Action strip for this template must be set");
        }
        return new NavigationTemplate(navBuilder);
    }

    /**
     * Decodes a drawable resource through the application context, scales it to 64x64 and wraps
     * it, or returns null on failure.
     */
    public final model.BitmapDescriptor loadIconFromResource(int i) {
        try {
            Bitmap decoded = BitmapFactory.decodeResource(a.getApplicationContext().getResources(), i);
            if (decoded != null) {
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(decoded, 64, 64, true);
                return bv.h_2.z(scaledBitmap);
            }
        } catch (Exception e) {
        }
        return null;
    }
}
