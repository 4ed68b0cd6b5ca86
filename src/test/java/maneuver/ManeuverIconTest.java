/*
 * Feeds route steps through the maneuver icon table and into a header image view, checking the
 * descriptor each step resolves to and the drawable the view then shows. A right turn gets the
 * right-turn art unmirrored and tinted with the view's colour, a left turn the same art wrapped
 * for mirroring, and a null step no drawable. The application's picture loader returns the same
 * decoded picture for repeated loads of one resource.
 */
package maneuver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import app.identity.scope.ObjectHolder;
import app.proto13.Alignment;
import app.proto13.Side;
import beyondHal2000.hanyan.MainApplication;
import beyondHal2000.hanyan.R;
import com.google.android.libraries.geo.navcore.ui.header.views.ManeuverImageView;
import drawables.WrappedDrawable;
import maneuverproto.LabelBase;
import navigation.route.TimedStep;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The started program's turn header shows each step's maneuver icon from the raw SVG art. */
@RunWith(RobolectricTestRunner.class)
public class ManeuverIconTest {
    @Test
    public void headerShowsTheTintedTurnIconMirroredForLeftTurns() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        ManeuverImageView view = new ManeuverImageView(app, null);
        // Red is set first so the tint is in place when the first maneuver's drawable is made.
        view.setColor(Color.RED);

        // Besides the id and text, only the side and alignment differ from the left-turn step
        // below; both use maneuver TURN and angle 3.
        TimedStep right = new TimedStep(0, 0, LabelBase.TURN, Side.SIDE_RIGHT, Alignment.RIGHT, 3, 0, 0, "Turn right", 100, null);
        ManeuverDescriptor rightDesc = ManeuverIconTable.findDescriptorOrDefault(right);
        assertEquals(R.raw.ic_turn_right, rightDesc.iconResId);
        assertFalse(rightDesc.mirrored);
        view.setManeuver(rightDesc);
        // The SVG art at its own size (48 x 48), tinted: the drawable keeps the tint filter.
        Drawable icon = view.getDrawable();
        assertEquals(48, icon.getIntrinsicWidth());
        assertEquals(48, icon.getIntrinsicHeight());
        assertTrue(icon.getColorFilter() instanceof PorterDuffColorFilter);

        // A left turn is the right-turn art mirrored.
        TimedStep left = new TimedStep(1, 0, LabelBase.TURN, Side.SIDE_LEFT, Alignment.LEFT, 3, 0, 0, "Turn left", 100, null);
        ManeuverDescriptor leftDesc = ManeuverIconTable.findDescriptorOrDefault(left);
        assertEquals(R.raw.ic_turn_right, leftDesc.iconResId);
        view.setManeuver(leftDesc);
        // The left turn is the same art wrapped rather than separate art, so its drawable is a
        // WrappedDrawable.
        assertTrue(view.getDrawable() instanceof WrappedDrawable);

        // A step no descriptor covers shows no icon; pictures are decoded once.
        view.setManeuver(ManeuverIconTable.findDescriptorOrDefault(null));
        assertNull(view.getDrawable());
        ObjectHolder loader = (ObjectHolder) app.pictures.loader;
        // assertSame checks identity, so a second load of one resource must return the cached
        // picture.
        assertSame(loader.loadPicture(app.getResources(), R.raw.ic_turn_right),
                loader.loadPicture(app.getResources(), R.raw.ic_turn_right));
    }
}
