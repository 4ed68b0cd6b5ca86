package map.render;

import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.util.ArrayList;

import app.render.PickResult;

/**
 * Builds a PickResult from an untyped list of points and an n0_2 point.
 */
public interface RouteBuilder {

	PickResult buildRoute(ArrayList points, n0_2 point);
}
