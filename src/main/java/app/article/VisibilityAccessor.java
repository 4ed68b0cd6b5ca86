package app.article;

import app.adapter.Unit; // Join: binding.EmptyResult is the binding functions' nothing-to-return value app.adapter.Unit
import app.adapter.ModelNode;
import app.adapter.ValueFunction;
import app.adapter.ViewBindings;

import headerlayout.HeaderLayout;

import headermodel.HeaderModel;

import app.camera4.MapOverlayManager;

import overlay.OverlayController;

import overlaystate.OverlayState;

import reportmodel.LoadState; // Join: reportapi.LoadState is the report model's reportmodel.LoadState

import app.reporting.ReportProblemModel;

import app.ui.resources.PixelDimension;

import shared.ConstantValue;

import repository.RouteRepository;

import repository.RouteRepositoryBuilder;

import vetypes.VeTypes;

/** Further value bindings of the disclaimer dialog, selected by index. */
public final class VisibilityAccessor implements ValueFunction {
    public static final VisibilityAccessor OP_0 = new VisibilityAccessor(0);
    public static final VisibilityAccessor OP_1 = new VisibilityAccessor(1);
    public static final VisibilityAccessor OP_2 = new VisibilityAccessor(2);
    public static final VisibilityAccessor OP_3 = new VisibilityAccessor(3);
    public static final VisibilityAccessor OP_4 = new VisibilityAccessor(4);
    public static final VisibilityAccessor OP_5 = new VisibilityAccessor(5);
    public static final VisibilityAccessor OP_6 = new VisibilityAccessor(6);
    public static final VisibilityAccessor OP_7 = new VisibilityAccessor(7);
    public static final VisibilityAccessor OP_8 = new VisibilityAccessor(8);
    public static final VisibilityAccessor OP_9 = new VisibilityAccessor(9);
    public static final VisibilityAccessor OP_10 = new VisibilityAccessor(10);
    public static final VisibilityAccessor OP_11 = new VisibilityAccessor(11);
    public static final VisibilityAccessor OP_12 = new VisibilityAccessor(12);
    public static final VisibilityAccessor OP_13 = new VisibilityAccessor(13);
    public static final VisibilityAccessor OP_14 = new VisibilityAccessor(14);
    public static final VisibilityAccessor OP_15 = new VisibilityAccessor(15);
    public static final VisibilityAccessor OP_16 = new VisibilityAccessor(16);
    public static final VisibilityAccessor OP_17 = new VisibilityAccessor(17);
    public static final VisibilityAccessor OP_18 = new VisibilityAccessor(18);
    public static final VisibilityAccessor OP_19 = new VisibilityAccessor(19);
    public static final VisibilityAccessor OP_20 = new VisibilityAccessor(20);
    public static final VisibilityAccessor OP_21 = new VisibilityAccessor(21);
    public static final VisibilityAccessor OP_22 = new VisibilityAccessor(22);
    public static final VisibilityAccessor OP_23 = new VisibilityAccessor(23);
    public static final VisibilityAccessor OP_24 = new VisibilityAccessor(24);
    public static final VisibilityAccessor OP_25 = new VisibilityAccessor(25);
    public static final VisibilityAccessor OP_26 = new VisibilityAccessor(26);
    public static final VisibilityAccessor OP_27 = new VisibilityAccessor(27);
    public static final VisibilityAccessor OP_28 = new VisibilityAccessor(28);
    public static final VisibilityAccessor OP_29 = new VisibilityAccessor(29);
    public final int index;

    public VisibilityAccessor(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(ModelNode model) {
        // Returned by cases 0 and 17. Case 0 has no other effect.
        Unit unit = Unit.INSTANCE;
        // Cases 0 to 28 are explicit. Any other index, including OP_29, falls through to the
        // padding code after the switch.
        switch (index) {
            case 0:
                return unit;
            case 1:
                return new ConstantValue(6);
            case 2:
                return new Boolean(((ReportProblemModel) model).isFeatureEnabled());
            case 3:
                return new Boolean(((ReportProblemModel) model).isFeatureEnabled());
            case 4:
                // Always false.
                return new Boolean(false);
            case 5:
                // Cases 5 and 6 return the same headerText, because CaptionDescriptor binds 5 as
                // the text and 6 as its visibility condition. Pairs 8/9, 12/13, 22/23 and 25/26
                // likewise return one field twice.
                // Join: headerText is the model's captionText: ArticleLayout adds CaptionDescriptor, which binds
                // OP_5/OP_6, exactly when captionText is not empty.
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
                    // Copies the model's UE3 params with the VE type set to PRIMARY_LINK. Case 15
                    // does the same with SECONDARY_LINK.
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
                // Inverse of ModelAccessor's default: true once loadState is no longer LOADING.
                return ((ReportProblemModel) model).loadState != LoadState.LOADING;
            case 17:
                {
                    // Acts only when flags are active, the overlay is visible and a callout is
                    // shown. Otherwise it returns unit and changes nothing.
                    ReportProblemModel reportModel = (ReportProblemModel) model;
                    if (reportModel.flags.isActive()) {
                        MapOverlayManager manager =
                                (MapOverlayManager) reportModel.overlayManager.get();
                        OverlayController overlay = manager.overlay;
                        if (overlay.state.visible) {
                            OverlayController current = manager.overlay;
                            // Hide the overlay only while a callout is shown.
                            if (current.activeCallout != null) {
                                OverlayState state = current.state;
                                // The state is hidden and bindings are notified before the callout
                                // is cleared.
                                state.visible = false;
                                ViewBindings.invalidateBinding(state); // Join: notifyChanged is ViewBindings.invalidateBinding (re-applies the bindings of a changed model)
                                current.setCallout(null);
                            }
                        }
                    }
                    return unit;
                }
            case 18:
                return new Boolean(((ReportProblemModel) model).isFeatureEnabled());
            case 19:
                // Cases 19 and 20 always yield null.
                return null;
            case 20:
                return null;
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
                    // Unlike the other cases, this one casts the model to HeaderModel. Padding is
                    // 12dp when the header is expanded and 0dp otherwise.
                    HeaderModel vm_0 = (HeaderModel) model;
                    PixelDimension vm_10 = HeaderLayout.DEFAULT_PADDING;
                    return ((Boolean) HeaderLayout.IS_EXPANDED.invoke(vm_0)).booleanValue()
                            ? PixelDimension.fromDpInt(12)
                            : PixelDimension.fromDpInt(0);
                }
        }
        // Same padding rule as case 28, reached by any index above 28.
        HeaderModel vm = (HeaderModel) model;
        PixelDimension vm_1 = HeaderLayout.DEFAULT_PADDING;
        return ((Boolean) HeaderLayout.IS_EXPANDED.invoke(vm)).booleanValue()
                ? PixelDimension.fromDpInt(12)
                : PixelDimension.fromDpInt(0);
    }
}
