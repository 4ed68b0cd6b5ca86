package app.incident.ui;

import app.adapter.ModelNode;
import app.adapter.Unit;
import app.adapter.ValueFunction;
import app.pelvator.holder.IncidentCardHolder;
import app.pelvator.incident.IncidentCardPresenter;
import app.pelvator.incident.IncidentReporter;
import app.routing.request.MenuItem;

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
    // Read by ReportIncidentPromptConfirmationLayout: the reporter (pending while the confirmation
    // counts down, state 1; confirmed once sent, state 2).
    public static final PromptProperty PENDING_VISIBILITY = new PromptProperty(30);
    public static final PromptProperty PENDING_FADE_IN = new PromptProperty(31);
    public static final PromptProperty PROGRESS_ZOOM_IN = new PromptProperty(32);
    public static final PromptProperty PENDING_MESSAGE = new PromptProperty(33);
    public static final PromptProperty CONFIRMED_FADE_IN = new PromptProperty(34);
    public static final PromptProperty ICON_ZOOM_IN = new PromptProperty(35);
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
        if (model instanceof IncidentCardHolder) {
            return readReportCard((IncidentCardPresenter) model);
        }
        if (this.index >= 30 && model instanceof IncidentReporter) {
            IncidentReporter reporter = (IncidentReporter) model;
            switch (this.index) {
                case 30:
                case 31:
                case 32:
                    return reporter.state == 1;
                case 33:
                    return reporter.titleText;
                default:
                    return reporter.state == 2;
            }
        }
        if (this.index == 0 && model instanceof MenuItem) {
            // CLOSE_ACTION on a report kind's entry (IncidentItemLayout's click): the entry is chosen.
            ((MenuItem) model).choose();
            return Unit.INSTANCE;
        }
        switch (this.index) {
            case 18:
                // Always null.
                return null;
            // Indexes 0 to 17, 19 to 28 and the default (CONTENT_LENGTH, 29) moved, same lines, to PromptPropertyKinds
            // (out of the build): they read RouteEventsHandler, SessionState, PromptViewModel,
            // ReporterViewModel, the resultdata classes and ActiveSession fields that are not in the build.
            default:
                throw new AssertionError("PromptProperty index " + this.index + " waits in PromptPropertyKinds");
        }
    }

    /**
     * The report prompt's reads of its model, the incident report card (ReportIncidentPrompt names these
     * constants): the card's title and details, its
     * cooldown banner (the popup above it), its report-kind entries, the chosen kind's reporter (the confirmation), a bottom sheet that wraps its content
     * with no scrim, never loading; a click outside the card resumes it.
     */
    private Object readReportCard(IncidentCardPresenter card) {
        switch (this.index) {
            case 3:
            case 17:
                return card.title;
            case 4:
            case 5:
                return card.details;
            case 6:
                return -1;
            case 7:
            case 8:
                return Boolean.FALSE;
            case 9:
            case 11:
                // SHOULD_SHOW_HINT is visibleIf's condition: the scrim is gone.
                return Boolean.TRUE;
            case 10:
                return -2;
            case 14:
            case 15:
                return card.cooldownBanner;
            case 16:
                return card;
            case 20:
                return card.getVisibleItems();
            case 22:
                return card.activeReporter;
            case 23:
                card.resume();
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
