package app.article;

import app.adapter.Unit; // Join: binding.EmptyResult is the binding functions' nothing-to-return value app.adapter.Unit
import app.adapter.ModelNode;
import app.adapter.ValueFunction;

import com.google.android.libraries.navigation.internal.proto.v_2;

import beyondHal2000.hanyan.R;

import app.nodes.ViewNode;

import logging.NativeLoader;

import app.proto7.RouteRequest; // Join: loggingproto.LoggingContext(+Builder) is the params' request slot RouteRequest and its builder
import app.proto7.TrafficMessageBuilder; // TrafficMessageBuilder, as ReportProblemViewModel.buildUe3Params fills the same slot

import levels.LogLevel; // Join: LogHelper.logError(LogTags.DEFAULT, ...) is MapsUtils.logWarning(LogLevel.DEFAULT, ...), the call the other UE3 params builders log this warning with

import app.maps.util.MapsUtils;

import reportmodel.LoadState; // Join: reportapi.LoadState is the report model's reportmodel.LoadState

import app.reporting.ReportProblemModel;
import app.reporting.ReportProblemViewModel;

import app.ui.resources.Resource;

import mapstyle.MapStyleAliases;

import ue3.Ue3Context;
import ue3.Ue3Contexts;
import repository.RouteRepository;

import app.values.IntValue; // Join: app.nav.proto.VeType is the visual element id IntValue (the params' elementId; buildUe3Params takes one)

import vetypes.VeTypes;

/** Value bindings of the disclaimer dialog, selected by index. */
public final class ModelAccessor implements ValueFunction {
    public static final ModelAccessor OP_0 = new ModelAccessor(0);
    public static final ModelAccessor OP_1 = new ModelAccessor(1);
    public static final ModelAccessor OP_2 = new ModelAccessor(2);
    public static final ModelAccessor OP_3 = new ModelAccessor(3);
    public static final ModelAccessor OP_4 = new ModelAccessor(4);
    public static final ModelAccessor OP_5 = new ModelAccessor(5);
    public static final ModelAccessor OP_6 = new ModelAccessor(6);
    public static final ModelAccessor OP_7 = new ModelAccessor(7);
    public static final ModelAccessor OP_8 = new ModelAccessor(8);
    public static final ModelAccessor OP_9 = new ModelAccessor(9);
    public static final ModelAccessor OP_10 = new ModelAccessor(10);
    public static final ModelAccessor OP_11 = new ModelAccessor(11);
    public static final ModelAccessor OP_12 = new ModelAccessor(12);
    public static final ModelAccessor OP_13 = new ModelAccessor(13);
    public static final ModelAccessor OP_14 = new ModelAccessor(14);
    public static final ModelAccessor OP_15 = new ModelAccessor(15);
    public static final ModelAccessor OP_16 = new ModelAccessor(16);
    public static final ModelAccessor OP_17 = new ModelAccessor(17);
    public static final ModelAccessor OP_18 = new ModelAccessor(18);
    public static final ModelAccessor OP_19 = new ModelAccessor(19);
    public static final ModelAccessor OP_20 = new ModelAccessor(20);
    public static final ModelAccessor OP_21 = new ModelAccessor(21);
    public static final ModelAccessor OP_22 = new ModelAccessor(22);
    public static final ModelAccessor OP_23 = new ModelAccessor(23);
    public static final ModelAccessor OP_24 = new ModelAccessor(24);
    public static final ModelAccessor OP_25 = new ModelAccessor(25);
    public static final ModelAccessor OP_26 = new ModelAccessor(26);
    public static final ModelAccessor OP_27 = new ModelAccessor(27);
    public static final ModelAccessor OP_28 = new ModelAccessor(28);
    public static final ModelAccessor OP_29 = new ModelAccessor(29);
    public final int index;

