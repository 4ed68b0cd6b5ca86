/*
 * Turns each navigation update into the car screen's routing info. When the update carries share
 * info, it maps the maneuver code through PairTable.pairs to a car maneuver type, builds an
 * optional icon from the maneuver bitmap, and adds road and cue texts and a distance. It then
 * stores a new RoutingInfo on the screen and calls screen.d(). A null update, or one without share
 * info, leaves the screen untouched.
 */
package navigation.routing;

import android.graphics.Bitmap;

import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Distance;
import androidx.car.app.navigation.model.Lane;
import androidx.car.app.navigation.model.Maneuver;
import androidx.car.app.navigation.model.RoutingInfo;
import androidx.car.app.navigation.model.Step;
import androidx.car.app.navigation.model.n_2;
import androidx.core.graphics.drawable.IconCompat;

import app.dortatec.NavScreen;
import app.dortatec.PairTable;

import checks.Preconditions;

import functions.TaskDispatcher;

import guidance.RouteData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import navinfo.ShareInfo;

import validation.ImageRegistry;
import validation.TextRegistry;

/**
 * The car screen's observer of navigation updates (RoutingLambda's former id 11): turns each
 * RouteData into the screen's RoutingInfo. captured is the NavScreen.
 */
public final class CarStepUpdater implements TaskDispatcher
{
    /**
     * The screen passed to the constructor, cast back to NavScreen on every invoke.
     */
    public final Object captured;

    public CarStepUpdater(NavScreen screen)
    {
        this.captured = screen;
    }

    @Override
    public final Object invoke(Object aObject)
    {
        NavScreen screen = ((NavScreen) this.captured);
        RouteData slot = (RouteData) aObject;
        if (slot != null)
        {

            ShareInfo shareInfo = slot.shareInfo;
            if (shareInfo != null)
            {
                // Fallback maneuver type, kept when maneuver has no entry in
                // PairTable.pairs or the lookup throws. The empty catch swallows any such
                // exception.
                int result_old = 36;
                try
                {
                    int result_new = shareInfo.maneuver;
                    Object table = PairTable.pairs;
                    Integer value = (Integer) ((Map) PairTable.pairs).get(result_new);
                    if (value != null)
                    {
                        result_old = value.intValue();
                    }
                }
                catch (Exception e2)
                {
                }

                CarIcon picture;

                // The type is checked before anything is built or stored, so a mapped value that
                // is not a valid Maneuver type throws and the screen keeps its previous routing
                // info.
                if (!Maneuver.isValidType(result_old))
                {
                    throw new IllegalArgumentException("Maneuver must have a valid type");
                }

                // Without a bitmap the maneuver has no icon; with one, the icon is validated by
                // ImageRegistry before it is wrapped in a CarIcon.
                Bitmap l = shareInfo.maneuverBitmap;
                if (l != null)
                {
                    IconCompat iconCompat = IconCompat.d(l);
                    ImageRegistry.DEFAULT.validate(iconCompat);
                    picture = new CarIcon(iconCompat, null, 1);
                }
                else
                {
                    picture = null;
                }

                // The lane list is never filled, so the lanes-image check further down cannot
                // throw for this step.
                List<Lane> lanes = new ArrayList<>();

                CarText carText;
                String icon = shareInfo.primaryText;
                // A null text becomes an empty string, so CarText.create and the registry
                // validation run on both texts.
                if (icon == null)
                {
                    icon = "";
                }

                carText = CarText.create(icon);
                TextRegistry.FOR_ROAD.validate(carText);

                CarText carText2;
                String exit_name = shareInfo.exitNumber;
                if (exit_name == null)
                {
                    exit_name = "";
                }
                carText2 = CarText.create(exit_name);
                TextRegistry.FOR_CUE.validate(carText2);

                // The maneuver is built with exit number and angle both 0, so a type that requires
                // either one is rejected here instead of being sent incomplete.
                if (Maneuver.isExitNumberRequired(result_old))
                {
                    throw new IllegalArgumentException("Maneuver missing roundaboutExitNumber");
                }
                else if (Maneuver.isValidTypeWithExitAngle(result_old))
                {
                    throw new IllegalArgumentException("Maneuver missing roundaboutExitAngle");
                }

                Maneuver maneuver = new Maneuver(result_old, 0, 0, picture);
                Step step = new Step(maneuver, lanes, null, carText2, carText);
                // result_old is reused to hold the distance. A null distance becomes 0, and
                // negative values are clamped by Double.max: -15 gives 0.0 and 240 gives 240.0, in
                // unit 1.
                Integer distanceValue = slot.distanceMeters;
                if (distanceValue != null)
                {
                    result_old = distanceValue.intValue();
                }
                else
                {
                    result_old = 0;
                }
                Distance distance = Distance.create(Double.max(result_old, 0.0d), 1);
                Preconditions.checkValue("create(...)", distance);
                n_2 builder = new n_2();
                builder.a = step;
                builder.b = distance;

                if (!step.getLanes().isEmpty() && step.getLanesImage() == null)
                {
                    throw new IllegalStateException("Current step must have a lanes image if the lane information is set");
                }

                // The screen's routingInfo is replaced only after every check has passed, so an
                // exception thrown earlier keeps the old info.
                screen.routingInfo = new RoutingInfo(builder);
                screen.d();
            }
        }
        // Every path, including a skipped update, returns the same oa0.q.a value.
        return oa0.q.a;
    }
}
