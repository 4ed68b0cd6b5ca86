/*
 * Implements ValueFunction by branching on an index fixed at construction. Most indexes read one
 * field of a ReportProblemModel, or box the result of its isFeatureEnabled(). Indexes 11 and 15
 * rebuild the model's ue3Params with a different element id. Index 17 hides the map overlay as a
 * side effect and returns Unit. Index 28, and every index without its own case, computes a header
 * padding from a HeaderModel. The caller must pass a model of the type the index expects, or the
 * cast fails with ClassCastException.
 */
package app.article;

import app.adapter.Unit;
import app.adapter.ModelNode;
import app.adapter.ValueFunction;
import app.adapter.ViewBindings;
import headerlayout.HeaderLayout;
import headermodel.HeaderModel;
import app.camera4.MapOverlayManager;
import overlay.OverlayController;
import overlaystate.OverlayState;
import reportmodel.LoadState;
import app.reporting.ReportProblemModel;
import app.ui.resources.PixelDimension;
import shared.ConstantValue;
import repository.RouteRepository;
import repository.RouteRepositoryBuilder;
import vetypes.VeTypes;

/**
 * app.article.VisibilityAccessor's indexes 1 to 3, 5 to 18, 21 to 28 and the padding code after its switch
 * (index 29 and above): they read ReportProblemModel (out: the MapOverlayManager cycle),
 * MapOverlayManager/OverlayController/OverlayState (case 17), HeaderModel/HeaderLayout (28 and above),
 * shared.ConstantValue (1) and vetypes.VeTypes (11, 15), which are not in the build. VisibilityAccessor
 * keeps indexes 0, 4, 19 and 20 and every OP_n constant (their readers name the hub); each index moves
 * back when its classes exist.
 */
public final class VisibilityAccessorKinds implements ValueFunction {
    /**
     * Stays the same for the object's lifetime and picks the branch that invoke runs on every
     * call.
     */
    public final int index;

    public VisibilityAccessorKinds(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(ModelNode model) {
        Unit unit = Unit.INSTANCE;
        // Indexes with no case below skip the switch and reach the HeaderModel padding code after
        // it. These include 0, 4, 19, 20, anything above 28 and negative values.
        switch (index) {
            case 1:
                // Ignores the model entirely and makes a new ConstantValue on each call.
                return new ConstantValue(6);
            case 2:
                // Indexes 2, 3, 7, 10, 14, 18, 21 and 24 all return the same boxed
                // isFeatureEnabled() result, so they give identical values for one model.
                return new Boolean(((ReportProblemModel) model).isFeatureEnabled());
            case 3:
                return new Boolean(((ReportProblemModel) model).isFeatureEnabled());
            case 5:
                // Cases 5 and 6 return the same headerText, because CaptionDescriptor
                // binds 5 as the text and 6 as its visibility condition. Pairs 8/9, 12/13,
                // 22/23 and 25/26 likewise return one field twice. ArticleLayout adds
                // CaptionDescriptor exactly when captionText is not empty.
                return ((ReportProblemModel) model).captionText;
            case 6:
                return ((ReportProblemModel) model).captionText;
            case 7:
                return new Boolean(((ReportProblemModel) model).isFeatureEnabled());
            case 8:
                return ((ReportProblemModel) model).primaryText;
            case 9:
                return ((ReportProblemModel) model).primaryText;
            case 10:
                return new Boolean(((ReportProblemModel) model).isFeatureEnabled());
            case 11:
                {
                    // Both this case and case 15 start the builder from the model's ue3Params, so
                    // their results differ only in elementId (PRIMARY_LINK here, SECONDARY_LINK
                    // there).
                    RouteRepositoryBuilder builder =
                            RouteRepository.toBuilder(((ReportProblemModel) model).ue3Params);
                    builder.elementId = VeTypes.PRIMARY_LINK;
                    return builder.build();
                }
            case 12:
                return ((ReportProblemModel) model).secondaryText;
            case 13:
                return ((ReportProblemModel) model).secondaryText;
            case 14:
                return new Boolean(((ReportProblemModel) model).isFeatureEnabled());
            case 15:
                {
                    RouteRepositoryBuilder builder =
                            RouteRepository.toBuilder(((ReportProblemModel) model).ue3Params);
                    builder.elementId = VeTypes.SECONDARY_LINK;
                    return builder.build();
                }
            case 16:
                // Autoboxed. The result is true for every load state except LOADING, and also true
                // when loadState is null.
                return ((ReportProblemModel) model).loadState != LoadState.LOADING;
            case 17:
                {
                    ReportProblemModel reportModel = (ReportProblemModel) model;
                    // Nothing changes unless the flags are active, the overlay is visible and a
                    // callout is set. In every path the result is Unit, so callers use this index
                    // only for its effect.
                    if (reportModel.flags.isActive()) {
                        MapOverlayManager manager =
                                (MapOverlayManager) reportModel.overlayManager.get();
                        OverlayController overlay = manager.overlay;
                        if (overlay.state.visible) {
                            OverlayController current = manager.overlay;
                            // Hide the overlay only while a callout is shown.
                            if (current.activeCallout != null) {
                                OverlayState state = current.state;
                                state.visible = false;
                                // The state is written before invalidateBinding, so the
                                // invalidation sees visible already false. The callout is cleared
                                // only after that.
                                ViewBindings.invalidateBinding(state);
                                current.setCallout(null);
                            }
                        }
                    }
                    return unit;
                }
            case 18:
                return new Boolean(((ReportProblemModel) model).isFeatureEnabled());
            case 21:
                return new Boolean(((ReportProblemModel) model).isFeatureEnabled());
            case 22:
                return ((ReportProblemModel) model).footerText;
            case 23:
                return ((ReportProblemModel) model).footerText;
            case 24:
                return new Boolean(((ReportProblemModel) model).isFeatureEnabled());
            case 25:
                return ((ReportProblemModel) model).categoryText;
            case 26:
                return ((ReportProblemModel) model).categoryText;
            case 27:
                return ((ReportProblemModel) model).categoryCaption;
            case 28:
                {
                    HeaderModel vm_0 = (HeaderModel) model;
                    PixelDimension vm_10 = HeaderLayout.DEFAULT_PADDING;
                    // IS_EXPANDED's result is cast to Boolean, so it must return a Boolean for a
                    // HeaderModel. True gives 12 dp of padding and false gives 0 dp.
                    return ((Boolean) HeaderLayout.IS_EXPANDED.invoke(vm_0)).booleanValue()
                            ? PixelDimension.fromDpInt(12)
                            : PixelDimension.fromDpInt(0);
                }
        }
        // Same computation as case 28, reached by every index that the switch does not return
        // from.
        HeaderModel vm = (HeaderModel) model;
        PixelDimension vm_1 = HeaderLayout.DEFAULT_PADDING;
        return ((Boolean) HeaderLayout.IS_EXPANDED.invoke(vm)).booleanValue()
                ? PixelDimension.fromDpInt(12)
                : PixelDimension.fromDpInt(0);
    }
}