    public ModelAccessor(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(ModelNode model) {
        // Returned by the action cases 9, 13, 17 and 23, which run for their side effects.
        Unit unit = Unit.INSTANCE;
        // Indices 0 to 28 each have their own case. Any other index, including OP_29, reaches
        // default.
        switch (index) {
            case 0:
                return ((ReportProblemModel) model).titleText; // Join: title is the model's titleText
            case 1:
                // Cases 1, 7, 22 and 28 all box isFeatureEnabled() as a Boolean.
                return new Boolean(
                        ((ReportProblemModel) model).isFeatureEnabled());
            // Cases 2 and 3 always yield null.
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return new Boolean(((ReportProblemModel) model).isInitialized); // Join: initialized is isInitialized
            case 5:
                // Cases 5 and 16 both return isRetryable.
                return ((ReportProblemModel) model).getReportViewModel().isRetryable;
            case 6:
                return ((ReportProblemModel) model).getReportViewModel().sentText;
            case 7:
                return new Boolean(((ReportProblemModel) model).isFeatureEnabled());
            case 8:
                return ((ReportProblemModel) model).getReportViewModel().isFeatureEnabled;
            case 9:
                {
                    // Cancel action. isReportInProgress is set before submitReport(4) runs, and
                    // case 26 reads it to tint the cancel icon.
                    ReportProblemViewModel vm_10 = ((ReportProblemModel) model).getReportViewModel();
                    vm_10.isReportInProgress = true;
                    vm_10.submitReport(4);
                    return unit;
                }
            case 10:
                // Cases 10, 14 and 24 all return canSubmit().
                return ((ReportProblemModel) model).getReportViewModel().canSubmit();
            case 11:
                return ((ReportProblemModel) model)
                        .getReportViewModel()
                        .buildUe3Params(VeTypes.CANCEL_BUTTON);
            case 12:
                // The help icon uses the accent color once case 13 has set isSubmitEnabled, and
                // grey300 before that.
                return Resource.tintDrawable(
                        R.drawable.quantum_ic_help_black_24,
                        ((ReportProblemModel) model).getReportViewModel().isSubmitEnabled
                                ? MapStyleAliases.ACCENT
                                : Resource.getColorResource(R.color.mod_google_grey300));
            case 13:
                {
                    // Help action. isSubmitEnabled is set before submitReport(5) runs, and case 12
                    // reads it for the help icon tint.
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
                return ((ReportProblemModel) model)
                        .getReportViewModel()
                        .context
                        .getString(R.string.TRAFFIC_INCIDENT_DMA_DISCLAIMER_NOTICE_TITLE);
            case 19:
                {
                    ((ReportProblemModel) model).getReportViewModel();
                    // Builds disclaimer-notice params from the current UE3 context snapshot and an
                    // empty logging context. Invalid params are only logged and are still
                    // returned.
                    NativeLoader logger = RouteRepository.LOGGER;
                    v_2 contextBuilder = (TrafficMessageBuilder) RouteRequest.DEFAULT_INSTANCE.u();
                    Ue3Context ue3Context = Ue3Contexts.current();
                    IntValue veType = VeTypes.DISCLAIMER_NOTICE;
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
                // The check-circle icon uses the accent color once case 23 has set
                // hasPendingReport.
                return Resource.tintDrawable(
                        R.drawable.quantum_ic_check_circle_black_48,
                        ((ReportProblemModel) model).getReportViewModel().hasPendingReport
                                ? MapStyleAliases.ACCENT
                                : Resource.getColorResource(R.color.mod_google_grey300));
            case 22:
                return new Boolean(((ReportProblemModel) model).isFeatureEnabled());
            case 23:
                {
                    // Confirm action. hasPendingReport is set before submitReport(6) runs, and
                    // case 21 reads it for the check icon tint.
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
                // The cancel icon tint follows isReportInProgress, which case 9 sets.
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
                    // Default is the inverse of VisibilityAccessor case 16: it is true only while
                    // loadState is LOADING.
                    ViewNode template = ArticleLayout.viewTemplate;
                    return ((ReportProblemModel) model).loadState == LoadState.LOADING;
                }
        }
    }
}
