/*
 * Maps an index to a value or an action over a prompt's model. Each case casts the model to the
 * type that index expects, then does one of four things: reads a field, derives a Boolean or a
 * size, builds an object, or runs an action and returns VoidResult.INSTANCE. The index is set per
 * instance and is its only state, so nothing carries between calls. A model of the wrong type
 * fails with ClassCastException, and any index without its own case, 18 included, returns the
 * reporter's contentLength.
 */
package app.incident.ui;

import app.adapter.ModelNode;
import app.adapter.ValueFunction;
import app.future.VoidResult;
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

/**
 * app.incident.ui.PromptProperty's indexes 0 to 17, 19 to 28 and the default (CONTENT_LENGTH, 29): they
 * read session.RouteEventsHandler/RouteConfig, state.SessionState,
 * viewmodel.PromptViewModel/ReporterViewModel, callbacks.RouteCallback, gestures.TouchHandler and the
 * resultdata classes (missing), ActiveSession.requestInfo/sessionId/coroutineScope (fields no
 * ActiveSession has) and a ScreenAccessibilityDelegate(ActiveSession) constructor (it takes a
 * MapFragment). PromptProperty keeps index 18 and every constant (their readers name the hub); each index
 * moves back when its classes exist.
 */
public final class PromptPropertyKinds implements ValueFunction {
    /**
     * Set once; picks the case in invoke.
     */
    public final int index;

    public PromptPropertyKinds(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(ModelNode model) {
        // Only index 19 assigns this; it stays null there when the view model has no route config.
        ResultList resultList = null;
        switch (this.index) {
            // Indexes 0 and 23 are actions: each runs its side effect and returns
            // VoidResult.INSTANCE rather than a value.
            case 0:
                ((RouteEventsHandler) model).tracker.trigger();
                return VoidResult.INSTANCE;
            case 1:
                return ((SessionState) model).currentSession();
            case 2:
                // A new delegate is built on every call.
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
                    // True only while a report exists and loading is on; with a null report the
                    // loading state is not read.
                    return viewModel.report != null && viewModel.loadingState.get();
                }
            case 8:
                return ((PromptViewModel) model).loadingState.get();
            case 9:
                // Index 9 is the complement of index 8 over the same loading state.
                return !((PromptViewModel) model).loadingState.get();
            case 10:
                // An expanded sheet gives -1 and a collapsed one -2, the values of
                // ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT.
                return !((PromptViewModel) model).sheetState.isCollapsed() ? -1 : -2;
            case 11:
                {
                    PromptViewModel viewModel = (PromptViewModel) model;
                    // The scrim shows only on an expanded sheet with showScrim set; a collapsed
                    // sheet gives false whatever showScrim holds.
                    boolean visible = !viewModel.sheetState.isCollapsed() ? viewModel.showScrim : false;
                    return new Boolean(visible);
                }
            case 12:
                // Indexes 12 and 13 each build a new TouchHandler from 3 and the view model on
                // every call, so two reads never share one instance.
                return new TouchHandler(3, (PromptViewModel) model);
            case 13:
                return new TouchHandler(3, (PromptViewModel) model);
            case 14:
                // Indexes 14 to 16 all return content; 17 and 20 to 22 all return report.
                return ((PromptViewModel) model).content;
            case 15:
                return ((PromptViewModel) model).content;
            case 16:
                return ((PromptViewModel) model).content;
            case 17:
                return ((PromptViewModel) model).report;
            case 19:
                {
                    PromptViewModel viewModel = (PromptViewModel) model;
                    ResultFactory factory = viewModel.resultFactory;
                    viewModel.loadingState.get();
                    RouteConfig routeConfig = viewModel.routeConfig;
                    // With no route config the index yields null. Otherwise the view model's
                    // factory, which must be a DefaultResultFactory, builds the list from the
                    // config's repository, a RouteCallback and a RouteResultSupplier over that
                    // same config, with null as the last argument.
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
                // Indexes 24, 25 and 28 test for state 1, while 26 and 27 test for state 2; any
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
            default:
                // Reached by 18, 29 and any number not listed above; the model must then be a
                // ReporterViewModel.
                return ((ReporterViewModel) model).contentLength;
        }
    }
}
