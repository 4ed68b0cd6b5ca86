/*
 * Maps an index fixed at construction to one read of, or action on, a ReportProblemModel handed in
 * as a ModelNode. invoke switches on index and returns a model field, a boxed flag, a localized
 * string, a tinted drawable, UE3 params, or Unit after an action. Most cases reach through
 * getReportViewModel(). The action cases set a flag on the view model that a drawable case then
 * reads to choose its tint, so their results show up in later reads. Every case casts model to
 * ReportProblemModel, so invoke throws ClassCastException for any other node.
 */
package app.article;

import app.adapter.Unit;
import app.adapter.ModelNode;
import app.adapter.ValueFunction;
import com.google.android.libraries.navigation.internal.proto.v_2;
import beyondHal2000.hanyan.R;
import app.nodes.ViewNode;
import logging.NativeLoader;
import app.proto7.RouteRequest;
import app.proto7.TrafficMessageBuilder; // TrafficMessageBuilder, as ReportProblemViewModel.buildUe3Params fills the same slot
import levels.LogLevel;
import app.maps.util.MapsUtils;
import reportmodel.LoadState;
import app.reporting.ReportProblemModel;
import app.reporting.ReportProblemViewModel;
import app.ui.resources.Resource;
import mapstyle.MapStyleAliases;
import ue3.Ue3Context;
import ue3.Ue3Contexts;
import repository.RouteRepository;
import app.values.IntValue;
import vetypes.VeTypes;

/**
 * app.article.ModelAccessor's indices 0, 1, 4 to 28 and the default (29 and above): they read
 * ReportProblemModel (out: the MapOverlayManager cycle), ReportProblemViewModel .detail (undeclared),
 * vetypes.VeTypes (11, 15, 19, 25), ue3.Ue3Contexts (19) and ArticleLayout (default), which are not in the
 * build. ModelAccessor keeps indices 2 and 3 and every OP_n constant (their readers name the hub); each
 * index moves back when its classes exist.
 */
public final class ModelAccessorKinds implements ValueFunction {
    /**
     * Chosen once per instance; the same index always runs the same branch of invoke.
     */
    public final int index;

