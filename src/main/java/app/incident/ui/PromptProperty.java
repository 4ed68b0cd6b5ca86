package app.incident.ui;

import app.adapter.ModelNode;
import app.adapter.ValueFunction;
import app.future.VoidResult; // Join: binding.VoidResult is app.future.VoidResult (the no-value result, INSTANCE)

import callbacks.RouteCallback;

import gestures.TouchHandler;

import resultdata.DefaultResultFactory;
import resultdata.ResultFactory;
import resultdata.ResultList;
import resultdata.RouteResultSupplier;

import repository.RouteRepository;

import navigation.ActiveSession;
import session.RouteConfig;
import session.RouteEventsHandler;
import app.routing.request.ScreenAccessibilityDelegate;

import state.SessionState;

import viewmodel.PromptViewModel;
import viewmodel.ReporterViewModel;

// Value functions bound into the prompt layouts; the index selects which model value is read or which action runs.
public final class PromptProperty implements ValueFunction {
    /**
     * Each constant's index is the switch case that serves it. A new constant needs its own case,
     * or it falls into the default branch.
     */
    public static final PromptProperty CLOSE_ACTION = new PromptProperty(0);
    public static final PromptProperty FLOW_STATE = new PromptProperty(1);
    public static final PromptProperty BINDING_FACTORY = new PromptProperty(2);
    public static final PromptProperty TITLE_VIEW = new PromptProperty(3);
    public static final PromptProperty SUBTITLE_VIEW = new PromptProperty(4);
    public static final PromptProperty DESCRIPTION_VIEW = new PromptProperty(5);
    public static final PromptProperty BUTTON_LABEL = new PromptProperty(6);
    public static final PromptProperty IS_READY = new PromptProperty(7);
    public static final PromptProperty IS_LOADING = new PromptProperty(8);
    public static final PromptProperty IS_NOT_LOADING = new PromptProperty(9);
    public static final PromptProperty ERROR_CODE = new PromptProperty(10);
    public static final PromptProperty SHOULD_SHOW_HINT = new PromptProperty(11);
    public static final PromptProperty ON_SCROLL_LISTENER = new PromptProperty(12);
    public static final PromptProperty ON_TOUCH_LISTENER = new PromptProperty(13);
    public static final PromptProperty PRIMARY_ITEM = new PromptProperty(14);
    public static final PromptProperty SECONDARY_ITEM = new PromptProperty(15);
    public static final PromptProperty TERTIARY_ITEM = new PromptProperty(16);
    public static final PromptProperty ITEM_LIST = new PromptProperty(17);
    public static final PromptProperty NO_DATA_VALUE = new PromptProperty(18);
    public static final PromptProperty RESOLVED_RESULT = new PromptProperty(19);
    public static final PromptProperty LAST_ITEM = new PromptProperty(20);
    public static final PromptProperty WAITING_ITEM = new PromptProperty(21);
    public static final PromptProperty SELECTED_ITEM = new PromptProperty(22);
    public static final PromptProperty REFRESH_ACTION = new PromptProperty(23);
    public static final PromptProperty IS_DARK_MODE = new PromptProperty(24);
    public static final PromptProperty IS_EXPANDED = new PromptProperty(25);
    public static final PromptProperty IS_COLLAPSED = new PromptProperty(26);
    public static final PromptProperty IS_PINNED = new PromptProperty(27);
    public static final PromptProperty IS_FULLSCREEN = new PromptProperty(28);
    public static final PromptProperty CONTENT_LENGTH = new PromptProperty(29);
    public final int index;

    /**
     * Any int is accepted. Indexes without a case, including negatives, fall to the default
     * branch.
     */
    public PromptProperty(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(ModelNode model) {
        ResultList resultList = null;
        switch (this.index) {
            // An action, not a value. It triggers the tracker and returns VoidResult.
            case 0:
                ((RouteEventsHandler) model).tracker.trigger();
                return VoidResult.INSTANCE;
            case 1:
                return ((SessionState) model).currentSession();
            case 2:
                return new ScreenAccessibilityDelegate((ActiveSession) model);
            case 3:
                return ((ActiveSession) model).requestInfo;
            case 4:
                return ((ActiveSession) model).sessionId;
            case 5:
                return ((ActiveSession) model).sessionId;
            case 6:
                return ((ActiveSession) model).coroutineScope;
            case 7:
                {
                    PromptViewModel viewModel = (PromptViewModel) model;
                    return viewModel.report != null && viewModel.loadingState.get();
                }
            case 8:
                return ((PromptViewModel) model).loadingState.get();
            case 9:
                return !((PromptViewModel) model).loadingState.get();
            case 10:
                // The result is used as a layout height: -1 (MATCH_PARENT) when the sheet is not
                // collapsed, -2 (WRAP_CONTENT) when it is collapsed.
                return !((PromptViewModel) model).sheetState.isCollapsed() ? -1 : -2;
            case 11:
                {
                    PromptViewModel viewModel = (PromptViewModel) model;
                    // Always false while collapsed, whatever showScrim holds.
                    boolean visible = !viewModel.sheetState.isCollapsed() ? viewModel.showScrim : false;
                    return new Boolean(visible);
                }
            case 12:
                // Each read builds a new TouchHandler. Cases 12 and 13 build identical handlers.
                return new TouchHandler(3, (PromptViewModel) model);
            case 13:
                return new TouchHandler(3, (PromptViewModel) model);
            case 14:
                return ((PromptViewModel) model).content;
            case 15:
                return ((PromptViewModel) model).content;
            case 16:
                return ((PromptViewModel) model).content;
            case 17:
                return ((PromptViewModel) model).report;
            case 18:
                // Always null.
                return null;
            case 19:
                {
                    // Returns null when routeConfig is null. Otherwise resultFactory must be a
                    // DefaultResultFactory, or the cast throws.
                    PromptViewModel viewModel = (PromptViewModel) model;
                    ResultFactory factory = viewModel.resultFactory;
                    viewModel.loadingState.get();
                    RouteConfig routeConfig = viewModel.routeConfig;
                    if (routeConfig != null) {
                        RouteRepository repository = routeConfig.repository;
                        RouteCallback callback = new RouteCallback(20, routeConfig);
                        RouteResultSupplier supplier = new RouteResultSupplier(routeConfig);
                        resultList = ((DefaultResultFactory) factory).create(repository, callback, supplier, null);
                    }
                    return resultList;
                }
            case 20:
                return ((PromptViewModel) model).report;
            case 21:
                return ((PromptViewModel) model).report;
            case 22:
                return ((PromptViewModel) model).report;
            case 23:
                ((PromptViewModel) model).reload();
                return VoidResult.INSTANCE;
            case 24:
                // State 1 makes cases 24, 25 and 28 true. State 2 makes cases 26 and 27 true. Any
                // other state makes all five false.
                return ((ReporterViewModel) model).state == 1;
            case 25:
                return ((ReporterViewModel) model).state == 1;
            case 26:
                return ((ReporterViewModel) model).state == 2;
            case 27:
                return ((ReporterViewModel) model).state == 2;
            case 28:
                return ((ReporterViewModel) model).state == 1;
            // Serves CONTENT_LENGTH (29) and every index with no case of its own.
            default:
                return ((ReporterViewModel) model).contentLength;
        }
    }
}
