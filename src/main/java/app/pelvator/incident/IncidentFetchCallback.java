/*
 * Receives a finished image load for one end of an IncidentCardModel and stores it in
 * startLocation or endLocation according to isDestination. It then rebuilds bounds and notifies
 * the model's observers so the card redraws.
 */
package app.pelvator.incident;

import app.common.CommonUtils;
import observation.ChangeNotifier;
import app.ui.resources.DrawableResource;

import tiles.Config;
import tiles.TileEventListener;

import app.images.ImageResolver;

public final class IncidentFetchCallback implements TileEventListener {
    public final boolean isDestination;
    public final IncidentCardModel model;

    public IncidentFetchCallback(boolean isDestination, IncidentCardModel model) {
        this.isDestination = isDestination;
        this.model = model;
    }

    @Override
    public final void onEvent(Config result) {
        boolean start = isDestination;
        IncidentCardModel incidentCardModel = model;
        if (start) {
            incidentCardModel.endLocation = ImageResolver.fromConfig(result);
        } else {
            incidentCardModel.startLocation = ImageResolver.fromConfig(result);
        }
        DrawableResource drawableResource = incidentCardModel.startLocation;
        DrawableResource drawableResource2 = incidentCardModel.endLocation;
        // Bounds stays null until both images exist, whichever load finishes first.
        if (drawableResource == null || drawableResource2 == null) {
            incidentCardModel.bounds = null;
        } else {
            incidentCardModel.bounds = CommonUtils.dayNightDrawables(drawableResource, drawableResource2);
        }
        ChangeNotifier.notifyChanged(incidentCardModel);
    }
}