    public ModelAccessorKinds(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(ModelNode model) {
        // The shared result of the action cases 9, 13, 17 and 23, which return no value of their
        // own.
        Unit unit = Unit.INSTANCE;
        // Indices 2, 3, any negative index and anything from 29 up have no case here, so they all
        // fall to the default branch.
        switch (index) {
            case 0:
                return ((ReportProblemModel) model).titleText;
            case 1:
                // Cases 1, 7, 22 and 28 return the same isFeatureEnabled() value. Each call boxes
                // it into a new Boolean, so callers must compare with equals, not ==.
                return new Boolean(
                        ((ReportProblemModel) model).isFeatureEnabled());
            case 4:
                return new Boolean(((ReportProblemModel) model).isInitialized);
            case 5:
                // Cases 5 and 16 read the same isRetryable field.
                return ((ReportProblemModel) model).getReportViewModel().isRetryable;
            case 6:
                return ((ReportProblemModel) model).getReportViewModel().sentText;
            case 7:
                return new Boolean(((ReportProblemModel) model).isFeatureEnabled());
            case 8:
                return ((ReportProblemModel) model).getReportViewModel().isFeatureEnabled;
            case 9:
                {
                    // Sets isReportInProgress before calling submitReport(4); case 26 reads that
                    // flag to pick the accent tint for its cancel icon.
                    ReportProblemViewModel vm_10 = ((ReportProblemModel) model).getReportViewModel();
                    vm_10.isReportInProgress = true;
                    vm_10.submitReport(4);
                    return unit;
                }
            case 10:
                // Cases 10, 14 and 24 all return canSubmit().
                return ((ReportProblemModel) model).getReportViewModel().canSubmit();
            case 11:
                // Cases 11, 15 and 25 build UE3 params the same way and differ only in the VeType:
                // cancel, help or confirm.
                return ((ReportProblemModel) model)
                        .getReportViewModel()
                        .buildUe3Params(VeTypes.CANCEL_BUTTON);
            case 12:
                // Tints the help icon with the accent colour when isSubmitEnabled is set, as case
                // 13 sets it, and grey300 otherwise.
                return Resource.tintDrawable(
                        R.drawable.quantum_ic_help_black_24,
                        ((ReportProblemModel) model).getReportViewModel().isSubmitEnabled
                                ? MapStyleAliases.ACCENT
                                : Resource.getColorResource(R.color.mod_google_grey300));
            case 13:
                {
                    // Sets isSubmitEnabled, which case 12 reads, then calls submitReport(5).
                    ReportProblemViewModel vm_11 = ((ReportProblemModel) model).getReportViewModel();
                    vm_11.isSubmitEnabled = true;
                    vm_11.submitReport(5);
                    return unit;
                }
            case 14:
                return ((ReportProblemModel) model).getReportViewModel().canSubmit();
            case 15:
                return ((ReportProblemModel) model)
                        .getReportViewModel()
                        .buildUe3Params(VeTypes.HELP_BUTTON);
            case 16:
                return ((ReportProblemModel) model).getReportViewModel().isRetryable;
            case 17:
                {
                    ((ReportProblemModel) model).getReportViewModel();
                    return unit;
                }
            case 18:
                // Reads the disclaimer title through the view model's context, so the text follows
                // that context's locale.
                return ((ReportProblemModel) model)
                        .getReportViewModel()
                        .context
                        .getString(R.string.TRAFFIC_INCIDENT_DMA_DISCLAIMER_NOTICE_TITLE);
            case 19:
                {
                    ((ReportProblemModel) model).getReportViewModel();
                    NativeLoader logger = RouteRepository.LOGGER;
                    // Calls u() on the default RouteRequest instance and casts the result; the
                    // constructor call below calls u() on it again for the RouteRequest argument.
                    v_2 contextBuilder = (TrafficMessageBuilder) RouteRequest.DEFAULT_INSTANCE.u();
                    Ue3Context ue3Context = Ue3Contexts.current();
                    IntValue veType = VeTypes.DISCLAIMER_NOTICE;
                    // Builds the disclaimer-notice params from the DISCLAIMER_NOTICE VeType, that
                    // request and a snapshot of the current Ue3Context, with every other argument
                    // null or false.
                    RouteRepository params =
                            new RouteRepository(
                                    null,
                                    null,
                                    false,
                                    null,
                                    veType,
                                    (RouteRequest) contextBuilder.u(),
                                    null,
                                    ue3Context.snapshot(),
                                    null);
                    // An invalid result is only logged as a warning through
                    // RouteRepository.LOGGER; the params are returned either way.
                    if (!params.isValid()) {
                        MapsUtils.logWarning(
                                LogLevel.DEFAULT,
                                "Attempted to build invalid UE3 params, see http://wiki.example/gmm-logging-errors#general-validity",
                                '\u0353',
                                RouteRepository.LOGGER);
                    }
                    return params;
                }
            case 20:
                return ((ReportProblemModel) model)
                        .getReportViewModel()
                        .context
                        .getString(
                                R.string.TRAFFIC_INCIDENT_DMA_DISCLAIMER_NOTICE_HELP_ICON_CONTENT_DESCRIPTION);
            case 21:
                // Tints the check icon with the accent colour when hasPendingReport is set (by
                // case 23), and grey300 otherwise.
                return Resource.tintDrawable(
                        R.drawable.quantum_ic_check_circle_black_48,
                        ((ReportProblemModel) model).getReportViewModel().hasPendingReport
                                ? MapStyleAliases.ACCENT
                                : Resource.getColorResource(R.color.mod_google_grey300));
            case 22:
                return new Boolean(((ReportProblemModel) model).isFeatureEnabled());
            case 23:
                {
                    // Sets hasPendingReport, which case 21 reads, then calls submitReport(6).
                    ReportProblemViewModel vm_13 = ((ReportProblemModel) model).getReportViewModel();
                    vm_13.hasPendingReport = true;
                    vm_13.submitReport(6);
                    return unit;
                }
            case 24:
                return ((ReportProblemModel) model).getReportViewModel().canSubmit();
            case 25:
                return ((ReportProblemModel) model)
                        .getReportViewModel()
                        .buildUe3Params(VeTypes.CONFIRM_BUTTON);
            case 26:
                // Tints the cancel icon with the accent colour when isReportInProgress is set (by
                // case 9), and grey300 otherwise.
                return Resource.tintDrawable(
                        R.drawable.quantum_ic_cancel_white_24,
                        ((ReportProblemModel) model).getReportViewModel().isReportInProgress
                                ? MapStyleAliases.ACCENT
                                : Resource.getColorResource(R.color.mod_google_grey300));
            case 27:
                return ((ReportProblemModel) model).getReportViewModel().detail;
            case 28:
                return new Boolean(((ReportProblemModel) model).isFeatureEnabled());
            default:
                {
                    ViewNode template = ArticleLayout.viewTemplate;
                    // Returns true only while the model's loadState is LoadState.LOADING.
                    return ((ReportProblemModel) model).loadState == LoadState.LOADING;
                }
        }
    }
}
