package app.progress.ui;

import app.adapter.ConditionSwitch;
import app.adapter.ValueFunction;
import app.ui.resources.ColorResource;
import app.ui.resources.ProgressDrawable;

import mapstyle.MapStyleAliases;

import navigation.setup.AppComponent;

/** Values that the progress and toolbar layouts of this package bind. */
final class Descriptors {
    /**
     * The drawable of ProgressBarLayout's bar: the same as ProgressBarSpecFactory's, a transparent
     * track filled in the icon colour, but unclipped, since the action button that includes the
     * layout clips it to its own rounded outline.
     */
    public static final ConditionSwitch PROGRESS_DRAWABLE_FN =
            new ConditionSwitch(0, new ProgressDrawable(new ColorResource(0), MapStyleAliases.iconColor, null));

    /**
     * ToolbarButtonSpecFactory's two buttons over an AppComponent. Both close (kinds 10 and 14 of
     * PropertyGetterRef release the component's listener); the timer button also shows the progress
     * timer (kind 11, the component's settings). The tree gives no bodies for the two conditions:
     * the timer button shows while there is a timer, the plain close button otherwise.
     */
    public static final ValueFunction timerButtonCondition =
            model -> ((AppComponent) model).settings != null;

    public static final ValueFunction closeButtonCondition =
            model -> ((AppComponent) model).settings == null;

    /**
     * ActionButtonLayout's label colour. Its value is not given by the tree: a fixed placeholder, the
     * dark text colour, which reads on the button's three background placeholders.
     */
    public static final ConditionSwitch TEXT_COLOR_FN = new ConditionSwitch(0, MapStyleAliases.neutralTextStyle);

    private Descriptors() {}
}
